/*
 * Declares the views and the single bindable item of the chat-member title header, plus static
 * methods that either inflate cell_select_chat_member_title or bind an existing view. A subclass
 * passes the views in through the constructor and implements setItems; getItems returns whatever
 * was last stored in mItems.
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

public abstract class CellSelectChatMemberTitleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cbLayout;
  @NonNull
  public final android.widget.CheckBox ckParent;
  @NonNull
  public final android.widget.CheckBox ckSelect;
  @NonNull
  public final android.widget.CheckBox ckStudent;
  @NonNull
  public final android.widget.LinearLayout layoutTitle;
  /**
   * The item shown in the header; the subclass setter stores it, getItems returns it, and it may
   * be null.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal mItems;
  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * references are held in final fields for the binding's whole life.
   */
  protected CellSelectChatMemberTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cbLayout, android.widget.CheckBox ckParent,
      android.widget.CheckBox ckSelect, android.widget.CheckBox ckStudent,
      android.widget.LinearLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLayout = cbLayout;
    this.ckParent = ckParent;
    this.ckSelect = ckSelect;
    this.ckStudent = ckStudent;
    this.layoutTitle = layoutTitle;
  }
  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItems(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal items);
  @Nullable
  public com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal getItems() {
    return mItems;
  }
  /**
   * Uses the default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static CellSelectChatMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component overloads are deprecated in favour of the forms that use the default component.
   */
  @NonNull
  @Deprecated
  public static CellSelectChatMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSelectChatMemberTitleBinding>inflateInternal(inflater, R.layout.cell_select_chat_member_title, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static CellSelectChatMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSelectChatMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSelectChatMemberTitleBinding>inflateInternal(inflater, R.layout.cell_select_chat_member_title, null, false, component);
  }
  /**
   * Binds a view that was already inflated from cell_select_chat_member_title instead of inflating
   * a new one.
   */
  public static CellSelectChatMemberTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CellSelectChatMemberTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellSelectChatMemberTitleBinding)bind(component, view, R.layout.cell_select_chat_member_title);
  }
}
