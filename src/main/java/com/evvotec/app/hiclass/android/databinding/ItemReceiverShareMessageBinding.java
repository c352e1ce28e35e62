/*
 * Gives typed access to the views of the item_receiver_share_message layout, which holds a card
 * with a thumbnail, title, content and two buttons next to the usual receiver name, time and
 * read-count views. It also holds one bindable ChatMessageDTO. Instances come from the inflate
 * overloads, which build the view tree from that layout, or from bind, which wraps a view tree
 * that already exists. The concrete subclass passes the views to the constructor and implements
 * setData; getData only returns the message last stored.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO;

public abstract class ItemReceiverShareMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLayout;

  @NonNull
  public final Barrier barrierLayoutBottom;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvChatMsg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtChatRecvName;

  @NonNull
  public final TextView txtChatRecvTime;

  @NonNull
  public final TextView txtChatSendReadCount;

  /**
   * Last message given to setData, null until then; the subclass reads it when refreshing the
   * views.
   */
  @Bindable
  protected ChatMessageDTO mData;

  /**
   * Takes fourteen views in a fixed order and stores each one unchecked into its field, so a
   * subclass must match this order exactly. For example, swapping btnLeft and btnRight would
   * compile yet bind each field to the other button.
   */
  protected ItemReceiverShareMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLayout, Barrier barrierLayoutBottom,
      MaterialButton btnLeft, MaterialButton btnRight, CardView card, FrameLayout flMessage,
      ImageView imageView6, AppCompatImageView ivThumbnail, AppCompatTextView tvChatMsg,
      AppCompatTextView tvContent, AppCompatTextView tvTitle, TextView txtChatRecvName,
      TextView txtChatRecvTime, TextView txtChatSendReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLayout = barrierLayout;
    this.barrierLayoutBottom = barrierLayoutBottom;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.card = card;
    this.flMessage = flMessage;
    this.imageView6 = imageView6;
    this.ivThumbnail = ivThumbnail;
    this.tvChatMsg = tvChatMsg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.txtChatRecvName = txtChatRecvName;
    this.txtChatRecvTime = txtChatRecvTime;
    this.txtChatSendReadCount = txtChatSendReadCount;
  }

  /**
   * Abstract so the subclass decides how storing the message schedules a refresh of the views.
   */
  public abstract void setData(@Nullable ChatMessageDTO data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  /**
   * Uses the default binding component; a non-null root with attachToRoot false only supplies
   * layout parameters, and the returned view stays detached.
   */
  @NonNull
  public static ItemReceiverShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component passed through to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemReceiverShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverShareMessageBinding>inflateInternal(inflater, R.layout.item_receiver_share_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemReceiverShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiverShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverShareMessageBinding>inflateInternal(inflater, R.layout.item_receiver_share_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemReceiverShareMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiverShareMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view really coming from item_receiver_share_message; a view from
    // another layout does not yield this type.
    return (ItemReceiverShareMessageBinding)bind(component, view, R.layout.item_receiver_share_message);
  }
}
