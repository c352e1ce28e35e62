/*
 * Exposes the views of the item_post_reply layout as typed final fields and holds three bindable
 * variables: a PostCommentDto item and two nullable Boolean flags that decide what those views
 * show. Callers get an instance through the static inflate or bind methods and then set the
 * variables. The setters are abstract, so ItemPostReplyBindingImpl can set its dirty bits and
 * schedule a rebind, while the getters here only return the stored values.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostCommentDto;

public abstract class ItemPostReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attachContainer;

  @NonNull
  public final AppCompatImageButton btnAction;

  @NonNull
  public final AppCompatButton btnShowReply;

  @NonNull
  public final AppCompatButton btnWriteReply;

  @NonNull
  public final ConstraintLayout clFileName;

  @NonNull
  public final AppCompatImageView ivAttachThumb;

  /**
   * Unlike the other views, ivIcon gets no text, image or visibility from
   * ItemPostReplyBindingImpl's bindings and is exposed only for callers to use directly.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSecret;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvAttachFilenameModified;

  @NonNull
  public final AppCompatTextView tvAttachThumbModified;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFiles;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Null until setItem runs; a null item makes the subclass bind null texts and hide the content,
   * attachment, secret and show-reply views.
   */
  @Bindable
  protected PostCommentDto mItem;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which hides btnAction.
   */
  @Bindable
  protected Boolean mIsVisibleMenu;

  /**
   * Null or false hides btnWriteReply in the subclass, and true shows it.
   */
  @Bindable
  protected Boolean mIsEnableReReply;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields. Each view
   * argument is stored as given, so the subclass must pass them in exactly this parameter order.
   */
  protected ItemPostReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attachContainer, AppCompatImageButton btnAction,
      AppCompatButton btnShowReply, AppCompatButton btnWriteReply,
      ConstraintLayout clFileName, AppCompatImageView ivAttachThumb, AppCompatImageView ivIcon,
      AppCompatImageView ivSecret, AppCompatImageView ivThumb,
      AppCompatTextView tvAttachFilenameModified, AppCompatTextView tvAttachThumbModified,
      AppCompatTextView tvContents, AppCompatTextView tvDate, AppCompatTextView tvFiles,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachContainer = attachContainer;
    this.btnAction = btnAction;
    this.btnShowReply = btnShowReply;
    this.btnWriteReply = btnWriteReply;
    this.clFileName = clFileName;
    this.ivAttachThumb = ivAttachThumb;
    this.ivIcon = ivIcon;
    this.ivSecret = ivSecret;
    this.ivThumb = ivThumb;
    this.tvAttachFilenameModified = tvAttachFilenameModified;
    this.tvAttachThumbModified = tvAttachThumbModified;
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvFiles = tvFiles;
    this.tvName = tvName;
  }

  /**
   * getItem reads only mItem, so an implementation must store the value there.
   */
  public abstract void setItem(@Nullable PostCommentDto item);

  @Nullable
  public PostCommentDto getItem() {
    return mItem;
  }

  public abstract void setIsVisibleMenu(@Nullable Boolean isVisibleMenu);

  @Nullable
  public Boolean getIsVisibleMenu() {
    return mIsVisibleMenu;
  }

  public abstract void setIsEnableReReply(@Nullable Boolean isEnableReReply);

  @Nullable
  public Boolean getIsEnableReReply() {
    return mIsEnableReReply;
  }

  /**
   * Uses the default binding component; the inflated layout is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostReplyBinding>inflateInternal(inflater, R.layout.item_post_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemPostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostReplyBinding>inflateInternal(inflater, R.layout.item_post_reply, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_post_reply layout; the result is cast to this
   * type.
   */
  public static ItemPostReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostReplyBinding)bind(component, view, R.layout.item_post_reply);
  }
}
