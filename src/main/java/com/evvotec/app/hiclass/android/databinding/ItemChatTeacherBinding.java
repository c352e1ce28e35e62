/*
 * Gives typed access to the six views of the item_chat_teacher layout, among them a profile image,
 * a call icon and two time labels, and keeps the ChatMemberListDataToReal item they display. The
 * static inflate and bind methods build a binding for that layout or attach one to an existing
 * view, and the overloads without a component supply DataBindingUtil.getDefaultComponent().
 * setItem is abstract, so the concrete subclass decides which views update.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;

public abstract class ItemChatTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChatMemberProfile;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatTextView tvCallTime;

  @NonNull
  public final AppCompatTextView tvChatTime;

  @NonNull
  public final TextView txtMemberTitle;

  /**
   * It is held by id only; ItemChatTeacherBindingImpl binds no value to it.
   */
  @NonNull
  public final View view;

  /**
   * This stays null until setItem stores a value, and getItem returns it unchanged.
   */
  @Bindable
  protected ChatMemberListDataToReal mItem;

  /**
   * The six views are found in the inflated layout before this runs, and the final fields fix them
   * for the life of the binding.
   */
  protected ItemChatTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChatMemberProfile, AppCompatImageView ivCall, AppCompatTextView tvCallTime,
      AppCompatTextView tvChatTime, TextView txtMemberTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChatMemberProfile = imgChatMemberProfile;
    this.ivCall = ivCall;
    this.tvCallTime = tvCallTime;
    this.tvChatTime = tvChatTime;
    this.txtMemberTitle = txtMemberTitle;
    this.view = view;
  }

  public abstract void setItem(@Nullable ChatMemberListDataToReal item);

  @Nullable
  public ChatMemberListDataToReal getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemChatTeacherBinding>inflateInternal(inflater, R.layout.item_chat_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemChatTeacherBinding>inflateInternal(inflater, R.layout.item_chat_teacher, null, false, component);
  }

  public static ItemChatTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_chat_teacher, and the result of the base bind is cast to this
    // type.
    return (ItemChatTeacherBinding)bind(component, view, R.layout.item_chat_teacher);
  }
}
