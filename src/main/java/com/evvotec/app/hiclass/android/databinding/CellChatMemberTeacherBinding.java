/*
 * Holds typed references to the views of the cell_chat_member_teacher layout, plus the two
 * bindable values that fill it: a handler set and a chat member list item. Callers get an instance
 * through inflate, for a new view tree, or bind, for a view already inflated from this layout.
 * CellChatMemberTeacherBindingImpl implements the two abstract setters, which write the protected
 * fields that the getters here read back. The included title row is exposed as its own binding,
 * layoutMemberTitle, so its inner views are reached through that object.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Every view field is final and set once in the constructor, so an instance stays tied to the
 * single view tree it was built from.
 */
public abstract class CellChatMemberTeacherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnnounce;

  @NonNull
  public final LinearLayout btnEx;

  @NonNull
  public final Button btnMulti;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imgChatMemberProfile;

  @NonNull
  public final FrameLayout imgChatMemberProfile2;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final ConstraintLayout layoutCallMember;

  @NonNull
  public final ConstraintLayout layoutCallMember2;

  @NonNull
  public final ConstraintLayout layoutChatMember;

  @NonNull
  public final ConstraintLayout layoutChatMember2;

  /**
   * This field holds a nested binding for the included title layout rather than a plain view, so
   * that row's variables and views belong to that binding.
   */
  @NonNull
  public final CellChatMemberTitleWithNotiBinding layoutMemberTitle;

  @NonNull
  public final TextView txtCallMemberOneToOneTitle;

  @NonNull
  public final TextView txtCallMemberOneToOneTitle2;

  @NonNull
  public final TextView txtCanTalkTime;

  @NonNull
  public final TextView txtCanTalkTimeTitle;

  @NonNull
  public final TextView txtChatMemberOneToOneTitle;

  @NonNull
  public final TextView txtChatMemberOneToOneTitle2;

  @NonNull
  public final TextView txtMemberTitle;

  @NonNull
  public final TextView txtMemberTitle2;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Written only through setHandlers. It is read by getHandlers and, in the implementation, at
   * click time.
   */
  @Bindable
  protected ChatMemberListAdapter.ChatMemberHandlers mHandlers;

  /**
   * Written only through setChatMemberListDataItem. The implementation reads it both when
   * rebinding views and when dispatching clicks.
   */
  @Bindable
  protected ChatMemberListDataToReal mChatMemberListDataItem;

  /**
   * _localFieldCount is the number of observed child objects; the implementation passes 1, for the
   * nested title binding. The view arguments are positional, so their order must match the casts
   * in the implementation's call.
   */
  protected CellChatMemberTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnnounce, LinearLayout btnEx, Button btnMulti, ImageView imageView3,
      ImageView imageView32, ImageView imageView4, ImageView imageView42, ImageView imgChatMemberProfile,
      FrameLayout imgChatMemberProfile2, ImageView ivOwner, ConstraintLayout layoutCallMember,
      ConstraintLayout layoutCallMember2, ConstraintLayout layoutChatMember,
      ConstraintLayout layoutChatMember2, CellChatMemberTitleWithNotiBinding layoutMemberTitle,
      TextView txtCallMemberOneToOneTitle, TextView txtCallMemberOneToOneTitle2,
      TextView txtCanTalkTime, TextView txtCanTalkTimeTitle, TextView txtChatMemberOneToOneTitle,
      TextView txtChatMemberOneToOneTitle2, TextView txtMemberTitle, TextView txtMemberTitle2,
      View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnnounce = btnAnnounce;
    this.btnEx = btnEx;
    this.btnMulti = btnMulti;
    this.imageView3 = imageView3;
    this.imageView32 = imageView32;
    this.imageView4 = imageView4;
    this.imageView42 = imageView42;
    this.imgChatMemberProfile = imgChatMemberProfile;
    this.imgChatMemberProfile2 = imgChatMemberProfile2;
    this.ivOwner = ivOwner;
    this.layoutCallMember = layoutCallMember;
    this.layoutCallMember2 = layoutCallMember2;
    this.layoutChatMember = layoutChatMember;
    this.layoutChatMember2 = layoutChatMember2;
    this.layoutMemberTitle = layoutMemberTitle;
    this.txtCallMemberOneToOneTitle = txtCallMemberOneToOneTitle;
    this.txtCallMemberOneToOneTitle2 = txtCallMemberOneToOneTitle2;
    this.txtCanTalkTime = txtCanTalkTime;
    this.txtCanTalkTimeTitle = txtCanTalkTimeTitle;
    this.txtChatMemberOneToOneTitle = txtChatMemberOneToOneTitle;
    this.txtChatMemberOneToOneTitle2 = txtChatMemberOneToOneTitle2;
    this.txtMemberTitle = txtMemberTitle;
    this.txtMemberTitle2 = txtMemberTitle2;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so views are not
   * updated synchronously.
   */
  public abstract void setHandlers(@Nullable ChatMemberListAdapter.ChatMemberHandlers Handlers);

  @Nullable
  public ChatMemberListAdapter.ChatMemberHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setChatMemberListDataItem(
      @Nullable ChatMemberListDataToReal ChatMemberListDataItem);

  @Nullable
  public ChatMemberListDataToReal getChatMemberListDataItem() {
    return mChatMemberListDataItem;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static CellChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_chat_member_teacher and returns the binding created for that layout,
    // typed as this class.
    return ViewDataBinding.<CellChatMemberTeacherBinding>inflateInternal(inflater, R.layout.cell_chat_member_teacher, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static CellChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatMemberTeacherBinding>inflateInternal(inflater, R.layout.cell_chat_member_teacher, null, false, component);
  }

  /**
   * Wraps a view that already exists. The view must have been inflated from
   * cell_chat_member_teacher, because the layout id passed below selects the binding.
   */
  public static CellChatMemberTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatMemberTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type.
    return (CellChatMemberTeacherBinding)bind(component, view, R.layout.cell_chat_member_teacher);
  }
}
