/*
 * Typed access to the cell_room_message layout, which holds two nested bindings, one for a
 * receiver layout and one for a sender layout. It also has two bindable inputs, a ChatMessageDTO
 * and the adapter's ChatListHandlers. Callers assign these through the abstract setters and read
 * them back through the getters. The inflate and bind factories create or wrap the layout's view
 * tree and return the concrete binding.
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
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO;
import com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter;

public abstract class CellRoomMessageBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view, so its own views and variables are reached through it.
   */
  @NonNull
  public final CellRoomMessageRecvBinding layoutReceiver;

  @NonNull
  public final CellRoomMessageSendBinding layoutSender;

  /**
   * Returned by getMessageListData; it stays null until something assigns it.
   */
  @Bindable
  protected ChatMessageDTO mMessageListData;

  @Bindable
  protected ChatMessageListAdapter.ChatListHandlers mHandlers;

  /**
   * Both nested bindings are fixed here and cannot be swapped later, since the fields are final.
   */
  protected CellRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellRoomMessageRecvBinding layoutReceiver, CellRoomMessageSendBinding layoutSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReceiver = layoutReceiver;
    this.layoutSender = layoutSender;
  }

  public abstract void setMessageListData(@Nullable ChatMessageDTO messageListData);

  @Nullable
  public ChatMessageDTO getMessageListData() {
    return mMessageListData;
  }

  public abstract void setHandlers(@Nullable ChatMessageListAdapter.ChatListHandlers handlers);

  @Nullable
  public ChatMessageListAdapter.ChatListHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Fills in the default component from DataBindingUtil and then inflates
   * R.layout.cell_room_message into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static CellRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellRoomMessageBinding>inflateInternal(inflater, R.layout.cell_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static CellRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no parent.
    return ViewDataBinding.<CellRoomMessageBinding>inflateInternal(inflater, R.layout.cell_room_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from cell_room_message; the cast in the overload below assumes
   * it came from that layout.
   */
  public static CellRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellRoomMessageBinding)bind(component, view, R.layout.cell_room_message);
  }
}
