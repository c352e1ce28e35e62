/*
 * Exposes the views of the activity_comment_edit layout as typed final fields and holds three
 * bound values (a comment string and two Boolean switches) that a subclass pushes into those
 * views. Callers get an instance only through the static inflate and bind factories, which hand
 * this layout's resource id to ViewDataBinding so the matching concrete subclass is built. That
 * subclass passes the views it located into the constructor and implements the three setters. The
 * getters here only read back what the setters last stored.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;

/**
 * The views are fixed at construction, so replacing one requires a new binding rather than
 * reassigning a field.
 */
public abstract class ActivityCommentEditBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatImageButton btnEmoticon;

  @NonNull
  public final AppCompatButton btnRegReply;

  @NonNull
  public final AppCompatImageButton btnReplyAttach;

  @NonNull
  public final AppCompatImageButton btnReplyAttachFileDel;

  @NonNull
  public final AppCompatImageButton btnReplyAttachImageDel;

  @NonNull
  public final AppCompatImageButton btnSecret;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatEditText etReply;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivThumb;

  /**
   * A nested binding for an included layout rather than a plain view; its own pending bindings are
   * invalidated and run together with this binding's.
   */
  @NonNull
  public final LoadingFullScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout replyAttachFileContainer;

  @NonNull
  public final FrameLayout replyAttachImageContainer;

  @NonNull
  public final ConstraintLayout replyAttachThumb;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final ConstraintLayout replyView;

  @NonNull
  public final StickerKeyboardView stickerContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvReplyAttachFilename;

  /**
   * Last value given to setComment, null until then; it is only written into the reply field, so
   * text typed by the user is not copied back here.
   */
  @Bindable
  protected String mComment;

  /**
   * Boxed and nullable; the subclass unboxes null as false, which hides the attach button.
   */
  @Bindable
  protected Boolean mIsEnableAttachFile;

  /**
   * Boxed and nullable like the attach switch; null also unboxes to false and hides the secret
   * button.
   */
  @Bindable
  protected Boolean mIsEnableSecret;

  /**
   * Stores the views in the order the subclass supplies them; _localFieldCount tells the base
   * class how many observed children to track, and the subclass passes 1 for the loading layout.
   */
  protected ActivityCommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, AppCompatImageButton btnEmoticon, AppCompatButton btnRegReply,
      AppCompatImageButton btnReplyAttach, AppCompatImageButton btnReplyAttachFileDel,
      AppCompatImageButton btnReplyAttachImageDel, AppCompatImageButton btnSecret,
      ConstraintLayout clContent, AppCompatEditText etReply, AppCompatImageView ivClose,
      AppCompatImageView ivThumb, LoadingFullScreenBinding layoutLoading,
      LinearLayout replyAttachFileContainer, FrameLayout replyAttachImageContainer,
      ConstraintLayout replyAttachThumb, ConstraintLayout replyContainer,
      ConstraintLayout replyView, StickerKeyboardView stickerContainer, MaterialToolbar toolbar,
      AppCompatTextView toolbarTitle, AppCompatTextView tvReplyAttachFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.btnEmoticon = btnEmoticon;
    this.btnRegReply = btnRegReply;
    this.btnReplyAttach = btnReplyAttach;
    this.btnReplyAttachFileDel = btnReplyAttachFileDel;
    this.btnReplyAttachImageDel = btnReplyAttachImageDel;
    this.btnSecret = btnSecret;
    this.clContent = clContent;
    this.etReply = etReply;
    this.ivClose = ivClose;
    this.ivThumb = ivThumb;
    this.layoutLoading = layoutLoading;
    this.replyAttachFileContainer = replyAttachFileContainer;
    this.replyAttachImageContainer = replyAttachImageContainer;
    this.replyAttachThumb = replyAttachThumb;
    this.replyContainer = replyContainer;
    this.replyView = replyView;
    this.stickerContainer = stickerContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvReplyAttachFilename = tvReplyAttachFilename;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the reply field
   * changes on the next binding pass rather than inside this call.
   */
  public abstract void setComment(@Nullable String comment);

  /**
   * Returns the bound value, not the current contents of etReply, which may differ once the user
   * has typed.
   */
  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setIsEnableAttachFile(@Nullable Boolean isEnableAttachFile);

  @Nullable
  public Boolean getIsEnableAttachFile() {
    return mIsEnableAttachFile;
  }

  public abstract void setIsEnableSecret(@Nullable Boolean isEnableSecret);

  @Nullable
  public Boolean getIsEnableSecret() {
    return mIsEnableSecret;
  }

  /**
   * Uses the app-wide default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static ActivityCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; the layout id tells the base class which binding
   * class to create.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentEditBinding>inflateInternal(inflater, R.layout.activity_comment_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters from the XML are not applied
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentEditBinding>inflateInternal(inflater, R.layout.activity_comment_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * activity_comment_edit.
   */
  public static ActivityCommentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns the general binding type, hence the cast.
    return (ActivityCommentEditBinding)bind(component, view, R.layout.activity_comment_edit);
  }
}
