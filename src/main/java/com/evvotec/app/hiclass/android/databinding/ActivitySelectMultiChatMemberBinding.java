/*
 * Holds typed references to the twenty views of the multi chat member selection layout, together
 * with a bindable SelectGroupChatMemberViewModel. It offers static factories to inflate that
 * layout or bind to an already inflated view. The constructor stores each view once in a final
 * field, and the model is set through the abstract setVm and read back with getVm. Overloads
 * without a component argument supply DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal or bind with the activity_select_multi_chat_member layout id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.groupchat.SelectGroupChatMemberViewModel;

public abstract class ActivitySelectMultiChatMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBack2;

  @NonNull
  public final Button btnDone;

  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnDone2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etContents;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView listSelectChatMemberList;

  @NonNull
  public final RecyclerView listSelectedMemberList;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView txtMulitName;

  @NonNull
  public final TextView txtMulitName2;

  @NonNull
  public final TextView txtMulitName3;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtRoomName2;

  @NonNull
  public final TextView txtSelectCount;

  /**
   * view1 and view2 are plain View, so callers must cast to use any subclass behaviour.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Null until the concrete binding stores a model in setVm. Callers should go through setVm
   * rather than writing this field.
   */
  @Bindable
  protected SelectGroupChatMemberViewModel mVm;

  /**
   * Views arrive in this parameter order and each goes to the field of the same name, so a
   * reordering here must match the subclass call. _localFieldCount is passed on unchanged.
   */
  protected ActivitySelectMultiChatMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnBack2, Button btnDone,
      TextView btnDone2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      EditText etContents, LinearLayout layoutTitle, RecyclerView listSelectChatMemberList,
      RecyclerView listSelectedMemberList, LinearLayout selectLayout, LinearLayout sendLayout,
      TextView txtMulitName, TextView txtMulitName2, TextView txtMulitName3, TextView txtRoomName,
      TextView txtRoomName2, TextView txtSelectCount, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBack2 = btnBack2;
    this.btnDone = btnDone;
    this.btnDone2 = btnDone2;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.etContents = etContents;
    this.layoutTitle = layoutTitle;
    this.listSelectChatMemberList = listSelectChatMemberList;
    this.listSelectedMemberList = listSelectedMemberList;
    this.selectLayout = selectLayout;
    this.sendLayout = sendLayout;
    this.txtMulitName = txtMulitName;
    this.txtMulitName2 = txtMulitName2;
    this.txtMulitName3 = txtMulitName3;
    this.txtRoomName = txtRoomName;
    this.txtRoomName2 = txtRoomName2;
    this.txtSelectCount = txtSelectCount;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented by the concrete binding; getVm only reads mVm and does no other work.
   */
  public abstract void setVm(@Nullable SelectGroupChatMemberViewModel vm);

  @Nullable
  public SelectGroupChatMemberViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the hierarchy is added to root. With a null root it stays detached and
   * ignores parent layout params.
   */
  @NonNull
  public static ActivitySelectMultiChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMultiChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMultiChatMemberBinding>inflateInternal(inflater, R.layout.activity_select_multi_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMultiChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate(inflater) ends here with a null root and attachToRoot false, so the caller must add
   * binding.getRoot() to a parent or set it as content.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectMultiChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMultiChatMemberBinding>inflateInternal(inflater, R.layout.activity_select_multi_chat_member, null, false, component);
  }

  /**
   * The view must have been inflated from activity_select_multi_chat_member, because that layout
   * id is fixed in the call.
   */
  public static ActivitySelectMultiChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMultiChatMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectMultiChatMemberBinding)bind(component, view, R.layout.activity_select_multi_chat_member);
  }
}
