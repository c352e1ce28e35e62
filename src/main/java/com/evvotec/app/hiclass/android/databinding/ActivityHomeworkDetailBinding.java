/*
 * Gives typed access to the views of the activity_homework_detail layout and holds eight bindable
 * variables: two view models, like and reply counts, like, scrap and writer flags, and a download
 * click listener. View references come in once through the constructor from a concrete subclass
 * and stay fixed. Each variable has a getter here that returns the stored field, while its setter
 * is abstract, so the subclass decides how a new value is stored and reaches the views. The static
 * inflate and bind overloads work as in the other binding: without a component they use
 * DataBindingUtil.getDefaultComponent(), then pass the layout id to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

/**
 * Two fields, layoutLoading and toolbar, are nested bindings for included layouts rather than
 * views; the rest are views from this layout, including the app classes StickerKeyboardView and
 * TranslationView.
 */
public abstract class ActivityHomeworkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final Button btnHomework;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageButton btnReplyAttach;

  @NonNull
  public final ImageButton btnReplyAttachFileDel;

  @NonNull
  public final ImageButton btnReplyAttachImageDel;

  @NonNull
  public final TextView btnScrap;

  @NonNull
  public final ImageButton btnSecret;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayout replyAttachFileContainer;

  @NonNull
  public final FrameLayout replyAttachImageContainer;

  @NonNull
  public final ConstraintLayout replyAttachThumb;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final LinearLayout replyReceiverContainer;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final StickerKeyboardView stickerContainer;

  @NonNull
  public final NestedScrollView svScroller;

  /**
   * A ToolbarBinding, not a Toolbar widget: reach the toolbar's own views through this binding's
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyAttachFilename;

  @NonNull
  public final TextView tvReplyReceiver;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteUser;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final TranslationView vTranslate;

  @Bindable
  protected TranslationViewModel mTranslateViewModel;

  @Bindable
  protected PostViewModel mViewmodel;

  /**
   * Boxed types allow null: this and the other count and flag getters return null before any value
   * is set, so callers unboxing to int or boolean must check first.
   */
  @Bindable
  protected Integer mLikeCount;

  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  @Bindable
  protected Boolean mIsWriter;

  /**
   * The listener for download clicks; like the other variables it is declared here but written
   * only through the subclass's setter.
   */
  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observable fields; each view argument is
   * stored unchanged in the field of the same name.
   */
  protected ActivityHomeworkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDelReplyReceiver, ImageButton btnEmoticon,
      Button btnHomework, TextView btnLike, Button btnRegReply, TextView btnReply,
      ImageButton btnReplyAttach, ImageButton btnReplyAttachFileDel,
      ImageButton btnReplyAttachImageDel, TextView btnScrap, ImageButton btnSecret,
      ConstraintLayout clTitle, ConstraintLayout editorContainer, EditText etReply,
      ImageView ivBanner, ImageView ivThumb, LoadingBinding layoutLoading,
      ConstraintLayout mainContainer, LinearLayout replyAttachFileContainer,
      FrameLayout replyAttachImageContainer, ConstraintLayout replyAttachThumb,
      ConstraintLayout replyContainer, LinearLayout replyReceiverContainer, RecyclerView rvFiles,
      RecyclerView rvReply, StickerKeyboardView stickerContainer, NestedScrollView svScroller,
      ToolbarBinding toolbar, TextView tvContents, TextView tvDate, TextView tvLikeCount,
      TextView tvName, TextView tvReplyAttachFilename, TextView tvReplyReceiver, TextView tvTitle,
      TextView tvWriteUser, ConstraintLayout vFooter, TranslationView vTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnEmoticon = btnEmoticon;
    this.btnHomework = btnHomework;
    this.btnLike = btnLike;
    this.btnRegReply = btnRegReply;
    this.btnReply = btnReply;
    this.btnReplyAttach = btnReplyAttach;
    this.btnReplyAttachFileDel = btnReplyAttachFileDel;
    this.btnReplyAttachImageDel = btnReplyAttachImageDel;
    this.btnScrap = btnScrap;
    this.btnSecret = btnSecret;
    this.clTitle = clTitle;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
    this.ivBanner = ivBanner;
    this.ivThumb = ivThumb;
    this.layoutLoading = layoutLoading;
    this.mainContainer = mainContainer;
    this.replyAttachFileContainer = replyAttachFileContainer;
    this.replyAttachImageContainer = replyAttachImageContainer;
    this.replyAttachThumb = replyAttachThumb;
    this.replyContainer = replyContainer;
    this.replyReceiverContainer = replyReceiverContainer;
    this.rvFiles = rvFiles;
    this.rvReply = rvReply;
    this.stickerContainer = stickerContainer;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvReplyAttachFilename = tvReplyAttachFilename;
    this.tvReplyReceiver = tvReplyReceiver;
    this.tvTitle = tvTitle;
    this.tvWriteUser = tvWriteUser;
    this.vFooter = vFooter;
    this.vTranslate = vTranslate;
  }

  /**
   * Abstract, as are all eight setters; only the subclass decides whether and how the value
   * reaches mTranslateViewModel and the views, so callers use the setter rather than the protected
   * field.
   */
  public abstract void setTranslateViewModel(@Nullable TranslationViewModel translateViewModel);

  /**
   * Returns the field as last written, with no rebinding and no null check; null until set.
   */
  @Nullable
  public TranslationViewModel getTranslateViewModel() {
    return mTranslateViewModel;
  }

  public abstract void setViewmodel(@Nullable PostViewModel viewmodel);

  @Nullable
  public PostViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLikeCount(@Nullable Integer likeCount);

  @Nullable
  public Integer getLikeCount() {
    return mLikeCount;
  }

  public abstract void setIsLike(@Nullable Boolean isLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  public abstract void setReplyCount(@Nullable Integer replyCount);

  @Nullable
  public Integer getReplyCount() {
    return mReplyCount;
  }

  public abstract void setIsScrap(@Nullable Boolean isScrap);

  @Nullable
  public Boolean getIsScrap() {
    return mIsScrap;
  }

  public abstract void setIsWriter(@Nullable Boolean isWriter);

  @Nullable
  public Boolean getIsWriter() {
    return mIsWriter;
  }

  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_homework_detail and returns its binding cast to
    // this type; component may be null.
    return ViewDataBinding.<ActivityHomeworkDetailBinding>inflateInternal(inflater, R.layout.activity_homework_detail, null, false, component);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkDetailBinding>inflateInternal(inflater, R.layout.activity_homework_detail, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_homework_detail; the cast in the overload below
   * assumes the view really comes from that layout.
   */
  public static ActivityHomeworkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeworkDetailBinding)bind(component, view, R.layout.activity_homework_detail);
  }
}
