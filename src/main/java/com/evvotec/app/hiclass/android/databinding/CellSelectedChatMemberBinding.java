/*
 * Declares the views and the bindable member item for a selected-member cell, plus static methods
 * that either inflate cell_selected_chat_member or bind an existing view. A subclass passes the
 * four views in through the constructor and implements setMemberData; getMemberData returns the
 * last stored item.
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

public abstract class CellSelectedChatMemberBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDelete;
  @NonNull
  public final android.widget.ImageView imgChatMemberProfile;
  @NonNull
  public final android.widget.LinearLayout layoutTitleOther;
  @NonNull
  public final android.widget.TextView txtChatMemberName;
  /**
   * The item shown in the cell; the subclass setter stores it, getMemberData returns it, and it
   * may be null.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal mMemberData;
  /**
   * The views are passed in once by the subclass and kept in final fields; _localFieldCount is the
   * number of observed fields.
   */
  protected CellSelectedChatMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnDelete, android.widget.ImageView imgChatMemberProfile,
      android.widget.LinearLayout layoutTitleOther, android.widget.TextView txtChatMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgChatMemberProfile = imgChatMemberProfile;
    this.layoutTitleOther = layoutTitleOther;
    this.txtChatMemberName = txtChatMemberName;
  }
  /**
   * Implementations store the item and request a rebind.
   */
  public abstract void setMemberData(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal memberData);
  @Nullable
  public com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal getMemberData() {
    return mMemberData;
  }
  /**
   * Inflates with the default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static CellSelectedChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that takes an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static CellSelectedChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSelectedChatMemberBinding>inflateInternal(inflater, R.layout.cell_selected_chat_member, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static CellSelectedChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSelectedChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSelectedChatMemberBinding>inflateInternal(inflater, R.layout.cell_selected_chat_member, null, false, component);
  }
  /**
   * Binds a view that was already inflated from cell_selected_chat_member instead of inflating a
   * new one.
   */
  public static CellSelectedChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CellSelectedChatMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellSelectedChatMemberBinding)bind(component, view, R.layout.cell_selected_chat_member);
  }
}
