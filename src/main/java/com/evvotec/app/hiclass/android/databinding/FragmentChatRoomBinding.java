/*
 * Holds typed references to the views of the fragment_chat_room layout. These include a
 * DrawerLayout with a NavigationView menu, the message list and option RecyclerViews, the message
 * input with send and emoticon buttons, a reply-image preview and a sticker keyboard. Three fields
 * are themselves bindings for included layouts, so their inner views are reached through those
 * objects. The static inflate overloads build the tree from R.layout.fragment_chat_room, and bind
 * wraps an existing one. The concrete subclass supplies every view through the protected
 * constructor and implements setVm, whose value getVm returns.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;

public abstract class FragmentChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnChatOption;

  @NonNull
  public final AppCompatImageView btnEmoticon;

  @NonNull
  public final ImageButton btnReplyAttachImageDel;

  @NonNull
  public final AppCompatImageView btnSendMsg;

  @NonNull
  public final ConstraintLayout clReservation;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Typed as a binding class rather than a view, so the included menu layout's views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutChatRoomMenuBinding containerChatRoomMenu;

  /**
   * Also a binding for an included layout, like the menu container above, not a single view.
   */
  @NonNull
  public final LayoutChatRoomReadcheckBinding containerChatRoomReadcheck;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout dropdownImageContainer;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgChatMenu;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final NavigationView layoutChatMenu;

  @NonNull
  public final ConstraintLayout layoutChatRoomRoot;

  @NonNull
  public final LinearLayout layoutGroupTitle;

  /**
   * A third included-layout binding; the reservation section's views are reached through its
   * fields.
   */
  @NonNull
  public final ItemReservationSectionBinding layoutReservationSection;

  @NonNull
  public final RecyclerView listChatList;

  @NonNull
  public final ConstraintLayout newSpace;

  @NonNull
  public final FrameLayout replyAttachImageContainer;

  @NonNull
  public final ConstraintLayout replyAttachThumb;

  @NonNull
  public final RecyclerView rvChatOption;

  @NonNull
  public final StickerKeyboardView stickerContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvChatTime;

  @NonNull
  public final TextView txtChatClazzName;

  @NonNull
  public final TextView txtChatMemberCount;

  @NonNull
  public final AppCompatTextView txtRoomName;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected ChatRoomViewModel mVm;

  /**
   * Parameters come in alphabetical order of field name. A caller must keep that order exactly,
   * because neighbours often share a type: btnBack, btnChatOption and btnEmoticon are all
   * AppCompatImageView, so a swap would compile and cross the views.
   */
  protected FragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView btnChatOption, AppCompatImageView btnEmoticon,
      ImageButton btnReplyAttachImageDel, AppCompatImageView btnSendMsg,
      ConstraintLayout clReservation, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout4,
      LayoutChatRoomMenuBinding containerChatRoomMenu,
      LayoutChatRoomReadcheckBinding containerChatRoomReadcheck, DrawerLayout drawerLayout,
      FrameLayout dropdownImageContainer, EditText etChatMessage, FrameLayout frameLayout,
      AppCompatImageView imgChatMenu, ImageView ivThumb, NavigationView layoutChatMenu,
      ConstraintLayout layoutChatRoomRoot, LinearLayout layoutGroupTitle,
      ItemReservationSectionBinding layoutReservationSection, RecyclerView listChatList,
      ConstraintLayout newSpace, FrameLayout replyAttachImageContainer,
      ConstraintLayout replyAttachThumb, RecyclerView rvChatOption,
      StickerKeyboardView stickerContainer, Toolbar toolbar, AppCompatTextView tvChatTime,
      TextView txtChatClazzName, TextView txtChatMemberCount, AppCompatTextView txtRoomName,
      View view3, View viewSpace) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChatOption = btnChatOption;
    this.btnEmoticon = btnEmoticon;
    this.btnReplyAttachImageDel = btnReplyAttachImageDel;
    this.btnSendMsg = btnSendMsg;
    this.clReservation = clReservation;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.containerChatRoomMenu = containerChatRoomMenu;
    this.containerChatRoomReadcheck = containerChatRoomReadcheck;
    this.drawerLayout = drawerLayout;
    this.dropdownImageContainer = dropdownImageContainer;
    this.etChatMessage = etChatMessage;
    this.frameLayout = frameLayout;
    this.imgChatMenu = imgChatMenu;
    this.ivThumb = ivThumb;
    this.layoutChatMenu = layoutChatMenu;
    this.layoutChatRoomRoot = layoutChatRoomRoot;
    this.layoutGroupTitle = layoutGroupTitle;
    this.layoutReservationSection = layoutReservationSection;
    this.listChatList = listChatList;
    this.newSpace = newSpace;
    this.replyAttachImageContainer = replyAttachImageContainer;
    this.replyAttachThumb = replyAttachThumb;
    this.rvChatOption = rvChatOption;
    this.stickerContainer = stickerContainer;
    this.toolbar = toolbar;
    this.tvChatTime = tvChatTime;
    this.txtChatClazzName = txtChatClazzName;
    this.txtChatMemberCount = txtChatMemberCount;
    this.txtRoomName = txtRoomName;
    this.view3 = view3;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract, so storage of the model and any rebind request are left to the subclass.
   */
  public abstract void setVm(@Nullable ChatRoomViewModel vm);

  @Nullable
  public ChatRoomViewModel getVm() {
    // Returns the model last stored, or null if none was set.
    return mVm;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is unattached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, null, false, component);
  }

  public static FragmentChatRoomBinding bind(@NonNull View view) {
    // view must be the root of a fragment_chat_room tree, because the lookup is keyed to that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base type; the cast holds because the lookup by this layout id
    // yields this layout's binding.
    return (FragmentChatRoomBinding)bind(component, view, R.layout.fragment_chat_room);
  }
}
