/*
 * Provides the typed holder for the item_receive_file_room_message layout. It exposes one final
 * field per bound view and a nullable ChatMessageDTO that a subclass fills in through setData.
 * Callers get an instance from the static inflate overloads, which create the layout, or from the
 * bind overloads, which wrap a root that is already inflated. The overloads without a component
 * take the default component from DataBindingUtil and pass it to the overload that accepts one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO;

@SuppressWarnings("unchecked")
public abstract class ItemReceiveFileRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ConstraintLayout layoutFile;

  @NonNull
  public final TextView txtChatRecvName;

  @NonNull
  public final TextView txtChatRecvTime;

  @NonNull
  public final TextView txtChatSendReadCount;

  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtFileSendMsg;

  /**
   * Message shown by this item. It stays null until setData is called, and getData returns it as
   * stored.
   */
  @Bindable
  protected ChatMessageDTO mData;

  /**
   * Keeps the views that the subclass picks out of its view array. _localFieldCount is the number
   * of observable fields the subclass tracks, and the shown implementation passes zero.
   */
  protected ItemReceiveFileRoomMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView6, ImageView imgFile,
      ConstraintLayout layoutFile, TextView txtChatRecvName, TextView txtChatRecvTime,
      TextView txtChatSendReadCount, TextView txtExpire, TextView txtFileSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.imgFile = imgFile;
    this.layoutFile = layoutFile;
    this.txtChatRecvName = txtChatRecvName;
    this.txtChatRecvTime = txtChatRecvTime;
    this.txtChatSendReadCount = txtChatSendReadCount;
    this.txtExpire = txtExpire;
    this.txtFileSendMsg = txtFileSendMsg;
  }

  /**
   * The subclass stores the message and schedules a rebind here; views are not updated inside this
   * call.
   */
  public abstract void setData(@Nullable ChatMessageDTO Data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemReceiveFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveFileRoomMessageBinding>inflateInternal(inflater, R.layout.item_receive_file_room_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static ItemReceiveFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveFileRoomMessageBinding>inflateInternal(inflater, R.layout.item_receive_file_room_message, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; the result is cast
   * to this type.
   */
  public static ItemReceiveFileRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveFileRoomMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReceiveFileRoomMessageBinding)bind(component, view, R.layout.item_receive_file_room_message);
  }
}
