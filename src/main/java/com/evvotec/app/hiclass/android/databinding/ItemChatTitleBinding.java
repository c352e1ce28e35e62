/*
 * Holds the single title TextView of the item_chat_title layout and the ChatMemberListDataToReal
 * item meant for it, and provides static inflate and bind methods that return this type. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * ones that take a component. setItem is abstract, so the subclass decides what text the title
 * shows.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;

public abstract class ItemChatTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * This stays null until setItem stores a value, and getItem returns it as it is.
   */
  @Bindable
  protected ChatMemberListDataToReal mItem;

  /**
   * The title view is found in the inflated layout first, and the final field fixes it for the
   * life of the binding.
   */
  protected ItemChatTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ChatMemberListDataToReal item);

  @Nullable
  public ChatMemberListDataToReal getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemChatTitleBinding>inflateInternal(inflater, R.layout.item_chat_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemChatTitleBinding>inflateInternal(inflater, R.layout.item_chat_title, null, false, component);
  }

  public static ItemChatTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_chat_title, and the result of the base bind is cast to this
    // type.
    return (ItemChatTitleBinding)bind(component, view, R.layout.item_chat_title);
  }
}
