/*
 * Binds a chat class row. From a ChatMemberListDataToReal item it walks item to dto to clazz and
 * shows the class image in a circle, the short class name and the school name. The two buttons and
 * view2 are held only as references with no bound values. setItem sets bit 0x1 and invalidateAll
 * resets the flags to 0x2. executeBindings takes and clears the flags, refreshes the image and
 * texts when either bit is set, and applies the word-break setting to the title only when bit 0x2
 * is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemChatClassBindingImpl extends ItemChatClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no bound expressions, so they are found by id and put at
        // indices 4 to 6; the bound views take 0 to 3, and mapBindings is sized 7.
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.btn_announce, 5);
        sViewsWithIds.put(R.id.btn_multi, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemChatClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the array indices: the buttons
        // come from 5 and 6, the image from 1, the title from 2, the school name from 3 and view2
        // from 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept privately because the superclass exposes no field for it.
        this.mboundView0.setTag(null);
        this.tvClassTitle.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted; a value that is not a ChatMemberListDataToReal makes
        // the cast throw, and other ids return false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoClazzClassImagePath = null;
        com.evvotec.app.hiclass.android.net.model.clazz.Clazz dtoClazz = null;
        java.lang.String dtoClazzDisplaySchoolName = null;
        java.lang.String dtoClazzDisplayShortsClassName = null;
        com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO dto = null;
        com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Any null link in the chain leaves all three strings null, so the image adapter
                // gets a null path and both text views are cleared.
                if (item != null) {
                    // read item.dto
                    dto = item.getDto();
                }


                if (dto != null) {
                    // read dto.clazz
                    dtoClazz = dto.getClazz();
                }


                if (dtoClazz != null) {
                    // read dto.clazz.classImagePath
                    dtoClazzClassImagePath = dtoClazz.getClassImagePath();
                    // read dto.clazz.displaySchoolName
                    dtoClazzDisplaySchoolName = dtoClazz.getDisplaySchoolName();
                    // read dto.clazz.displayShortsClassName
                    dtoClazzDisplayShortsClassName = dtoClazz.getDisplayShortsClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivProfile, dtoClazzClassImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassTitle, dtoClazzDisplayShortsClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, dtoClazzDisplaySchoolName);
        }
        // Only invalidateAll sets bit 0x2, so this runs on the first pass after construction and
        // after later invalidateAll calls, not after setItem alone; flags of 0x1 skip it, while
        // flags of 0x3 run both blocks.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvClassTitle, true);
        }
    }
}
