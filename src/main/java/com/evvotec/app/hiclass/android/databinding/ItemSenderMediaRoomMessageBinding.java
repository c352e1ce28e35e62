/*
 * Holds typed references to the views of the item_sender_media_room_message layout plus the bound
 * chat message, and offers static factories that inflate that layout or attach to an existing view
 * of it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload ends in ViewDataBinding's static bind. The one-argument forms supply
 * DataBindingUtil's default component. The view fields are final and set once by the constructor.
 * Only mData changes afterwards, through the abstract setData that the subclass implements so that
 * a rebind gets scheduled.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO;

public abstract class ItemSenderMediaRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgExpire;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ProgressBar pbThumbnail;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView txtChatSendReadCount;

  @NonNull
  public final TextView txtChatSendTime;

  /**
   * Last message passed to setData, or null before any call or after setData(null); getData
   * returns it and the subclass reads it when it pushes values into the views.
   */
  @Bindable
  protected ChatMessageDTO mData;

  /**
   * Receives views the subclass has already looked up. The argument order must match the order the
   * subclass passes them, because several parameters share a type (three ImageViews, two
   * TextViews) and a swap would still compile.
   */
  protected ItemSenderMediaRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView imgExpire, ImageView imgPlay, ImageView imgThumbnail,
      LinearLayout llPlay, ProgressBar pbThumbnail, AppCompatTextView tvDuration,
      TextView txtChatSendReadCount, TextView txtChatSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imgExpire = imgExpire;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.llPlay = llPlay;
    this.pbThumbnail = pbThumbnail;
    this.tvDuration = tvDuration;
    this.txtChatSendReadCount = txtChatSendReadCount;
    this.txtChatSendTime = txtChatSendTime;
  }

  /**
   * Implemented by the subclass so that storing the message also marks it dirty and requests a
   * rebind; assigning mData directly would leave the views showing old values.
   */
  public abstract void setData(@Nullable ChatMessageDTO Data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemSenderMediaRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater build layout params from root without
    // adding the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderMediaRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSenderMediaRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_media_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSenderMediaRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderMediaRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSenderMediaRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_media_room_message, null, false, component);
  }

  public static ItemSenderMediaRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenderMediaRoomMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the library picks the
    // binding class by layout id.
    return (ItemSenderMediaRoomMessageBinding)bind(component, view, R.layout.item_sender_media_room_message);
  }
}
