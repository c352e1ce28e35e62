/*
 * Holds typed references to the views of the item_sender_photomulti_room_message layout, together
 * with a chat message and a file count, and offers static factories that inflate or attach to that
 * layout. The inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads
 * through ViewDataBinding's static bind. The short forms supply DataBindingUtil's default
 * component. The view fields are final and set once by the constructor. The two bindable values
 * change only through the abstract setters that the subclass implements.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ItemSenderPhotomultiRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLayout;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView tvChatMsg;

  @NonNull
  public final TextView txtChatSendReadCount;

  @NonNull
  public final TextView txtChatSendTime;

  /**
   * Message last passed to setData; it is null until set and may be set back to null.
   */
  @Bindable
  protected ChatMessageDTO mData;

  /**
   * Boxed so that it can be null before any count is given; getFileCount returns whatever was last
   * stored.
   */
  @Bindable
  protected Integer mFileCount;

  /**
   * Views arrive already resolved by the subclass. The two TextView parameters share a type, so
   * swapping them would still compile but would put read count and send time on the wrong views.
   */
  protected ItemSenderPhotomultiRoomMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLayout, ConstraintLayout clPhotos, FrameLayout flMessage,
      RecyclerView rvImages, AppCompatTextView tvChatMsg, TextView txtChatSendReadCount,
      TextView txtChatSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLayout = barrierLayout;
    this.clPhotos = clPhotos;
    this.flMessage = flMessage;
    this.rvImages = rvImages;
    this.tvChatMsg = tvChatMsg;
    this.txtChatSendReadCount = txtChatSendReadCount;
    this.txtChatSendTime = txtChatSendTime;
  }

  public abstract void setData(@Nullable ChatMessageDTO Data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  /**
   * Abstract so that the subclass decides whether a new count marks anything dirty or requests a
   * rebind.
   */
  public abstract void setFileCount(@Nullable Integer FileCount);

  @Nullable
  public Integer getFileCount() {
    return mFileCount;
  }

  @NonNull
  public static ItemSenderPhotomultiRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the view layout params from root without adding
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderPhotomultiRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSenderPhotomultiRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_photomulti_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSenderPhotomultiRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderPhotomultiRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemSenderPhotomultiRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_photomulti_room_message, null, false, component);
  }

  public static ItemSenderPhotomultiRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenderPhotomultiRoomMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ItemSenderPhotomultiRoomMessageBinding)bind(component, view, R.layout.item_sender_photomulti_room_message);
  }
}
