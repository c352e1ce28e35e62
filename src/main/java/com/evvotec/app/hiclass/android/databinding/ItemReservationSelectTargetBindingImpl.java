/*
 * Binds a HitalkRoomModel to a selectable target row. setItem stores the model, sets dirty bit 0x1
 * and requests a rebind, and executeBindings then copies the model's profile image, class name,
 * last message, member count and room name into the views. invalidateAll sets bit 0x2 to force a
 * full pass, and the constructor calls it so that a first pass is scheduled. The checkbox is found
 * by id only and is never bound by an expression here. The flags are shared state guarded by
 * synchronizing on this.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemReservationSelectTargetBindingImpl extends ItemReservationSelectTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cb_select has an id but no bound expression. It is stored in slot 6, after the bound slots 0
     * to 5, which gives the seven slots requested from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cb_select, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemReservationSelectTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReservationSelectTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, which is kept in rootLayout below instead of being passed to
        // the superclass.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared only on the bound views; cbSelect keeps its tag.
        this.ivThumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassName.setTag(null);
        this.tvContent.setTag(null);
        this.tvTargetCount.setTag(null);
        this.tvTargetName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still matches the 0x3 mask in executeBindings, so the whole row is
                // reread.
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
        // Id 74 is the only variable this row accepts; any other id returns false and changes
        // nothing.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel Item) {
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
        // Takes and zeroes the flags under the lock, so a setItem that runs during this pass sets
        // a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel item = mItem;
        java.lang.Object itemRoomProfile = null;
        java.lang.String itemGroupMemberCount = null;
        java.lang.String itemRoomName = null;
        java.lang.CharSequence itemLastMessage = null;
        boolean itemShowGroupMemberCount = false;
        java.lang.String itemClassName = null;

        // Mask 0x3 covers both item changes and full refreshes, so either one causes the model to
        // be reread. Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2
        // enters this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the texts and the profile stay null and
                // itemShowGroupMemberCount stays false, so the member count view is given false.
                if (item != null) {
                    // read item.getGroupMemberCount()
                    itemGroupMemberCount = item.getGroupMemberCount();
                    // read item.isShowGroupMemberCount()
                    itemShowGroupMemberCount = item.isShowGroupMemberCount();
                    // read item.getRoomName()
                    itemRoomName = item.getRoomName();
                    // read item.getLastMessage()
                    itemLastMessage = item.getLastMessage();
                    // read item.getRoomProfile()
                    itemRoomProfile = item.getRoomProfile();
                    // read item.getClassName()
                    itemClassName = item.getClassName();
                }
        }
        // Both blocks test the same mask on the same snapshot, so the values read above are always
        // written together.
        if ((dirtyFlags & 0x3L) != 0) {

                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumbnail, itemRoomProfile);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemLastMessage);
                // tvTargetCount gets its visibility from isShowGroupMemberCount and its text from
                // getGroupMemberCount.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvTargetCount, itemShowGroupMemberCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetCount, itemGroupMemberCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetName, itemRoomName);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
