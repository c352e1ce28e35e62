/*
 * Holds typed references to the views of the item_sender_share_message layout, plus a nullable
 * chat message that a subclass binds into them. The static inflate and bind methods are how
 * callers get an instance: they pass this layout id to the data-binding runtime, which builds the
 * concrete binding and hands the located views to the constructor. Callers then supply the message
 * through setData, and the subclass writes it into the views on the next rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO;

/**
 * Abstract so the runtime can return a concrete subclass that implements setData and the rebinding
 * logic.
 */
public abstract class ItemSenderShareMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLayout;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvChatMsg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtChatSendReadCount;

  @NonNull
  public final TextView txtChatSendTime;

  /**
   * Last value passed to setData. getData and the subclass read it when rebinding. It stays null
   * until set, and null is an accepted value.
   */
  @Bindable
  protected ChatMessageDTO mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view arguments
   * arrive in the same order as the fields above.
   */
  protected ItemSenderShareMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLayout, MaterialButton btnLeft, MaterialButton btnRight, CardView card,
      ConstraintLayout clRoot, FrameLayout flMessage, AppCompatImageView ivThumbnail,
      AppCompatTextView tvChatMsg, AppCompatTextView tvContent, AppCompatTextView tvTitle,
      TextView txtChatSendReadCount, TextView txtChatSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLayout = barrierLayout;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.card = card;
    this.clRoot = clRoot;
    this.flMessage = flMessage;
    this.ivThumbnail = ivThumbnail;
    this.tvChatMsg = tvChatMsg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.txtChatSendReadCount = txtChatSendReadCount;
    this.txtChatSendTime = txtChatSendTime;
  }

  /**
   * ItemSenderShareMessageBindingImpl stores the message, marks it changed and schedules a rebind
   * instead of updating the views at once.
   */
  public abstract void setData(@Nullable ChatMessageDTO Data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemSenderShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. When it is false, root
    // only supplies layout parameters for the layout's root element.
    return ViewDataBinding.<ItemSenderShareMessageBinding>inflateInternal(inflater, R.layout.item_sender_share_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSenderShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<ItemSenderShareMessageBinding>inflateInternal(inflater, R.layout.item_sender_share_message, null, false, component);
  }

  public static ItemSenderShareMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenderShareMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_sender_share_message layout. The cast assumes
    // the runtime maps that layout id to this type.
    return (ItemSenderShareMessageBinding)bind(component, view, R.layout.item_sender_share_message);
  }
}
