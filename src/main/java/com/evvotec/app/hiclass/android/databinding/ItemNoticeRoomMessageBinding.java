/*
 * Binds the item_notice_room_message layout to a ChatMessageDTO. The layout's single text view is
 * exposed as txtNoticeMsg, and the message is held in the protected mData field. Every static
 * inflate and bind overload ends in inflateInternal or the inherited bind with this layout id,
 * filling in DataBindingUtil's default component when none is given. The returned object is a
 * concrete subclass that implements setData.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO;

public abstract class ItemNoticeRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNoticeMsg;

  /**
   * Null until setData is called; getData returns whatever was last set.
   */
  @Bindable
  protected ChatMessageDTO mData;

  protected ItemNoticeRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtNoticeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNoticeMsg = txtNoticeMsg;
  }

  /**
   * Implementations store the message and schedule the view update that renders it into
   * txtNoticeMsg.
   */
  public abstract void setData(@Nullable ChatMessageDTO Data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemNoticeRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root is only used for its
    // layout parameters.
    return (ItemNoticeRoomMessageBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_notice_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container.
    return (ItemNoticeRoomMessageBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_notice_room_message, null, false, component);
  }

  @NonNull
  public static ItemNoticeRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeRoomMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout.
    return (ItemNoticeRoomMessageBinding)bind(component, view, R.layout.item_notice_room_message);
  }
}
