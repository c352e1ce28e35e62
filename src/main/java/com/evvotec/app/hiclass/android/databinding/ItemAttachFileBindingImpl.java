/*
 * Binds an attach-file row: tvFiles shows the File's file name, and btnDelete forwards clicks to
 * the onClicked listener. Bit 0x1 marks the item, 0x2 the listener and 0x4 a full refresh. The
 * listener itself is read only when a click arrives, so its bit alone triggers no view change. The
 * click wiring is installed once, on a full refresh.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.net.model.File;

/**
 * Implements the callback Listener so the click wrapper built in the constructor can call back
 * into this binding.
 */
public class ItemAttachFileBindingImpl extends ItemAttachFileBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final ConstraintLayout mboundView0;

  /**
   * Built around this binding with source id 1 and reused for the binding's whole life.
   */
  private final View.OnClickListener mCallback104;

  private long mDirtyFlags = -1L;

  public ItemAttachFileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, tvFiles at 1 and btnDelete at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAttachFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[2], (TextView) bindings[1]);
    this.btnDelete.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFiles.setTag(null);
    setRootTag(root);
    // Created after the views are mapped but before invalidateAll, so the first rebind has a
    // listener to attach.
    mCallback104 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls within the 0x5 mask and equals the 0x4 mask, so a full refresh sets both the
      // text and the click wiring.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type fails at the cast.
    if (74 == variableId) {
      setItem((File) variable);
    } else if (92 == variableId) {
      setOnClicked((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable File Item) {
    this.mItem = Item;
    synchronized(this) {
      // setItem alone leaves 0x1, and 0x1 & 0x5 updates only the file name.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void setOnClicked(@Nullable View.OnClickListener OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
      // With only 0x2 set, neither mask matches, so the rebind changes no view; the new listener
      // is still used because the click path reads mOnClicked each time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so this always returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapped under the lock so a concurrent setter's bit is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvotec.app.hiclass.android.net.model.File item = mItem;
    android.view.View.OnClickListener onClicked = mOnClicked;
    java.lang.String itemFileName = null;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null item leaves the name null, and setText then clears tvFiles.
        if (item != null) {
          // read item.fileName
          itemFileName = item.getFileName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // The wrapper never changes, so it is set once per full refresh rather than on each listener
      // change.
      this.btnDelete.setOnClickListener(mCallback104);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiles, itemFileName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    android.view.View.OnClickListener onClicked = mOnClicked;
    // onClicked != null
    boolean onClickedJavaLangObjectNull = false;



    // Reading into a local first means a listener cleared on another thread between the check and
    // the call cannot cause a null dereference.
    onClickedJavaLangObjectNull = (onClicked) != (null);
    if (onClickedJavaLangObjectNull) {




      // A click with no listener set does nothing.
      onClicked.onClick(callbackArg_0);
    }
  }

}
