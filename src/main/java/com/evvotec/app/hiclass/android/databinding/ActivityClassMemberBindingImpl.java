/*
 * Completes the member binding: it finds nine slots in one pass, keeps the included loading_second
 * binding in step and sets the toolbar title. mapBindings fills a nine-slot array, with slot 0 the
 * root LinearLayout, slot 1 the title, slot 2 the FrameLayout holding the include, slot 3 the
 * included binding and slots 4 to 8 the views with ids. A 64-bit dirty mask records what must be
 * redrawn. invalidateAll, onChangeLoadingSecond and executeBindings change it under the object
 * lock, and executeBindings then runs any pending work in the include.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;

public class ActivityClassMemberBindingImpl extends ActivityClassMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine is the size of the array that mapBindings fills; the include is declared inside
        // slot 2 and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"loading_second"},
            new int[] {3},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_second});
        // Maps view ids to array slots so views with no expressions can still be found; for
        // example, iv_back goes to slot 5 and becomes ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_back, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_invite, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tab_layout, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tab_viewpager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityClassMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClassMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for loadingSecond, and onFieldChange
        // routes on that id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the include as a child binding so its changes reach onFieldChange here.
        setContainedBinding(this.loadingSecond);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is replaced by 0x2, the bit that
                // gates the title.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state apart from this mask, so it has to be invalidated
        // separately.
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables; every id is accepted
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding LoadingSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the other bits; with 0x2 already pending, the mask becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only bit 0x2 sets the title, formatting the class_member_number string with 0; a
            // change that sets only 0x1 skips this and goes straight to executeBindingsOn.
            TextViewBindingAdapter.setText(this.toolbarTitle, String.format(this.toolbarTitle.getResources().getString(R.string.class_member_number), 0));
        }
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingSecond
        flag 1 (0x2L): null
    flag mapping end*/
}
