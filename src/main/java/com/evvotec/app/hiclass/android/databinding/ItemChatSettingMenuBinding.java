/*
 * Exposes the check icon and the title of the item_chat_setting_menu layout as final fields, and
 * gives static inflate and bind methods that return this type. It declares no bindable variable,
 * so callers set the views directly through ivCheck and tvTitle. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take a component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemChatSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views found in the inflated layout; both fields are final and keep these references
   * for the life of the binding.
   */
  protected ItemChatSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheck, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChatSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemChatSettingMenuBinding>inflateInternal(inflater, R.layout.item_chat_setting_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemChatSettingMenuBinding>inflateInternal(inflater, R.layout.item_chat_setting_menu, null, false, component);
  }

  public static ItemChatSettingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSettingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_chat_setting_menu; the result of the base bind is
    // cast to this type.
    return (ItemChatSettingMenuBinding)bind(component, view, R.layout.item_chat_setting_menu);
  }
}
