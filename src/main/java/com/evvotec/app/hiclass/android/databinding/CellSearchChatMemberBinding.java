/*
 * Abstract binding for the cell_search_chat_member layout. It exposes the teacher and other-member
 * LinearLayouts and three bindable variables, and its static inflate and bind helpers create or
 * attach a concrete binding for that layout. The overloads without a component delegate to the
 * deprecated ones using DataBindingUtil's default component, and subclasses implement the setters,
 * which decide whether a change triggers a rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.MemberRole;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter;

public abstract class CellSearchChatMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutChatMemberOther;

  @NonNull
  public final LinearLayout layoutChatMemberTeacher;

  /**
   * These protected fields are written by the subclass setters and returned unchanged by the
   * getters below.
   */
  @Bindable
  protected SearchChatMemberListAdapter.ChatMemberHandlers mHandlers;

  @Bindable
  protected ChatMemberListDataToReal mMemberData;

  /**
   * The getter returns whatever was last stored here, whether or not a rebind followed.
   */
  @Bindable
  protected MemberRole mMemberRole;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected CellSearchChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutChatMemberOther, LinearLayout layoutChatMemberTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChatMemberOther = layoutChatMemberOther;
    this.layoutChatMemberTeacher = layoutChatMemberTeacher;
  }

  public abstract void setHandlers(
      @Nullable SearchChatMemberListAdapter.ChatMemberHandlers handlers);

  @Nullable
  public SearchChatMemberListAdapter.ChatMemberHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setMemberData(@Nullable ChatMemberListDataToReal memberData);

  @Nullable
  public ChatMemberListDataToReal getMemberData() {
    return mMemberData;
  }

  public abstract void setMemberRole(@Nullable MemberRole memberRole);

  @Nullable
  public MemberRole getMemberRole() {
    return mMemberRole;
  }

  @NonNull
  public static CellSearchChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the layout is sized against the parent without being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_search_chat_member and returns the binding created
    // for its root.
    return ViewDataBinding.<CellSearchChatMemberBinding>inflateInternal(inflater, R.layout.cell_search_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<CellSearchChatMemberBinding>inflateInternal(inflater, R.layout.cell_search_chat_member, null, false, component);
  }

  @NonNull
  public static CellSearchChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from cell_search_chat_member; the layout
    // id selects which binding class is built.
    return (CellSearchChatMemberBinding)bind(component, view, R.layout.cell_search_chat_member);
  }
}
