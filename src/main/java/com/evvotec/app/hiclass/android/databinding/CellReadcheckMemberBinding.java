/*
 * Typed access to the views of the cell_readcheck_member layout, plus two bindable inputs: a
 * ChatMemberListDataToReal item shown in the row and a ChatMemberListAdapter.ChatMemberHandlers
 * object used for clicks. Callers set both through the abstract setters.
 * CellReadcheckMemberBindingImpl implements those setters to store the value, mark it dirty and
 * request a rebind, and the getters here return what was last stored. The inflate and bind
 * factories create or wrap the view tree for that layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter;

public abstract class CellReadcheckMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChatMemberProfile;

  @NonNull
  public final TextView readcheck;

  @NonNull
  public final TextView txtChatMemberName;

  @NonNull
  public final View view;

  /**
   * Read when a click happens rather than during binding, so a new handler takes effect on the
   * next click. While it is null, clicks on the profile image do nothing.
   */
  @Bindable
  protected ChatMemberListAdapter.ChatMemberHandlers mHandlers;

  /**
   * Source of the profile photo, the readcheck text and the member name. If it is null, each of
   * those views is bound with null.
   */
  @Bindable
  protected ChatMemberListDataToReal mChatMemberListDataItem;

  /**
   * CellReadcheckMemberBindingImpl passes 0 for _localFieldCount and the four views taken from its
   * bindings array.
   */
  protected CellReadcheckMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChatMemberProfile, TextView readcheck, TextView txtChatMemberName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChatMemberProfile = imgChatMemberProfile;
    this.readcheck = readcheck;
    this.txtChatMemberName = txtChatMemberName;
    this.view = view;
  }

  /**
   * The implementation sets dirty bit 0x2, which no view update checks, so changing handlers alone
   * redraws nothing.
   */
  public abstract void setHandlers(@Nullable ChatMemberListAdapter.ChatMemberHandlers handlers);

  @Nullable
  public ChatMemberListAdapter.ChatMemberHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * The implementation sets dirty bit 0x1, so the next executeBindings reloads the photo,
   * readcheck text and name from the new item.
   */
  public abstract void setChatMemberListDataItem(@Nullable ChatMemberListDataToReal chatMemberListDataItem);

  @Nullable
  public ChatMemberListDataToReal getChatMemberListDataItem() {
    return mChatMemberListDataItem;
  }

  @NonNull
  public static CellReadcheckMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellReadcheckMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellReadcheckMemberBinding>inflateInternal(inflater, R.layout.cell_readcheck_member, root, attachToRoot, component);
  }

  @NonNull
  public static CellReadcheckMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellReadcheckMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellReadcheckMemberBinding>inflateInternal(inflater, R.layout.cell_readcheck_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from cell_readcheck_member; both variables stay null until their
   * setters are called.
   */
  public static CellReadcheckMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellReadcheckMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellReadcheckMemberBinding)bind(component, view, R.layout.cell_readcheck_member);
  }
}
