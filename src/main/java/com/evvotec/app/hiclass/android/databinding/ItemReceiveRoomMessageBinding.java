/*
 * Provides the typed holder for the item_receive_room_message layout, a received text or sticker
 * message. It exposes the barrier, avatar, sticker image, message container, message text, sender
 * name, time and read-count views as final fields, plus the nullable ChatMessageDTO a subclass
 * stores. Instances come from the inflate overloads, which create the layout, or the bind
 * overloads, which wrap an existing root. Overloads without a component take DataBindingUtil's
 * default component and pass it on.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

@SuppressWarnings("unchecked")
public abstract class ItemReceiveRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final FrameLayout layoutChatRecv;

  @NonNull
  public final AppCompatTextView txtChatMsg;

  @NonNull
  public final TextView txtChatRecvName;

  @NonNull
  public final TextView txtChatRecvTime;

  @NonNull
  public final TextView txtChatSendReadCount;

  /**
   * Message currently bound. It is written only by the subclass's setData and may be null.
   */
  @Bindable
  protected ChatMessageDTO mData;

  /**
   * The subclass supplies each view already cast to the type of its field. The field order here
   * must match the argument order it passes.
   */
  protected ItemReceiveRoomMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierEnd, ImageView imageView6, ImageView imgSticker,
      FrameLayout layoutChatRecv, AppCompatTextView txtChatMsg, TextView txtChatRecvName,
      TextView txtChatRecvTime, TextView txtChatSendReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.imageView6 = imageView6;
    this.imgSticker = imgSticker;
    this.layoutChatRecv = layoutChatRecv;
    this.txtChatMsg = txtChatMsg;
    this.txtChatRecvName = txtChatRecvName;
    this.txtChatRecvTime = txtChatRecvTime;
    this.txtChatSendReadCount = txtChatSendReadCount;
  }

  /**
   * The subclass stores the message, marks it dirty and requests a rebind; the views change later,
   * not during this call.
   */
  public abstract void setData(@Nullable ChatMessageDTO Data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the returned root must
   * be added by the caller.
   */
  @NonNull
  public static ItemReceiveRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveRoomMessageBinding>inflateInternal(inflater, R.layout.item_receive_room_message, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root is null and the view is never attached here.
   */
  @NonNull
  public static ItemReceiveRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveRoomMessageBinding>inflateInternal(inflater, R.layout.item_receive_room_message, null, false, component);
  }

  /**
   * Reuses an already inflated view of this layout instead of creating one.
   */
  public static ItemReceiveRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up the binding for the given layout id; its result is cast to this type.
   */
  @Deprecated
  public static ItemReceiveRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceiveRoomMessageBinding)bind(component, view, R.layout.item_receive_room_message);
  }
}
