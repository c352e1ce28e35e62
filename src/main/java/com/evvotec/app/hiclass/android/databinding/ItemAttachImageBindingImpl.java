/*
 * Binds an attach-image row: ivPlay's state follows the File's content type, and btnDelete clicks
 * go to the onClicked listener. Bit 0x1 marks the item, 0x2 the listener and 0x4 a full refresh.
 * executeBindings uses 0x5 for the content type and 0x4 to install the click wrapper once. The
 * listener is read only when a click is handled.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;

public class ItemAttachImageBindingImpl extends ItemAttachImageBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ivThumb carries no binding tag, so it is registered here by its id.
    sViewsWithIds = new SparseIntArray();
    // This puts the iv_thumb view in slot 3 of the mapped array.
    sViewsWithIds.put(R.id.iv_thumb, 3);
  }

  private final FrameLayout mboundView0;

  private final View.OnClickListener mCallback162;

  private long mDirtyFlags = -1L;

  public ItemAttachImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, ivPlay at 1, btnDelete at 2 and ivThumb at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAttachImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
    // Only tagged views have their tags cleared; ivThumb, found by id, keeps its own.
    this.btnDelete.setTag(null);
    this.ivPlay.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the first pass has a wrapper to attach.
    mCallback162 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 matches both the 0x5 and 0x4 masks, so a full refresh updates ivPlay and
      // wires the click.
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
    // The ids are the ones the setters notify with; any other id returns false.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void setOnClicked(@Nullable View.OnClickListener OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
      // A listener change alone sets 0x2, which neither mask matches, so the pass leaves the views
      // as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The lock makes the read-and-reset atomic against setters on other threads.
      mDirtyFlags = 0;
    }
    com.evvotec.app.hiclass.android.net.model.File item = mItem;
    android.view.View.OnClickListener onClicked = mOnClicked;
    java.lang.String itemFileContentType = null;

    // For example, setItem alone gives 0x1, and 0x1 & 0x5 runs this block, while 0x1 & 0x4 is 0,
    // so the click wiring is not reset.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null item passes a null content type on to the adapter.
        if (item != null) {
          // read item.fileContentType
          itemFileContentType = item.getFileContentType();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnDelete.setOnClickListener(mCallback162);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The app's setVisibilityPlayButton receives ivPlay and the content type and decides
      // ivPlay's state from them.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibilityPlayButton(this.ivPlay, itemFileContentType);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    android.view.View.OnClickListener onClicked = mOnClicked;
    // onClicked != null
    boolean onClickedJavaLangObjectNull = false;



    // The local copy keeps the null check and the call on the same listener even if mOnClicked
    // changes between them.
    onClickedJavaLangObjectNull = (onClicked) != (null);
    if (onClickedJavaLangObjectNull) {




      // Without a listener, a click does nothing.
      onClicked.onClick(callbackArg_0);
    }
  }

}
