/*
 * Holds typed references to the views of the fragment_chat_member_list layout, plus a slot for a
 * ChatMemberViewModel. The views are a swipe-to-refresh container, a RecyclerView, a search text,
 * an empty-list text, a divider and two wrapper layouts. The static inflate overloads create the
 * tree from that layout, and bind wraps an existing one; each resolves to the same library call
 * keyed by R.layout.fragment_chat_member_list. The subclass supplies the views through the
 * protected constructor and decides how setVm stores the model, which getVm reads back.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberViewModel;

public abstract class FragmentChatMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutChatRoomList;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView listChatMemberList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtChatMemberSearch;

  @NonNull
  public final TextView txtEmptyChatList;

  @NonNull
  public final View viewDivision;

  @Bindable
  protected ChatMemberViewModel mVm;

  /**
   * Receives views already found by the subclass, in the same order as the fields;
   * _localFieldCount tells the base how many observable fields it tracks.
   */
  protected FragmentChatMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutChatRoomList, LinearLayout linearLayout,
      RecyclerView listChatMemberList, SwipeRefreshLayout swipeRefresh, TextView txtChatMemberSearch,
      TextView txtEmptyChatList, View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChatRoomList = layoutChatRoomList;
    this.linearLayout = linearLayout;
    this.listChatMemberList = listChatMemberList;
    this.swipeRefresh = swipeRefresh;
    this.txtChatMemberSearch = txtChatMemberSearch;
    this.txtEmptyChatList = txtEmptyChatList;
    this.viewDivision = viewDivision;
  }

  /**
   * Abstract so the concrete class decides how the model is recorded; setVariable with the vm id
   * also ends here.
   */
  public abstract void setVm(@Nullable ChatMemberViewModel vm);

  @Nullable
  public ChatMemberViewModel getVm() {
    // Returns whatever setVm last stored, which may be null.
    return mVm;
  }

  @NonNull
  public static FragmentChatMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the tree to root, false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMemberListBinding>inflateInternal(inflater, R.layout.fragment_chat_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMemberListBinding>inflateInternal(inflater, R.layout.fragment_chat_member_list, null, false, component);
  }

  public static FragmentChatMemberListBinding bind(@NonNull View view) {
    // view must be the root of a fragment_chat_member_list tree, since the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatMemberListBinding)bind(component, view, R.layout.fragment_chat_member_list);
  }
}
