/*
 * Connects one applied-detail row to four text views: a title, a consultation type, a school class
 * name and a user name. setItem stores the item, sets dirty flag bit 0 and asks for a rebind,
 * while invalidateAll sets bit 1. Later, executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads the four values from the item and pushes them into the
 * views. These methods share the dirty-flag word and guard it by synchronizing on the binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_survey_applied_consultation_detail. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ItemSurveyAppliedConsultationDetailBindingImpl extends ItemSurveyAppliedConsultationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemSurveyAppliedConsultationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 holds the root layout and slots 1 to 4 hold
        // the text views. There are no included layouts and no id map, so the views are located by
        // their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSurveyAppliedConsultationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each setTag(null) clears a view's tag once the view has been captured in its field.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x2. The
        // first rebind then fills the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings and causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is recognised; any other id leaves the binding untouched and
        // returns false.
        if (com.evvotec.app.hiclass.android.BR.item == variableId) {
            setItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Object Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs bit 0 in, so a pending invalidate flag (0x2) is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the item property are told of the change before the rebind is scheduled.
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and every change report is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setItem that arrives while the views
        // are being updated sets a fresh flag and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object item = mItem;
        java.lang.String itemDisplayTitle = null;
        com.evvotec.app.hiclass.android.net.model.ConsultationType itemEConsultType = null;
        java.lang.String itemDisplaySchoolClassName = null;
        java.lang.String itemDisplayUserName = null;

        // The mask 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the views are filled even with no item. After setItem alone the test is 0x1 & 0x3 =
        // 1.
        if ((dirtyFlags & 0x3L) != 0) {

            // the applied-detail screen's row (SurveyAppliedDetailAdapter) carries the display texts
            if (item instanceof com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel.AppliedDetail) {
                com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel.AppliedDetail detail =
                    (com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel.AppliedDetail) item;
                itemDisplayTitle = detail.getDisplayTitle();
                itemEConsultType = detail.getEConsultType();
                itemDisplaySchoolClassName = detail.getDisplaySchoolClassName();
                itemDisplayUserName = detail.getDisplayUserName();
            }
            // When the item is null or not an AppliedDetail, the four values stay null and each
            // adapter receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayTitle);
            // The consultation type is a ConsultationType rather than a string, so it goes through
            // the app's own adapter instead of setText.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setConsultationDetailType(this.mboundView2, itemEConsultType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDisplaySchoolClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDisplayUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
