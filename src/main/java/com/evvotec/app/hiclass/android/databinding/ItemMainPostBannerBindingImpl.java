/*
 * Binds the banner row: it maps the root FrameLayout and thumbnail, puts one click listener on the
 * thumbnail, and forwards each click to the OnClickListener held by the current PostView. Pending
 * work is tracked in mDirtyFlags, where 0x1 marks a new item and 0x2 a full invalidation. setItem
 * and invalidateAll set bits and request a rebind, and executeBindings later takes and clears
 * them. Only the 0x2 bit installs the listener, because the item is read when the click happens,
 * not when binding runs.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMainPostBannerBindingImpl extends ItemMainPostBannerBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback158;

  public ItemMainPostBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // All views are found by binding tags here, so mapBindings fills two slots: 0 is the root
    // FrameLayout and 1 the thumbnail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMainPostBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.ivThumb.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it since there is a
    // single clickable view.
    mCallback158 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
    // The field initializer set every bit; this leaves only 0x2, so the first executeBindings
    // attaches the listener.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.net.model.PostView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostView Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags.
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
    com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
    if ((dirtyFlags & 0x2L) != 0) {

      this.ivThumb.setOnClickListener(mCallback158);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    // A null item, or an item whose getOnClicked returns null, makes the click do nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
      if (itemOnClicked != null) {
        itemOnClicked.onClick(callbackArg_0);
      }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
