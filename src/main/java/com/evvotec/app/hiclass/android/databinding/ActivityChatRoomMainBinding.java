/*
 * Gives typed access to the views of the activity_chat_room_main layout and holds its
 * ChatRoomListViewModel variable. Callers get an instance through the static inflate or bind
 * factories, which all resolve to the library's inflateInternal or bind with the same layout id.
 * The concrete subclass locates the views, hands them to the protected constructor and supplies
 * setVm.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListViewModel;

public abstract class ActivityChatRoomMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ActivityIntroBinding layoutSplash;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Backing field for getVm; only the subclass's setVm writes it, and it stays null until then.
   */
  @Bindable
  protected ChatRoomListViewModel mVm;

  protected ActivityChatRoomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ActivityIntroBinding layoutSplash, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutSplash = layoutSplash;
    this.rootView = rootView;
  }

  public abstract void setVm(@Nullable ChatRoomListViewModel vm);

  @Nullable
  public ChatRoomListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot true adds the inflated hierarchy to root,
    // while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomMainBinding>inflateInternal(inflater, R.layout.activity_chat_room_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityChatRoomMainBinding>inflateInternal(inflater, R.layout.activity_chat_room_main, null, false, component);
  }

  public static ActivityChatRoomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_chat_room_main layout, because the cast assumes
    // bind returns that layout's binding type.
    return (ActivityChatRoomMainBinding)bind(component, view, R.layout.activity_chat_room_main);
  }
}
