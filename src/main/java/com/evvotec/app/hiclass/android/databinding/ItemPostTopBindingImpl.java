/*
 * Binds one post row. A PostDto supplies the title, the content text and the visibility of the top
 * and bottom dividers. A Boolean controls whether the delete button is visible. The row container
 * and the delete button both forward clicks to the post's own click listener. Each setter stores
 * its value, sets a dirty bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits under the instance lock and updates only the views tied to them. Bit 0x1
 * is the item, 0x2 the owner-or-manager flag, and 0x8 a full invalidation, the only case that
 * attaches the click listeners.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPostTopBindingImpl extends ItemPostTopBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds all seven
     * views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Both listeners are created once in the constructor and attached only on a full invalidation.
     * Their ids 1 and 2 match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPostTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven slots, indices 0 to 6, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPostTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags left on the views for mapping; setRootTag then links the root view back
        // to this binding.
        this.bottomDivider.setTag(null);
        this.ibtnDeletePin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.topDivider.setTag(null);
        this.tvPostContent.setTag(null);
        this.tvPostTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x8 is set. Every mask tested in executeBindings includes it, so the next pass
        // rebinds all views and attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (55 == variableId) {
            setIsOwnerOrManager((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setIsClassNotice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the texts and the divider visibility, under mask
            // 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsOwnerOrManager(@Nullable java.lang.Boolean IsOwnerOrManager) {
        this.mIsOwnerOrManager = IsOwnerOrManager;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh only the delete button's visibility, under mask
            // 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsClassNotice(@Nullable java.lang.Boolean IsClassNotice) {
        this.mIsClassNotice = IsClassNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // marks a fresh bit for the following pass. Example: setItem followed by
        // setIsOwnerOrManager gives 0x3. Then 0x3 & 0x9 refreshes the texts and dividers, 0x3 &
        // 0x8 is zero so the listeners are skipped, and 0x3 & 0xa refreshes the delete button.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.Boolean isOwnerOrManager = mIsOwnerOrManager;
        java.lang.CharSequence itemDisplayContent = null;
        boolean itemDisplayBottomDivider = false;
        boolean itemDisplayTopDivider = false;
        java.lang.String itemPostTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item, both texts are set to null and both dividers receive false.
                if (item != null) {
                    // read item.displayContent
                    itemDisplayContent = item.getDisplayContent();
                    // read item.displayBottomDivider
                    itemDisplayBottomDivider = item.getDisplayBottomDivider();
                    // read item.displayTopDivider
                    itemDisplayTopDivider = item.getDisplayTopDivider();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.bottomDivider, itemDisplayBottomDivider);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.topDivider, itemDisplayTopDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostContent, itemDisplayContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTitle, itemPostTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ibtnDeletePin.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ibtnDeletePin, isOwnerOrManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onClicked
        android.view.View.OnClickListener itemOnClicked = null;
        // item.onClicked != null
        boolean itemOnClickedJavaLangObjectNull = false;

        // Both sources run the same code. The item and its onClicked listener are read at click
        // time, not at bind time, and the click is dropped if either is null. The clicked view is
        // passed through, so the listener receives either the row container or the delete button.
        switch(sourceId) {
            case 1: {
                // item
                item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();

                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // item
                item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();

                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
