/*
 * Holds typed references to the views of the item_sender_room_message layout and the chat message
 * bound to it, with static factories that inflate or attach to that layout. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding's static bind.
 * The short forms supply DataBindingUtil's default component. The view fields are final and fixed
 * at construction. mData changes only through the abstract setData implemented by the subclass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO;

public abstract class ItemSenderRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierStart;

  /**
   * Exposed so callers can wire up its behaviour; the subclass binds nothing to it.
   */
  @NonNull
  public final ImageButton btnChatSendDelete;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final FrameLayout layoutChatSend;

  @NonNull
  public final AppCompatTextView txtChatMsg;

  @NonNull
  public final TextView txtChatSendReadCount;

  @NonNull
  public final TextView txtChatSendTime;

  /**
   * Latest message given to setData, possibly null; the subclass reads it when it refreshes the
   * views.
   */
  @Bindable
  protected ChatMessageDTO mData;

  /**
   * The two TextView parameters share a type, so swapping their order would still compile but
   * would bind read count and time to the wrong views.
   */
  protected ItemSenderRoomMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierStart, ImageButton btnChatSendDelete, ImageView imgSticker,
      FrameLayout layoutChatSend, AppCompatTextView txtChatMsg, TextView txtChatSendReadCount,
      TextView txtChatSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStart = barrierStart;
    this.btnChatSendDelete = btnChatSendDelete;
    this.imgSticker = imgSticker;
    this.layoutChatSend = layoutChatSend;
    this.txtChatMsg = txtChatMsg;
    this.txtChatSendReadCount = txtChatSendReadCount;
    this.txtChatSendTime = txtChatSendTime;
  }

  /**
   * Implementations must mark the message dirty and request a rebind; assigning mData alone would
   * leave the views stale.
   */
  public abstract void setData(@Nullable ChatMessageDTO Data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemSenderRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSenderRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSenderRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSenderRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_room_message, null, false, component);
  }

  public static ItemSenderRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenderRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout, because the library chooses the binding
    // class by layout id.
    return (ItemSenderRoomMessageBinding)bind(component, view, R.layout.item_sender_room_message);
  }
}
