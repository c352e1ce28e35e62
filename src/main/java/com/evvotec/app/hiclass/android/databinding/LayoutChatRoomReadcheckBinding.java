/*
 * Declares the typed views and the handlers variable of the chat room read-check layout, with
 * static factories that inflate or bind that layout through the data binding library. Each factory
 * without a component argument forwards to the overload that takes
 * DataBindingUtil.getDefaultComponent(). The objects returned are subclasses of this type that
 * fill the view fields through the protected constructor and implement setHandlers.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel;

public abstract class LayoutChatRoomReadcheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackReadcheck;

  @NonNull
  public final ConstraintLayout constraintLayoutReadcheck;

  @NonNull
  public final ConstraintLayout layoutChatRoomReadcheckRoot;

  @NonNull
  public final RecyclerView listChatReadcheckList;

  @NonNull
  public final TextView txtCheckreadName;

  @Bindable
  protected ChatRoomViewModel mHandlers;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * order.
   */
  protected LayoutChatRoomReadcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBackReadcheck, ConstraintLayout constraintLayoutReadcheck,
      ConstraintLayout layoutChatRoomReadcheckRoot, RecyclerView listChatReadcheckList,
      TextView txtCheckreadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackReadcheck = btnBackReadcheck;
    this.constraintLayoutReadcheck = constraintLayoutReadcheck;
    this.layoutChatRoomReadcheckRoot = layoutChatRoomReadcheckRoot;
    this.listChatReadcheckList = listChatReadcheckList;
    this.txtCheckreadName = txtCheckreadName;
  }

  /**
   * Subclasses decide whether setting the view model also schedules a rebind.
   */
  public abstract void setHandlers(@Nullable ChatRoomViewModel handlers);

  @Nullable
  public ChatRoomViewModel getHandlers() {
    return mHandlers;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutChatRoomReadcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatRoomReadcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to layout_chat_room_readcheck; the library picks the
    // matching binding class for that id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_room_readcheck, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatRoomReadcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatRoomReadcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutChatRoomReadcheckBinding>inflateInternal(inflater, R.layout.layout_chat_room_readcheck, null, false, component);
  }

  public static LayoutChatRoomReadcheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatRoomReadcheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_chat_room_readcheck tree, otherwise the cast to this
    // type does not hold.
    return (LayoutChatRoomReadcheckBinding)bind(component, view, R.layout.layout_chat_room_readcheck);
  }
}
