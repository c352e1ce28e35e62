/*
 * Declares the binding for one chat member row, built on the androidx data binding library. It
 * exposes the row's six views as final fields and holds two bound variables: the member item and
 * the click handlers. The setters are abstract, so a concrete subclass stores each value, marks it
 * dirty and schedules a rebind. The getters return whatever those setters last stored, or null
 * before any call. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.cell_chat_room_member, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter;

public abstract class CellChatRoomMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChatMemberProfile;

  @NonNull
  public final CheckBox imgSelect;

  @NonNull
  public final TextView txtChatMemberName;

  @NonNull
  public final TextView txtClassMemberNumber;

  @NonNull
  public final TextView txtMy;

  @NonNull
  public final View view;

  /**
   * Only the subclass setters write this field, and they also request a rebind, so assigning it
   * directly would leave the views stale.
   */
  @Bindable
  protected ChatMemberListDataToReal mChatMemberListDataItem;

  @Bindable
  protected ChatMemberListAdapter.ChatMemberHandlers mHandlers;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views arrive already
   * located in the inflated layout and are stored unchanged.
   */
  protected CellChatRoomMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChatMemberProfile, CheckBox imgSelect, TextView txtChatMemberName,
      TextView txtClassMemberNumber, TextView txtMy, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChatMemberProfile = imgChatMemberProfile;
    this.imgSelect = imgSelect;
    this.txtChatMemberName = txtChatMemberName;
    this.txtClassMemberNumber = txtClassMemberNumber;
    this.txtMy = txtMy;
    this.view = view;
  }

  /**
   * Implementations must keep the value in mChatMemberListDataItem and schedule a rebind. A null
   * item is accepted and reaches the row's views as null values.
   */
  public abstract void setChatMemberListDataItem(@Nullable ChatMemberListDataToReal chatMemberListDataItem);

  @Nullable
  public ChatMemberListAdapter.ChatMemberHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setHandlers(@Nullable ChatMemberListAdapter.ChatMemberHandlers handlers);

  @Nullable
  public ChatMemberListDataToReal getChatMemberListDataItem() {
    return mChatMemberListDataItem;
  }

  @NonNull
  public static CellChatRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatRoomMemberBinding>inflateInternal(inflater, R.layout.cell_chat_room_member, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<CellChatRoomMemberBinding>inflateInternal(inflater, R.layout.cell_chat_room_member, null, false, component);
  }

  /**
   * The view must be the root of an already inflated cell_chat_room_member layout.
   */
  public static CellChatRoomMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatRoomMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, hence the cast to this type.
    return (CellChatRoomMemberBinding)bind(component, view, R.layout.cell_chat_room_member);
  }
}
