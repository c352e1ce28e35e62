/*
 * Concrete binding for the homeletter subscription row. Its only view work is attaching one click
 * listener to the subscription button, and that listener sends taps to the current item's
 * onClicked handler. setItem sets a dirty bit and schedules a rebind, but executeBindings acts
 * only on the full-rebind bit, so the listener is attached after construction or after a later
 * invalidateAll.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemPostHomeletterSubscriptionBindingImpl extends ItemPostHomeletterSubscriptionBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The message text has no binding expression, so it is found by id and put into slot 2.
        // The button in slot 1 and the root in slot 0 come from binding tags.
        sViewsWithIds.put(R.id.tv_message, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPostHomeletterSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots, 0 to 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostHomeletterSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnHomeletterSubscription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, since the pass it schedules attaches
        // mCallback64.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-rebind bit here; bit 0x1 marks an item change.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id returns false and stores nothing.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        // The item bit is recorded, and the new item takes effect at the next tap because the
        // click handler reads mItem at that moment.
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
        // Flags are copied and cleared under the lock, so bits that setters set during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnHomeletterSubscription.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        // item != null
        boolean itemJavaLangObjectNull0 = false;



        // item != null
        itemJavaLangObjectNull0 = (item) != null;
        // item != null
        if (itemJavaLangObjectNull0) {



            // item.onClicked != null
            boolean itemOnClickedAndroidClickViewOnClickListenerNull0 = false;
            // item.onClicked
            android.view.View.OnClickListener itemOnClickedAndroidClickViewOnClickListener = null;


            // Read when tapped; a null item or a null onClicked makes the tap do nothing. The
            // source id is not checked because this binding creates only one listener.
            itemOnClickedAndroidClickViewOnClickListener = item.getOnClicked();

            itemOnClickedAndroidClickViewOnClickListenerNull0 = (itemOnClickedAndroidClickViewOnClickListener) != null;
            if (itemOnClickedAndroidClickViewOnClickListenerNull0) {




                itemOnClickedAndroidClickViewOnClickListener.onClick(callbackArg_0);
            }
        }
    }
}
