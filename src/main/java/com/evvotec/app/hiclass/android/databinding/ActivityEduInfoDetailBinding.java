/*
 * Holds typed references to the views of the inflated activity_edu_info_detail layout: a web view,
 * three RecyclerViews, a reply EditText, a StickerKeyboardView, a scroll view, various buttons and
 * text views, and two included-layout bindings. Six bindable variables carry a PostViewModel, like
 * and reply counts, like and scrap flags, and a download click listener. Callers get an instance
 * from inflate or bind and set the variables through the abstract setters, which a concrete
 * subclass implements. Each getter simply returns the matching protected field.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

public abstract class ActivityEduInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageButton btnReplyAttachImageDel;

  @NonNull
  public final TextView btnScrap;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivThumb;

  /**
   * This is the binding of an included layout, not a view; toolbar below is likewise a
   * ToolbarBinding. Reach their inner views through their own fields.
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
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvInfos;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final StickerKeyboardView stickerContainer;

  @NonNull
  public final NestedScrollView svScroller;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyReceiver;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final WebView wvContents;

  /**
   * These fields are protected so the concrete subclass can store them in its setters. The boxed
   * Integer and Boolean types allow null, unlike int or boolean.
   */
  @Bindable
  protected PostViewModel mViewmodel;

  @Bindable
  protected Integer mLikeCount;

  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  /**
   * Only stored and returned here. Any use of the listener lies with the subclass's bindings.
   */
  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its observation slots. The view
   * arguments map one to one onto the final fields, so their order must match what the subclass
   * passes.
   */
  protected ActivityEduInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDelReplyReceiver, ImageButton btnEmoticon,
      TextView btnLike, Button btnRegReply, TextView btnReply, ImageButton btnReplyAttachImageDel,
      TextView btnScrap, ConstraintLayout editorContainer, EditText etReply,
      LinearLayout infoContainer, ImageView ivBanner, ImageView ivThumb,
      LoadingBinding layoutLoading, ConstraintLayout mainContainer,
      FrameLayout replyAttachImageContainer, ConstraintLayout replyAttachThumb,
      ConstraintLayout replyContainer, LinearLayout replyReceiverContainer, RecyclerView rvFiles,
      RecyclerView rvInfos, RecyclerView rvReply, StickerKeyboardView stickerContainer,
      NestedScrollView svScroller, ToolbarBinding toolbar, TextView tvDate, TextView tvLikeCount,
      TextView tvName, TextView tvReplyReceiver, ConstraintLayout vFooter, WebView wvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnEmoticon = btnEmoticon;
    this.btnLike = btnLike;
    this.btnRegReply = btnRegReply;
    this.btnReply = btnReply;
    this.btnReplyAttachImageDel = btnReplyAttachImageDel;
    this.btnScrap = btnScrap;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
    this.infoContainer = infoContainer;
    this.ivBanner = ivBanner;
    this.ivThumb = ivThumb;
    this.layoutLoading = layoutLoading;
    this.mainContainer = mainContainer;
    this.replyAttachImageContainer = replyAttachImageContainer;
    this.replyAttachThumb = replyAttachThumb;
    this.replyContainer = replyContainer;
    this.replyReceiverContainer = replyReceiverContainer;
    this.rvFiles = rvFiles;
    this.rvInfos = rvInfos;
    this.rvReply = rvReply;
    this.stickerContainer = stickerContainer;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvReplyReceiver = tvReplyReceiver;
    this.vFooter = vFooter;
    this.wvContents = wvContents;
  }

  /**
   * This setter, like the other five, is abstract, so the subclass decides which dirty bits a
   * change marks and when views refresh. The getters never trigger a rebind.
   */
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

  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  @NonNull
  public static ActivityEduInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent with attachToRoot false, so the caller must
    // attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEduInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed, and every inflate overload reaches inflateInternal with it.
    return ViewDataBinding.<ActivityEduInfoDetailBinding>inflateInternal(inflater, R.layout.activity_edu_info_detail, null, false, component);
  }

  @NonNull
  public static ActivityEduInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but the caller chooses the parent and whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEduInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEduInfoDetailBinding>inflateInternal(inflater, R.layout.activity_edu_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEduInfoDetailBinding bind(@NonNull View view) {
    // Uses the default component for the view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_edu_info_detail.
    return (ActivityEduInfoDetailBinding)bind(component, view, R.layout.activity_edu_info_detail);
  }
}
