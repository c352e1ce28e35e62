/*
 * Declares the view references and bindable variables for the homework-submit detail layout, plus
 * the static inflate and bind entry points that create its binding. The views and two included
 * bindings (toolbar and loading) arrive through the protected constructor and are kept in public
 * final fields. Five @Bindable variables are held in protected fields: a view model, three
 * nullable Boolean flags and a download click listener. Subclasses implement the abstract setters,
 * and the getters here return whatever was last stored. Every inflate and bind path uses the
 * single detail layout resource.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitViewModel;

public abstract class ActivityHomeworkSubmitDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final ImageButton btnReplyAttachImageDel;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivAttachImage;

  @NonNull
  public final ImageFilterView ivThumb;

  /**
   * Like toolbar below, this is an included layout's binding, not a view; reach its views through
   * it.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout replyAttachImageContainer;

  @NonNull
  public final ConstraintLayout replyAttachThumb;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final LinearLayout replyReceiverContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final StickerKeyboardView stickerContainer;

  @NonNull
  public final NestedScrollView svScroller;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyReceiver;

  @Bindable
  protected HomeworkSubmitViewModel mViewmodel;

  /**
   * Nullable Boolean: null is not the same as false, so code that unboxes it must check for null
   * first or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsWriter;

  @Bindable
  protected Boolean mIsOwner;

  @Bindable
  protected Boolean mIsDirectPlayVideo;

  /**
   * Listener for download clicks; stays null until a setter stores one.
   */
  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * Only stores references; the fields are final, so each view is fixed for the life of the
   * binding, and the argument order must match the subclass's call.
   */
  protected ActivityHomeworkSubmitDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDelReplyReceiver, ImageButton btnEmoticon,
      Button btnRegReply, ImageButton btnReplyAttachImageDel, View divider,
      ConstraintLayout editorContainer, EditText etReply, ImageView ivAttachImage,
      ImageFilterView ivThumb, LoadingBinding layoutLoading, ConstraintLayout mainContainer,
      FrameLayout replyAttachImageContainer, ConstraintLayout replyAttachThumb,
      ConstraintLayout replyContainer, LinearLayout replyReceiverContainer, ConstraintLayout rootView,
      RecyclerView rvFiles, RecyclerView rvReply, StickerKeyboardView stickerContainer,
      NestedScrollView svScroller, ToolbarBinding toolbar, AppCompatTextView tvContents,
      TextView tvDate, TextView tvName, TextView tvReplyReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnEmoticon = btnEmoticon;
    this.btnRegReply = btnRegReply;
    this.btnReplyAttachImageDel = btnReplyAttachImageDel;
    this.divider = divider;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
    this.ivAttachImage = ivAttachImage;
    this.ivThumb = ivThumb;
    this.layoutLoading = layoutLoading;
    this.mainContainer = mainContainer;
    this.replyAttachImageContainer = replyAttachImageContainer;
    this.replyAttachThumb = replyAttachThumb;
    this.replyContainer = replyContainer;
    this.replyReceiverContainer = replyReceiverContainer;
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.rvReply = rvReply;
    this.stickerContainer = stickerContainer;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReplyReceiver = tvReplyReceiver;
  }

  /**
   * Abstract: the subclass decides how a new view model is stored and bound, while the getter just
   * returns the field.
   */
  public abstract void setViewmodel(@Nullable HomeworkSubmitViewModel viewmodel);

  @Nullable
  public HomeworkSubmitViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setIsWriter(@Nullable Boolean isWriter);

  @Nullable
  public Boolean getIsWriter() {
    // Returns null until a value is set, not false; the same holds for the other two flags.
    return mIsWriter;
  }

  public abstract void setIsOwner(@Nullable Boolean isOwner);

  @Nullable
  public Boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setIsDirectPlayVideo(@Nullable Boolean isDirectPlayVideo);

  @Nullable
  public Boolean getIsDirectPlayVideo() {
    return mIsDirectPlayVideo;
  }

  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  @NonNull
  public static ActivityHomeworkSubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the other layout bindings: the default component, then inflateInternal with the
    // detail layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkSubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_homework_submit_detail and builds its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityHomeworkSubmitDetailBinding>inflateInternal(inflater, R.layout.activity_homework_submit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkSubmitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkSubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityHomeworkSubmitDetailBinding>inflateInternal(inflater, R.layout.activity_homework_submit_detail, null, false, component);
  }

  public static ActivityHomeworkSubmitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkSubmitDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from the detail layout.
    return (ActivityHomeworkSubmitDetailBinding)bind(component, view, R.layout.activity_homework_submit_detail);
  }
}
