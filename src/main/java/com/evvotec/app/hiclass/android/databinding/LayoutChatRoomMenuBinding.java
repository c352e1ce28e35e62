/*
 * Abstract binding for the chat room side menu layout. It holds that layout's buttons, the check
 * boxes for chat use and notification settings, the member RecyclerView, container layouts and
 * several views typed only as View. It also holds a bindable ChatRoomViewModel stored under the
 * name handlers. The constructor just stores the twenty-five views, setHandlers is abstract, and
 * getHandlers returns the stored model. Static inflate and bind overloads route through
 * DataBindingUtil's default component to inflateInternal or the base bind with
 * R.layout.layout_chat_room_menu.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel;

public abstract class LayoutChatRoomMenuBinding extends ViewDataBinding {
  /**
   * Fields run alphabetically by name, matching the constructor's parameter order, and each is
   * final and assigned once.
   */
  @NonNull
  public final ImageView btnExitChat;

  @NonNull
  public final TextView btnKick;

  @NonNull
  public final CheckBox ckChatUsedSetting;

  @NonNull
  public final CheckBox ckSettingChatNoti;

  @NonNull
  public final ConstraintLayout goAnnounceAdd;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layoutChatExit;

  @NonNull
  public final LinearLayout layoutChatRoomMember;

  @NonNull
  public final ConstraintLayout layoutChatUsed;

  @NonNull
  public final ConstraintLayout layoutMenu;

  /**
   * Only the reference is held here; nothing in this class gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listChatMember;

  @NonNull
  public final ImageView tmgChatUsedSetting;

  @NonNull
  public final ImageView tmgNotiSetting;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtChatOut;

  @NonNull
  public final TextView txtChatUsedSetting;

  @NonNull
  public final TextView txtNotiSetting;

  @NonNull
  public final TextView txtTitleNoticeTarget;

  /**
   * view through view6 are typed as plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Holds a ChatRoomViewModel even though the accessor names it handlers; it is assigned through
   * the subclass's setHandlers.
   */
  @Bindable
  protected ChatRoomViewModel mHandlers;

  protected LayoutChatRoomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExitChat, TextView btnKick, CheckBox ckChatUsedSetting,
      CheckBox ckSettingChatNoti, ConstraintLayout goAnnounceAdd, ImageView imageView8,
      ImageView imgAdd, ConstraintLayout layout1, ConstraintLayout layoutChatExit,
      LinearLayout layoutChatRoomMember, ConstraintLayout layoutChatUsed,
      ConstraintLayout layoutMenu, RecyclerView listChatMember, ImageView tmgChatUsedSetting,
      ImageView tmgNotiSetting, TextView txtAdd, TextView txtChatOut, TextView txtChatUsedSetting,
      TextView txtNotiSetting, TextView txtTitleNoticeTarget, View view, View view1, View view4,
      View view5, View view6) {
    // The twenty-five assignments mirror the parameter order. Several parameters share a type, so
    // a subclass passing them out of order would compile but wire the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitChat = btnExitChat;
    this.btnKick = btnKick;
    this.ckChatUsedSetting = ckChatUsedSetting;
    this.ckSettingChatNoti = ckSettingChatNoti;
    this.goAnnounceAdd = goAnnounceAdd;
    this.imageView8 = imageView8;
    this.imgAdd = imgAdd;
    this.layout1 = layout1;
    this.layoutChatExit = layoutChatExit;
    this.layoutChatRoomMember = layoutChatRoomMember;
    this.layoutChatUsed = layoutChatUsed;
    this.layoutMenu = layoutMenu;
    this.listChatMember = listChatMember;
    this.tmgChatUsedSetting = tmgChatUsedSetting;
    this.tmgNotiSetting = tmgNotiSetting;
    this.txtAdd = txtAdd;
    this.txtChatOut = txtChatOut;
    this.txtChatUsedSetting = txtChatUsedSetting;
    this.txtNotiSetting = txtNotiSetting;
    this.txtTitleNoticeTarget = txtTitleNoticeTarget;
    this.view = view;
    this.view1 = view1;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Nullable
  public ChatRoomViewModel getHandlers() {
    // Null until setHandlers has stored a model.
    return mHandlers;
  }

  /**
   * Abstract, so the subclass decides whether setting the model marks bindings dirty.
   */
  public abstract void setHandlers(@Nullable ChatRoomViewModel handlers);

  @NonNull
  public static LayoutChatRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; attachToParent decides whether the root joins parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatRoomMenuBinding>inflateInternal(inflater, R.layout.layout_chat_room_menu, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutChatRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatRoomMenuBinding>inflateInternal(inflater, R.layout.layout_chat_room_menu, null, false, component);
  }

  public static LayoutChatRoomMenuBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatRoomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the base bind looks up the
    // binding by that layout id.
    return (LayoutChatRoomMenuBinding)bind(component, view, R.layout.layout_chat_room_menu);
  }
}
