/*
 * Binds a ReservationSubscribeModel to a row: setItem stores the model, sets the item bit and
 * schedules a rebind, and executeBindings passes the model's thumbnail path to setCircleImgUrl for
 * ivThumbnail and its display name to the text view. One long, mDirtyFlags, is guarded by
 * synchronized(this) and shared by every method: setItem and invalidateAll set bits,
 * hasPendingBindings tests them, and executeBindings reads and clears them. The constructor calls
 * invalidateAll last so the first pass writes the views even when no item is ever set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemReservationSubscribeBindingImpl extends ItemReservationSubscribeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_me, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemReservationSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed 0 to 3: the root at 0,
        // tagged views at their own indices, and sViewsWithIds filling index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReservationSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each view found through its layout tag has that tag reset to null once it is stored;
        // iv_me, found by id, is left as is.
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which the 0x3 mask in executeBindings treats like a
                // changed item, so every bound view is rewritten.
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
        // Returns false for any id other than 74 so the caller can tell the variable has no slot
        // here; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 74 is the binding id of the "item" variable
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSubscribeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSubscribeModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing adds the item bit without dropping a pending 0x2 full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that item changed before the rebind is
        // scheduled.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpressionStringItemThumbnailPath = null;
        java.lang.String androidXDatabindingExpressionStringItemDisplayUserName = null;
        com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSubscribeModel item = mItem;

        // Either bit is enough: right after construction flags are 0x2, 0x2 & 0x3 = 2, so the
        // block runs, and with a null item both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.thumbnailPath
                    androidXDatabindingExpressionStringItemThumbnailPath = item.getThumbnailPath();
                    // read item.displayUserName
                    androidXDatabindingExpressionStringItemDisplayUserName = item.getDisplayUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written even when item is null, so null values replace whatever a
            // previous model had put there.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumbnail, androidXDatabindingExpressionStringItemThumbnailPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingExpressionStringItemDisplayUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
