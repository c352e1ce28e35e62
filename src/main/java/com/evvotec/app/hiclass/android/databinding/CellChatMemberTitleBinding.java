/*
 * Base binding for the cell_chat_member_title layout. It exposes no view fields and holds one
 * bindable value, items. Instances come from inflate or bind. The implementing class supplies
 * setItems, which stores into mItems, and getItems reads that value back.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;

/**
 * Having no view fields, the layout is reached only through getRoot and its bound item.
 */
public abstract class CellChatMemberTitleBinding extends ViewDataBinding {
  @Bindable
  protected ChatMemberListDataToReal mItems;

  /**
   * The count of observed fields is passed straight through to the base class.
   */
  protected CellChatMemberTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation is expected to store the item and schedule a rebind rather than update
   * views at once.
   */
  public abstract void setItems(@Nullable ChatMemberListDataToReal Items);

  @Nullable
  public ChatMemberListDataToReal getItems() {
    return mItems;
  }

  @NonNull
  public static CellChatMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellChatMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_chat_member_title and returns its binding typed as this class.
    return ViewDataBinding.<CellChatMemberTitleBinding>inflateInternal(inflater, R.layout.cell_chat_member_title, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellChatMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatMemberTitleBinding>inflateInternal(inflater, R.layout.cell_chat_member_title, null, false, component);
  }

  /**
   * The view passed in must come from cell_chat_member_title, because that layout id selects the
   * binding.
   */
  public static CellChatMemberTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatMemberTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatMemberTitleBinding)bind(component, view, R.layout.cell_chat_member_title);
  }
}
