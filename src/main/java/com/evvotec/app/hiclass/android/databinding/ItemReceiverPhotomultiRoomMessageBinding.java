/*
 * Gives typed access to the views of the item_receiver_photomulti_room_message layout and holds
 * two bindable values, a file count and a ChatMessageDTO. Callers get an instance through one of
 * the inflate overloads, which build the view tree from that layout, or through bind, which
 * attaches to a view tree that already exists. In either case the concrete subclass receives the
 * views and stores each in its final field exactly once. Values go in through the abstract
 * setters, which the subclass implements, and the getters only return the value last stored.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO;

public abstract class ItemReceiverPhotomultiRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLayout;

  @NonNull
  public final Barrier barrierLayoutBottom;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView tvChatMsg;

  @NonNull
  public final TextView txtChatRecvName;

  @NonNull
  public final TextView txtChatRecvTime;

  @NonNull
  public final TextView txtChatSendReadCount;

  /**
   * Last value given to setFileCount, null until then; the subclass writes it and getFileCount
   * reads it back.
   */
  @Bindable
  protected Integer mFileCount;

  /**
   * Last message given to setData, null until then; the subclass reads this when it refreshes the
   * views.
   */
  @Bindable
  protected ChatMessageDTO mData;

  /**
   * Takes the views in a fixed parameter order and stores each one unchecked into its field, so a
   * subclass must pass them in exactly this order. _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  protected ItemReceiverPhotomultiRoomMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLayout, Barrier barrierLayoutBottom,
      ConstraintLayout clPhotos, FrameLayout flMessage, ImageView imageView6,
      RecyclerView rvImages, AppCompatTextView tvChatMsg, TextView txtChatRecvName,
      TextView txtChatRecvTime, TextView txtChatSendReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLayout = barrierLayout;
    this.barrierLayoutBottom = barrierLayoutBottom;
    this.clPhotos = clPhotos;
    this.flMessage = flMessage;
    this.imageView6 = imageView6;
    this.rvImages = rvImages;
    this.tvChatMsg = tvChatMsg;
    this.txtChatRecvName = txtChatRecvName;
    this.txtChatRecvTime = txtChatRecvTime;
    this.txtChatSendReadCount = txtChatSendReadCount;
  }

  /**
   * Abstract so the subclass decides whether storing the count also marks views for a refresh.
   */
  public abstract void setFileCount(@Nullable Integer fileCount);

  @Nullable
  public Integer getFileCount() {
    return mFileCount;
  }

  public abstract void setData(@Nullable ChatMessageDTO data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  /**
   * Inflates with the default binding component; when root is given but attachToRoot is false,
   * root only supplies layout parameters and the returned view stays detached.
   */
  @NonNull
  public static ItemReceiverPhotomultiRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiverPhotomultiRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverPhotomultiRoomMessageBinding>inflateInternal(inflater, R.layout.item_receiver_photomulti_room_message, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view gets no layout parameters from a container until it is added
   * to one.
   */
  @NonNull
  public static ItemReceiverPhotomultiRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiverPhotomultiRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverPhotomultiRoomMessageBinding>inflateInternal(inflater, R.layout.item_receiver_photomulti_room_message, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout; the cast below depends on
   * the view really coming from item_receiver_photomulti_room_message.
   */
  public static ItemReceiverPhotomultiRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiverPhotomultiRoomMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReceiverPhotomultiRoomMessageBinding)bind(component, view, R.layout.item_receiver_photomulti_room_message);
  }
}
