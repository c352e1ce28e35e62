/*
 * Fills the two views of a liked-user row from a UserLikeSearches entry: the name text comes from
 * getDisplayUserName, and a circular image is loaded from the writeUser's photo URL. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, and writes the views only when a bit inside 0x3 is
 * set. Because the constructor ends with invalidateAll, a first pass runs even if no item is ever
 * set, and it passes null values to both views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.net.model.UserLikeSearches;
import com.evvotec.app.hiclass.android.net.model.WriteUser;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemLikeUserBindingImpl extends ItemLikeUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  public ItemLikeUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map, all three views are found by their binding tags: index 0 is the root
    // LinearLayout, 1 is the image and 2 is the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLikeUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the lookup tags now that the views are held in fields.
    this.ivThumb.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites rather than ORs, so a pending item bit is dropped; 0x2 alone
        // still passes the 0x3 test in executeBindings and rewrites both views.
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
    // Only variable id 74 is accepted, the same id passed to notifyPropertyChanged in setItem. Any
    // other id returns false, and a value that is not a UserLikeSearches throws
    // ClassCastException.
    if (74 == variableId) {
      setItem((UserLikeSearches) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UserLikeSearches Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: after construction the flags are 0x2; setItem makes them 0x3, and the next pass
      // writes both views and resets the flags to 0.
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
    // Copying and then zeroing under the lock means a setItem that runs during this pass sets
    // fresh bits and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserLikeSearches item = mItem;
    java.lang.String itemWriteUserUserPhoto = null;
    java.lang.String tvUserNameKtDisplayUserNameItem = null;
    WriteUser itemWriteUser = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          tvUserNameKtDisplayUserNameItem = item.getDisplayUserName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.writeUser
          itemWriteUser = item.getWriteUser();
        }


        // If either the item or its writeUser is null, the photo URL stays null, and null is still
        // passed to the image adapter.
        if (itemWriteUser != null) {
          // read item.writeUser.userPhoto
          itemWriteUserUserPhoto = itemWriteUser.getUserPhoto();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemWriteUserUserPhoto);
      TextViewBindingAdapter.setText(this.tvUserName, tvUserNameKtDisplayUserNameItem);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 because field
   * initializers run before the rest of the constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
