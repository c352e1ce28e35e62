/*
 * Holds the views of the item_share_recently_chat_room row: a check box, two images, the
 * last-message text, the member-count text and the title. It also holds a nullable HitalkRoomModel
 * that a subclass binds into those views. The static inflate and bind methods pass this layout id
 * to the data-binding runtime, which supplies the located views to the constructor. Callers then
 * set the room through setItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel;

public abstract class ItemShareRecentlyChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final AppCompatImageView ivManager;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatTextView tvLastMessage;

  @NonNull
  public final TextView tvRoomMemberCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setItem. It is null until set, and null is accepted.
   */
  @Bindable
  protected HitalkRoomModel mItem;

  /**
   * The runtime passes the views in field order, which need not match their slot order in the
   * layout.
   */
  protected ItemShareRecentlyChatRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbCheck, AppCompatImageView ivManager,
      AppCompatImageView ivProfile, AppCompatTextView tvLastMessage, TextView tvRoomMemberCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivManager = ivManager;
    this.ivProfile = ivProfile;
    this.tvLastMessage = tvLastMessage;
    this.tvRoomMemberCount = tvRoomMemberCount;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemShareRecentlyChatRoomBindingImpl stores the room and schedules a rebind instead of writing
   * the views at once.
   */
  public abstract void setItem(@Nullable HitalkRoomModel Item);

  @Nullable
  public HitalkRoomModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShareRecentlyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareRecentlyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemShareRecentlyChatRoomBinding>inflateInternal(inflater, R.layout.item_share_recently_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareRecentlyChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareRecentlyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the root element are not resolved.
    return ViewDataBinding.<ItemShareRecentlyChatRoomBinding>inflateInternal(inflater, R.layout.item_share_recently_chat_room, null, false, component);
  }

  public static ItemShareRecentlyChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareRecentlyChatRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_share_recently_chat_room layout for the cast to hold.
    return (ItemShareRecentlyChatRoomBinding)bind(component, view, R.layout.item_share_recently_chat_room);
  }
}
