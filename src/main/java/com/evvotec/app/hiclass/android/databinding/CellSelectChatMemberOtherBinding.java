/*
 * Abstract binding for the cell_select_chat_member_other row layout. It holds final references to
 * the row's views, including a nested CellSelectChatMemberTitleBinding for the included title
 * section, plus two bindable variables: a ChatMemberHandlers object and a ChatMemberListDataToReal
 * item. Both setters are abstract, so the concrete subclass decides how a new value marks state
 * dirty and schedules a rebind. The getters only return the protected fields. Each static inflate
 * and bind overload resolves through R.layout.cell_select_chat_member_other, using the default
 * binding component unless one is passed in.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter;

public abstract class CellSelectChatMemberOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChatMemberProfile;

  @NonNull
  public final CheckBox imgSelect;

  @NonNull
  public final CellSelectChatMemberTitleBinding layoutMemberTitle;

  @NonNull
  public final LinearLayout layoutTitleOther;

  @NonNull
  public final TextView txtChatMemberName;

  @NonNull
  public final TextView txtClassMemberNumber;

  @NonNull
  public final View view;

  /**
   * Protected so the subclass can read it during binding and click handling; it stays null until
   * setHandlers runs.
   */
  @Bindable
  protected ChatMemberListAdapter.ChatMemberHandlers mHandlers;

  @Bindable
  protected ChatMemberListDataToReal mChatMemberListDataItem;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes its table of observed fields. The view
   * arguments arrive already mapped from the inflated tree, and they are stored in final fields
   * that never change afterwards.
   */
  protected CellSelectChatMemberOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChatMemberProfile, CheckBox imgSelect, CellSelectChatMemberTitleBinding layoutMemberTitle,
      LinearLayout layoutTitleOther, TextView txtChatMemberName, TextView txtClassMemberNumber, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChatMemberProfile = imgChatMemberProfile;
    this.imgSelect = imgSelect;
    this.layoutMemberTitle = layoutMemberTitle;
    this.layoutTitleOther = layoutTitleOther;
    this.txtChatMemberName = txtChatMemberName;
    this.txtClassMemberNumber = txtClassMemberNumber;
    this.view = view;
  }

  /**
   * The subclass implements this, so assigning through it both stores the value and requests a
   * rebind; writing mHandlers directly would not refresh anything.
   */
  public abstract void setHandlers(@Nullable ChatMemberListAdapter.ChatMemberHandlers Handlers);

  @Nullable
  public ChatMemberListAdapter.ChatMemberHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setChatMemberListDataItem(@Nullable ChatMemberListDataToReal ChatMemberListDataItem);

  @Nullable
  public ChatMemberListDataToReal getChatMemberListDataItem() {
    return mChatMemberListDataItem;
  }

  @NonNull
  public static CellSelectChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, so with attachToRoot true the inflated row is
    // added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSelectChatMemberOtherBinding>inflateInternal(inflater, R.layout.cell_select_chat_member_other, root, attachToRoot, component);
  }

  @NonNull
  public static CellSelectChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the row is not attached anywhere, and layout params
    // from the XML root are not resolved against a parent.
    return ViewDataBinding.<CellSelectChatMemberOtherBinding>inflateInternal(inflater, R.layout.cell_select_chat_member_other, null, false, component);
  }

  public static CellSelectChatMemberOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSelectChatMemberOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_select_chat_member_other, because the result is cast to this
    // binding type.
    return (CellSelectChatMemberOtherBinding)bind(component, view, R.layout.cell_select_chat_member_other);
  }
}
