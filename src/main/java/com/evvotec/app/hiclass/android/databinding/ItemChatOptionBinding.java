/*
 * Holds the three views of the item_chat_option layout and the ChatOptionModel they show, and
 * offers static inflate and bind methods that return this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand the
 * layout id to ViewDataBinding. setItem is left to the subclass that writes the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ChatOptionModel;

public abstract class ItemChatOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOptionParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMenuName;

  /**
   * This stays null until setItem stores a value, and getItem returns it as it is.
   */
  @Bindable
  protected ChatOptionModel mItem;

  /**
   * The views arrive already found in the inflated layout; the fields are final, so they keep
   * these references for the life of the binding.
   */
  protected ItemChatOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOptionParent, AppCompatImageView ivIcon, AppCompatTextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOptionParent = clOptionParent;
    this.ivIcon = ivIcon;
    this.tvMenuName = tvMenuName;
  }

  public abstract void setItem(@Nullable ChatOptionModel item);

  @Nullable
  public ChatOptionModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemChatOptionBinding>inflateInternal(inflater, R.layout.item_chat_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout parameters.
    return ViewDataBinding.<ItemChatOptionBinding>inflateInternal(inflater, R.layout.item_chat_option, null, false, component);
  }

  public static ItemChatOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_chat_option; the result of the base bind is cast to this type.
    return (ItemChatOptionBinding)bind(component, view, R.layout.item_chat_option);
  }
}
