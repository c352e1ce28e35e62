/*
 * Abstract binding for the cell_select_chat_member_teacher row layout. It exposes the profile
 * image, a selection checkbox, a nested CellSelectChatMemberTitleBinding, three text views for the
 * member title and talk time, and a plain view. Two bindable variables, a ChatMemberListDataToReal
 * item and ChatMemberHandlers, are set through abstract setters that the concrete subclass
 * implements to mark state dirty and rebind. The getters return the protected fields, which are
 * null until set. The inflate and bind overloads all resolve through
 * R.layout.cell_select_chat_member_teacher.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class CellSelectChatMemberTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChatMemberProfile;

  @NonNull
  public final CheckBox imgSelect;

  @NonNull
  public final CellSelectChatMemberTitleBinding layoutMemberTitle;

  @NonNull
  public final TextView txtCanTalkTime;

  @NonNull
  public final TextView txtCanTalkTimeTitle;

  @NonNull
  public final TextView txtMemberTitle;

  @NonNull
  public final View view;

  /**
   * Protected so the subclass can read it while binding; it stays null until
   * setChatMemberListDataItem runs.
   */
  @Bindable
  protected ChatMemberListDataToReal mChatMemberListDataItem;

  @Bindable
  protected ChatMemberListAdapter.ChatMemberHandlers mHandlers;

  /**
   * The views arrive already mapped from the inflated tree and are stored in final fields.
   * _localFieldCount is passed on to ViewDataBinding.
   */
  protected CellSelectChatMemberTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChatMemberProfile, CheckBox imgSelect, CellSelectChatMemberTitleBinding layoutMemberTitle,
      TextView txtCanTalkTime, TextView txtCanTalkTimeTitle, TextView txtMemberTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChatMemberProfile = imgChatMemberProfile;
    this.imgSelect = imgSelect;
    this.layoutMemberTitle = layoutMemberTitle;
    this.txtCanTalkTime = txtCanTalkTime;
    this.txtCanTalkTimeTitle = txtCanTalkTimeTitle;
    this.txtMemberTitle = txtMemberTitle;
    this.view = view;
  }

  /**
   * Values should be assigned through this abstract setter, because assigning the field directly
   * skips the rebind that the subclass schedules.
   */
  public abstract void setChatMemberListDataItem(@Nullable ChatMemberListDataToReal ChatMemberListDataItem);

  @Nullable
  public ChatMemberListDataToReal getChatMemberListDataItem() {
    return mChatMemberListDataItem;
  }

  public abstract void setHandlers(@Nullable ChatMemberListAdapter.ChatMemberHandlers Handlers);

  @Nullable
  public ChatMemberListAdapter.ChatMemberHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static CellSelectChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the row becomes a child
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSelectChatMemberTeacherBinding>inflateInternal(inflater, R.layout.cell_select_chat_member_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static CellSelectChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the XML root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<CellSelectChatMemberTeacherBinding>inflateInternal(inflater, R.layout.cell_select_chat_member_teacher, null, false, component);
  }

  public static CellSelectChatMemberTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSelectChatMemberTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from cell_select_chat_member_teacher, since the result is cast
    // to this binding type.
    return (CellSelectChatMemberTeacherBinding)bind(component, view, R.layout.cell_select_chat_member_teacher);
  }
}
