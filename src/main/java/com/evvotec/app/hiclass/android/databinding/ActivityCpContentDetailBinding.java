/*
 * Exposes every view the content-detail layout needs, together with included toolbar and loading
 * bindings. These cover the web view body, title and meta text, like and reply controls, the reply
 * editor with sticker keyboard and image attachment, and the file and reply lists. Six bindable
 * values are declared with plain getters and abstract setters that a concrete subclass implements:
 * the download click listener, the PostViewModel, the like and reply counts, and the like and
 * scrap flags. Static inflate and bind factories tie the type to
 * R.layout.activity_cp_content_detail.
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
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;
import com.evvotec.app.hiclass.android.utils.GestureDetectorWebView;

public abstract class ActivityCpContentDetailBinding extends ViewDataBinding {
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
  public final ConstraintLayout editorContainer;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivThumb;

  /**
   * This is an included layout, so the field holds its binding; its views live one level down.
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
  public final RecyclerView rvReply;

  @NonNull
  public final StickerKeyboardView stickerContainer;

  @NonNull
  public final NestedScrollView svScroller;

  /**
   * Also an included layout's binding rather than a view.
   */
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
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final GestureDetectorWebView wvContents;

  /**
   * Bindable fields stay null until their setters run; getters return them as is.
   */
  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  @Bindable
  protected PostViewModel mViewmodel;

  /**
   * Counts and flags are boxed, so an unset value is null rather than 0 or false, and readers must
   * handle null before unboxing.
   */
  @Bindable
  protected Integer mLikeCount;

  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  protected ActivityCpContentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDelReplyReceiver, ImageButton btnEmoticon,
      TextView btnLike, Button btnRegReply, TextView btnReply, ImageButton btnReplyAttachImageDel,
      ConstraintLayout editorContainer, EditText etReply, ImageView ivThumb,
      LoadingBinding layoutLoading, ConstraintLayout mainContainer,
      FrameLayout replyAttachImageContainer, ConstraintLayout replyAttachThumb,
      ConstraintLayout replyContainer, LinearLayout replyReceiverContainer, RecyclerView rvFiles,
      RecyclerView rvReply, StickerKeyboardView stickerContainer, NestedScrollView svScroller,
      ToolbarBinding toolbar, TextView tvDate, TextView tvLikeCount, TextView tvName,
      TextView tvReplyReceiver, TextView tvTitle, ConstraintLayout vFooter,
      GestureDetectorWebView wvContents) {
    // The views are stored in the order given and are final. The caller must resolve each from the
    // inflated layout, and the two includes arrive as bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnEmoticon = btnEmoticon;
    this.btnLike = btnLike;
    this.btnRegReply = btnRegReply;
    this.btnReply = btnReply;
    this.btnReplyAttachImageDel = btnReplyAttachImageDel;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
    this.ivThumb = ivThumb;
    this.layoutLoading = layoutLoading;
    this.mainContainer = mainContainer;
    this.replyAttachImageContainer = replyAttachImageContainer;
    this.replyAttachThumb = replyAttachThumb;
    this.replyContainer = replyContainer;
    this.replyReceiverContainer = replyReceiverContainer;
    this.rvFiles = rvFiles;
    this.rvReply = rvReply;
    this.stickerContainer = stickerContainer;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvReplyReceiver = tvReplyReceiver;
    this.tvTitle = tvTitle;
    this.vFooter = vFooter;
    this.wvContents = wvContents;
  }

  /**
   * Abstract so the concrete binding decides how a new listener reaches the views;
   * getOnDownloadClicked only reads mOnDownloadClicked.
   */
  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  /**
   * The view model getter reads mViewmodel directly, so it reflects only what a subclass's setter
   * has stored there.
   */
  public abstract void setViewmodel(@Nullable PostViewModel viewmodel);

  @Nullable
  public PostViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * setLikeCount, setIsLike, setReplyCount and setIsScrap are the four setters behind the counts
   * and flags. Each is abstract, so values passed in only reach the views through the subclass.
   */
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

  @NonNull
  public static ActivityCpContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload below is the deprecated form that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpContentDetailBinding>inflateInternal(inflater, R.layout.activity_cp_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityCpContentDetailBinding>inflateInternal(inflater, R.layout.activity_cp_content_detail, null, false, component);
  }

  public static ActivityCpContentDetailBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view, keyed by the layout id.
    return (ActivityCpContentDetailBinding)bind(component, view, R.layout.activity_cp_content_detail);
  }
}
