/*
 * Binds the edu info container row: it maps the root ConstraintLayout, btnAll, title and list,
 * makes btnAll clickable, and sends its clicks to the OnClickListener carried by the current
 * PostView. The item only feeds clicks, so no view content is set from it. Dirty bit 0x1 is set by
 * setItem and 0x2 by invalidateAll. executeBindings clears both and attaches the listener only
 * when 0x2 was set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMainPostEduInfoContainerBindingImpl extends ItemMainPostEduInfoContainerBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    // Title and list are found by id at indexes 2 and 3; btnAll and the root are found by binding
    // tags, which is why only those two have their tags cleared.
    sViewsWithIds.put(R.id.rv_list, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback90;

  public ItemMainPostEduInfoContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root, 1 btnAll, 2 tvTitle, 3 rvList; the super call reorders them into btnAll,
    // rvList, tvTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMainPostEduInfoContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.btnAll.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback90 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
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
    // Any variable id other than 74 is refused with false, leaving mItem unchanged.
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
    // A later setItem sets only 0x1, so this branch is skipped and the existing listener stays,
    // still reading the new item at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnAll.setOnClickListener(mCallback90);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    // If mItem is null, or its getOnClicked returns null, the click is dropped.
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
