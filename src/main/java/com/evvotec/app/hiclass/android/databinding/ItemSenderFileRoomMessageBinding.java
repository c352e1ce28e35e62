package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_sender_file_room_message. It holds the views by id and the bindable variables data, fileCount.
 */
public abstract class ItemSenderFileRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRight;

  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPhotos;

  @NonNull
  public final android.widget.FrameLayout flMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgExpire;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPlay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSticker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgThumbnail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivThumbnail;

  @NonNull
  public final android.widget.LinearLayout layoutChatRecv;

  @NonNull
  public final android.widget.LinearLayout layoutChatSend;

  @NonNull
  public final android.widget.LinearLayout layoutFile;

  @NonNull
  public final android.widget.LinearLayout llPlay;

  @NonNull
  public final android.widget.ProgressBar pbThumbnail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvChatMsg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChatMsg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChatRecvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChatRecvTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChatSendReadCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChatSendTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtExpire;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtFileSendMsg;

  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO mData;

  @Bindable
  protected java.lang.Object mFileCount;

  protected ItemSenderFileRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnLeft,
      androidx.appcompat.widget.AppCompatButton btnRight,
      androidx.cardview.widget.CardView card,
      androidx.constraintlayout.widget.ConstraintLayout clPhotos,
      android.widget.FrameLayout flMessage,
      androidx.appcompat.widget.AppCompatImageView imageView6,
      androidx.appcompat.widget.AppCompatImageView imgExpire,
      androidx.appcompat.widget.AppCompatImageView imgPlay,
      androidx.appcompat.widget.AppCompatImageView imgSticker,
      androidx.appcompat.widget.AppCompatImageView imgThumbnail,
      androidx.appcompat.widget.AppCompatImageView ivThumbnail,
      android.widget.LinearLayout layoutChatRecv,
      android.widget.LinearLayout layoutChatSend,
      android.widget.LinearLayout layoutFile,
      android.widget.LinearLayout llPlay,
      android.widget.ProgressBar pbThumbnail,
      androidx.recyclerview.widget.RecyclerView rvImages,
      androidx.appcompat.widget.AppCompatTextView tvChatMsg,
      androidx.appcompat.widget.AppCompatTextView tvContent,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView txtChatMsg,
      androidx.appcompat.widget.AppCompatTextView txtChatRecvName,
      androidx.appcompat.widget.AppCompatTextView txtChatRecvTime,
      androidx.appcompat.widget.AppCompatTextView txtChatSendReadCount,
      androidx.appcompat.widget.AppCompatTextView txtChatSendTime,
      androidx.appcompat.widget.AppCompatTextView txtExpire,
      androidx.appcompat.widget.AppCompatTextView txtFileSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.card = card;
    this.clPhotos = clPhotos;
    this.flMessage = flMessage;
    this.imageView6 = imageView6;
    this.imgExpire = imgExpire;
    this.imgPlay = imgPlay;
    this.imgSticker = imgSticker;
    this.imgThumbnail = imgThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.layoutChatRecv = layoutChatRecv;
    this.layoutChatSend = layoutChatSend;
    this.layoutFile = layoutFile;
    this.llPlay = llPlay;
    this.pbThumbnail = pbThumbnail;
    this.rvImages = rvImages;
    this.tvChatMsg = tvChatMsg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.txtChatMsg = txtChatMsg;
    this.txtChatRecvName = txtChatRecvName;
    this.txtChatRecvTime = txtChatRecvTime;
    this.txtChatSendReadCount = txtChatSendReadCount;
    this.txtChatSendTime = txtChatSendTime;
    this.txtExpire = txtExpire;
    this.txtFileSendMsg = txtFileSendMsg;
  }

  public abstract void setData(@Nullable com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO data);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO getData() {
    return mData;
  }

  public abstract void setFileCount(@Nullable java.lang.Object fileCount);

  @Nullable
  public java.lang.Object getFileCount() {
    return mFileCount;
  }

  @NonNull
  public static ItemSenderFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSenderFileRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_file_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSenderFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderFileRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSenderFileRoomMessageBinding>inflateInternal(inflater, R.layout.item_sender_file_room_message, null, false, component);
  }

  public static ItemSenderFileRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenderFileRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSenderFileRoomMessageBinding)bind(component, view, R.layout.item_sender_file_room_message);
  }
}
