/*
 * Abstract binding for a row that displays a HitalkRoomModel. It keeps twelve view references
 * resolved from the item_hitalk_room layout and one bindable model, and its static factories
 * either inflate the layout or bind existing views. A subclass implements setItem to store the
 * model and schedule the rebind that writes model values into these views. getItem only returns
 * the stored model.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel;

public abstract class ItemHitalkRoomBinding extends ViewDataBinding {
  public final ImageView imgChatNoti;

  public final AppCompatImageView ivFailedMessage;

  public final AppCompatImageView ivPin;

  public final AppCompatImageView ivProfile;

  public final TextView txtChatCount;

  public final TextView txtChatMessage;

  public final TextView txtChatSenderName;

  public final TextView txtChatTime;

  public final TextView txtClassMemberNumber;

  public final TextView txtGroupMemberCount;

  public final TextView txtSenderInfo;

  public final View view2;

  /**
   * Written by the subclass's setItem and read during its binding pass; it stays null until an
   * item is set.
   */
  @Bindable
  protected HitalkRoomModel mItem;

  /**
   * The views arrive already resolved. This parameter order is the contract with the subclass
   * constructor, which casts slots of its bindings array into each position.
   */
  protected ItemHitalkRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChatNoti, AppCompatImageView ivFailedMessage, AppCompatImageView ivPin,
      AppCompatImageView ivProfile, TextView txtChatCount, TextView txtChatMessage,
      TextView txtChatSenderName, TextView txtChatTime, TextView txtClassMemberNumber,
      TextView txtGroupMemberCount, TextView txtSenderInfo, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChatNoti = imgChatNoti;
    this.ivFailedMessage = ivFailedMessage;
    this.ivPin = ivPin;
    this.ivProfile = ivProfile;
    this.txtChatCount = txtChatCount;
    this.txtChatMessage = txtChatMessage;
    this.txtChatSenderName = txtChatSenderName;
    this.txtChatTime = txtChatTime;
    this.txtClassMemberNumber = txtClassMemberNumber;
    this.txtGroupMemberCount = txtGroupMemberCount;
    this.txtSenderInfo = txtSenderInfo;
    this.view2 = view2;
  }

  /**
   * Declared nullable; a null model leaves the subclass's binding pass with default values.
   */
  public abstract void setItem(@Nullable HitalkRoomModel item);

  /**
   * Returns the last value passed to setItem, or null before the first call.
   */
  public HitalkRoomModel getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to the parent or
   * only takes its layout parameters.
   */
  public static ItemHitalkRoomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHitalkRoomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id picks item_hitalk_room and the binding type the library builds for it.
    return ViewDataBinding.<ItemHitalkRoomBinding>inflateInternal(inflater, R.layout.item_hitalk_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root starts without layout parameters from a parent.
   */
  public static ItemHitalkRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHitalkRoomBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHitalkRoomBinding>inflateInternal(inflater, R.layout.item_hitalk_room, null, false, component);
  }

  /**
   * For a view already inflated from item_hitalk_room, using the default component.
   */
  public static ItemHitalkRoomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHitalkRoomBinding bind(View view, Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ItemHitalkRoomBinding)bind(component, view, R.layout.item_hitalk_room);
  }
}
