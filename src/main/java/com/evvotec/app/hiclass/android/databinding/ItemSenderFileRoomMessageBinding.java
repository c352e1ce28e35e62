/*
 * Declares the typed handle for the item_sender_file_room_message layout: a file container and
 * four text views reached by id, plus one bindable ChatMessageDTO variable named data. Instances
 * come from one of two paths. The inflate overloads create the layout, while bind wraps a view
 * that was already inflated from it. In both cases ViewDataBinding chooses the concrete class
 * registered for the layout. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_sender_file_room_message. It holds the views by id and the bindable variables data.
 */
public abstract class ItemSenderFileRoomMessageBinding extends ViewDataBinding {
  /**
   * All five view fields are final and are assigned once in the constructor from the mapped views.
   */
  @NonNull
  public final android.widget.LinearLayout layoutFile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChatSendReadCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChatSendTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtExpire;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtFileSendMsg;

  /**
   * Message being shown; it is null until setData stores one, and getData returns it as is.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mData;

  protected ItemSenderFileRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutFile,
      androidx.appcompat.widget.AppCompatTextView txtChatSendReadCount,
      androidx.appcompat.widget.AppCompatTextView txtChatSendTime,
      androidx.appcompat.widget.AppCompatTextView txtExpire,
      androidx.appcompat.widget.AppCompatTextView txtFileSendMsg) {
    // _localFieldCount is the number of observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFile = layoutFile;
    this.txtChatSendReadCount = txtChatSendReadCount;
    this.txtChatSendTime = txtChatSendTime;
    this.txtExpire = txtExpire;
    this.txtFileSendMsg = txtFileSendMsg;
  }

  public abstract void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemSenderFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSenderFileRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_file_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSenderFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no layout parameters come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSenderFileRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_file_room_message, null, false, component);
  }

  public static ItemSenderFileRoomMessageBinding bind(@NonNull View view) {
    // Expects the root view of this layout; the library result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenderFileRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSenderFileRoomMessageBinding)bind(component, view, R.layout.item_sender_file_room_message);
  }
}
