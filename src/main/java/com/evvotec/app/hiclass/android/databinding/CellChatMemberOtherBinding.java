/*
 * Declares the view references and bindable variables of the other member row layout, and leaves
 * the setters to a subclass. The static inflate and bind methods turn a layout inflater or an
 * existing view into a binding for R.layout.cell_chat_member_other. The shorter forms pass
 * DataBindingUtil's default component on to the deprecated forms, which take a component
 * explicitly.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter;

public abstract class CellChatMemberOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgChatMemberProfile;

  @NonNull
  public final ConstraintLayout layoutCallMember;

  @NonNull
  public final ConstraintLayout layoutChatMember;

  /**
   * This is the binding of an included title layout, not a plain view, and its root view is
   * reached through getRoot().
   */
  @NonNull
  public final CellChatMemberTitleWithNotiBinding layoutMemberTitle;

  @NonNull
  public final TextView txtCallMemberOneToOneTitle;

  @NonNull
  public final TextView txtChatMemberName;

  @NonNull
  public final TextView txtChatMemberOneToOneTitle;

  @NonNull
  public final TextView txtClassMemberNumber;

  @NonNull
  public final View view;

  /**
   * Assigned by the subclass setter together with its dirty bit; the getter only returns it.
   */
  @Bindable
  protected ChatMemberListDataToReal mChatMemberListDataItem;

  /**
   * Used by the row's click callbacks and may be null.
   */
  @Bindable
  protected ChatMemberListAdapter.ChatMemberHandlers mHandlers;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected CellChatMemberOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView imageView4, ImageView imgChatMemberProfile,
      ConstraintLayout layoutCallMember, ConstraintLayout layoutChatMember,
      CellChatMemberTitleWithNotiBinding layoutMemberTitle, TextView txtCallMemberOneToOneTitle,
      TextView txtChatMemberName, TextView txtChatMemberOneToOneTitle,
      TextView txtClassMemberNumber, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imgChatMemberProfile = imgChatMemberProfile;
    this.layoutCallMember = layoutCallMember;
    this.layoutChatMember = layoutChatMember;
    this.layoutMemberTitle = layoutMemberTitle;
    this.txtCallMemberOneToOneTitle = txtCallMemberOneToOneTitle;
    this.txtChatMemberName = txtChatMemberName;
    this.txtChatMemberOneToOneTitle = txtChatMemberOneToOneTitle;
    this.txtClassMemberNumber = txtClassMemberNumber;
    this.view = view;
  }

  /**
   * Implementations store the item, set a dirty bit and request a rebind, so the views change on
   * the next bind pass rather than at once.
   */
  public abstract void setChatMemberListDataItem(@Nullable ChatMemberListDataToReal chatMemberListDataItem);

  @Nullable
  public ChatMemberListDataToReal getChatMemberListDataItem() {
    return mChatMemberListDataItem;
  }

  public abstract void setHandlers(@Nullable ChatMemberListAdapter.ChatMemberHandlers handlers);

  @Nullable
  public ChatMemberListAdapter.ChatMemberHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static CellChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot has the usual LayoutInflater meaning when root is
    // not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatMemberOtherBinding>inflateInternal(inflater, R.layout.cell_chat_member_other, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<CellChatMemberOtherBinding>inflateInternal(inflater, R.layout.cell_chat_member_other, null, false, component);
  }

  @NonNull
  public static CellChatMemberOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatMemberOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_chat_member_other, because the result is cast to
    // this type.
    return (CellChatMemberOtherBinding)bind(component, view, R.layout.cell_chat_member_other);
  }
}
