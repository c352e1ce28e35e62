/*
 * Renders a ChatMessageDTO into txtNoticeMsg. setData stores the message, sets dirty bit 0x1,
 * notifies listeners for variable id 11 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings consumes both bits and calls setContent with the current message
 * whenever either one is set. As a result, the first pass and every later setData redraw the text.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNoticeRoomMessageBindingImpl extends ItemNoticeRoomMessageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; both slots come from the layout's bound views.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  public ItemNoticeRoomMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 is the root layout and slot 1 is the message text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemNoticeRoomMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtNoticeMsg.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the same id that setData announces through notifyPropertyChanged.
    if (11 == variableId) {
      setData((com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
    // Read after the flags are taken, so a setData that lands mid-pass still leaves its bit set
    // for another pass.
    com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
      // Mask 0x3 fires after setData (0x1) or invalidateAll (0x2). A null message is passed to
      // setContent unchanged.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setContent(this.txtNoticeMsg, data);
    }
  }
}
