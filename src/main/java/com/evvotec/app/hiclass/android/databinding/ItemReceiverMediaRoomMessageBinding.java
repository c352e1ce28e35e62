/*
 * Provides the typed holder for the item_receiver_media_room_message layout, a received media
 * message. It exposes the card, avatar, expire and play icons, thumbnail, play row, progress bar,
 * duration, sender name, time and read-count views as final fields, plus the nullable
 * ChatMessageDTO a subclass stores. Instances come from inflate, which creates the layout, or
 * bind, which wraps an existing root. Overloads without a component use DataBindingUtil's default
 * component.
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

@SuppressWarnings("unchecked")
public abstract class ItemReceiverMediaRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView6;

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
  public final TextView txtChatRecvName;

  @NonNull
  public final TextView txtChatRecvTime;

  @NonNull
  public final TextView txtChatSendReadCount;

  /**
   * Message currently shown. It is set only through the subclass's setData, and getData may return
   * null.
   */
  @Bindable
  protected ChatMessageDTO mData;

  /**
   * Receives eleven views already cast by the subclass. The order of the arguments must match the
   * order of the fields assigned below.
   */
  protected ItemReceiverMediaRoomMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView imageView6, ImageView imgExpire,
      ImageView imgPlay, ImageView imgThumbnail, LinearLayout llPlay, ProgressBar pbThumbnail,
      AppCompatTextView tvDuration, TextView txtChatRecvName, TextView txtChatRecvTime,
      TextView txtChatSendReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageView6 = imageView6;
    this.imgExpire = imgExpire;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.llPlay = llPlay;
    this.pbThumbnail = pbThumbnail;
    this.tvDuration = tvDuration;
    this.txtChatRecvName = txtChatRecvName;
    this.txtChatRecvTime = txtChatRecvTime;
    this.txtChatSendReadCount = txtChatSendReadCount;
  }

  /**
   * The subclass records the message and requests a rebind; views are filled on a later pass.
   */
  public abstract void setData(@Nullable ChatMessageDTO Data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned view.
   */
  @NonNull
  public static ItemReceiverMediaRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiverMediaRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverMediaRoomMessageBinding>inflateInternal(inflater, R.layout.item_receiver_media_room_message, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ItemReceiverMediaRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiverMediaRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverMediaRoomMessageBinding>inflateInternal(inflater, R.layout.item_receiver_media_room_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemReceiverMediaRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id through the base class and casts it to this type.
   */
  @Deprecated
  public static ItemReceiverMediaRoomMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReceiverMediaRoomMessageBinding)bind(component, view, R.layout.item_receiver_media_room_message);
  }
}
