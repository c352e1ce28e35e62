/*
 * Declares the binding for the chat room list layout, with its views as final fields and a
 * bindable ChatRoomListViewModel. Static factories either inflate the layout or bind a view that
 * already exists. An implementing subclass supplies setVm.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListViewModel;

public abstract class FragmentChatRoomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout layoutContainerChatRoomList;

  @NonNull
  public final ConstraintLayout layoutEmtyChatRoomList;

  @NonNull
  public final RecyclerView listChatRoomList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView2;

  /**
   * Returned by getVm and assigned only through a subclass's setVm, so it may be null.
   */
  @Bindable
  protected ChatRoomListViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already resolved and are stored once.
   */
  protected FragmentChatRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout layoutContainerChatRoomList,
      ConstraintLayout layoutEmtyChatRoomList, RecyclerView listChatRoomList,
      SwipeRefreshLayout swipeRefresh, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutContainerChatRoomList = layoutContainerChatRoomList;
    this.layoutEmtyChatRoomList = layoutEmtyChatRoomList;
    this.listChatRoomList = listChatRoomList;
    this.swipeRefresh = swipeRefresh;
    this.textView2 = textView2;
  }

  public abstract void setVm(@Nullable ChatRoomListViewModel vm);

  @Nullable
  public ChatRoomListViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRoomListBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRoomListBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list, null, false, component);
  }

  /**
   * The view must come from fragment_chat_room_list, because the result is cast to this binding
   * type.
   */
  public static FragmentChatRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatRoomListBinding)bind(component, view, R.layout.fragment_chat_room_list);
  }
}
