/*
 * Abstract binding for the cell_search_chat_member_other layout, the other-member sub-row that
 * CellSearchChatMemberBindingImpl includes and feeds with member data and handlers. It holds the
 * row's views, including an included title binding, plus two bindable variables that subclasses
 * set. The static inflate and bind helpers create or attach a binding for this layout, and the
 * non-deprecated overloads supply DataBindingUtil's default component.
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
import com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter;

public abstract class CellSearchChatMemberOtherBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once, in the constructor.
   */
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
   * This is a nested binding for an included title layout rather than a plain view.
   */
  @NonNull
  public final CellChatMemberTitleBinding layoutMemberTitle;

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
   * Written by the subclass setter; CellSearchChatMemberBindingImpl passes its own handlers here
   * on a handlers change or a full invalidate.
   */
  @Bindable
  protected SearchChatMemberListAdapter.ChatMemberHandlers mHandlers;

  /**
   * Receives the same ChatMemberListDataToReal that the parent row binds, set on a member-data
   * change or a full invalidate.
   */
  @Bindable
  protected ChatMemberListDataToReal mChatMemberListDataItem;

  /**
   * Every view arrives already mapped; the constructor only stores them after the base class
   * records the local field count.
   */
  protected CellSearchChatMemberOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, ImageView imageView4,
      ImageView imgChatMemberProfile, ConstraintLayout layoutCallMember,
      ConstraintLayout layoutChatMember, CellChatMemberTitleBinding layoutMemberTitle,
      TextView txtCallMemberOneToOneTitle, TextView txtChatMemberName,
      TextView txtChatMemberOneToOneTitle, TextView txtClassMemberNumber, View view) {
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
   * Abstract setters; the concrete subclass chooses which dirty bits they set.
   */
  public abstract void setHandlers(
      @Nullable SearchChatMemberListAdapter.ChatMemberHandlers handlers);

  @Nullable
  public SearchChatMemberListAdapter.ChatMemberHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setChatMemberListDataItem(
      @Nullable ChatMemberListDataToReal ChatMemberListDataItem);

  /**
   * Returns the last stored item, which is null until a parent row sets it.
   */
  @Nullable
  public ChatMemberListDataToReal getChatMemberListDataItem() {
    return mChatMemberListDataItem;
  }

  @NonNull
  public static CellSearchChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This default-component overload delegates to the deprecated variant, so both share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_search_chat_member_other and returns the binding built for its root.
    return ViewDataBinding.<CellSearchChatMemberOtherBinding>inflateInternal(inflater, R.layout.cell_search_chat_member_other, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchChatMemberOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is returned unattached.
    return ViewDataBinding.<CellSearchChatMemberOtherBinding>inflateInternal(inflater, R.layout.cell_search_chat_member_other, null, false, component);
  }

  @NonNull
  public static CellSearchChatMemberOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchChatMemberOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the view.
    return (CellSearchChatMemberOtherBinding)bind(component, view, R.layout.cell_search_chat_member_other);
  }
}
