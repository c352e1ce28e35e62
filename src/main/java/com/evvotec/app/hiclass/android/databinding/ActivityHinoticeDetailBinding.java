/*
 * Declares the typed binding for activity_hinotice_detail, keeping final references to the views
 * of a notice detail screen: reply editor, like, scrap and reply buttons, file and reply lists,
 * sticker keyboard, web content view and headers. It also holds bindings for two included layouts,
 * loading and toolbar. Six bindable variables (view model, like count, like flag, reply count,
 * scrap flag and a download click listener) live in protected fields. Getters read those fields,
 * while the setters are abstract, so a subclass decides how storing a value marks bindings dirty.
 * Instances come from static inflate and bind factories that hand
 * R.layout.activity_hinotice_detail to ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView;
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

public abstract class ActivityHinoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final ImageButton btnReplyAttachImageDel;

  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final View dividerReply;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final AppCompatEditText etReply;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivThumb;

  /**
   * This is the binding of an included layout, not a view; its views are reached through it.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView nsv;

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

  /**
   * Also an included layout's binding, so toolbar widgets are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final TextView tvReplyReceiver;

  @NonNull
  public final ConstraintLayout vFooter;

  /**
   * vHeader and vReplyHeader are app view classes taken from the layout as they are, with no
   * binding of their own.
   */
  @NonNull
  public final PostDetailHeaderView vHeader;

  @NonNull
  public final ReplyHeaderView vReplyHeader;

  @NonNull
  public final WebView wvContents;

  @Bindable
  protected PostViewModel mViewModel;

  /**
   * Boxed Integer, so it can be null, and code that reads it must check for null before unboxing
   * it.
   */
  @Bindable
  protected Integer mLikeCount;

  /**
   * Boxed Boolean, so null, meaning not set, is kept apart from false.
   */
  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * Each view argument is assigned to the field of the same name; subclasses must pass them in
   * exactly this parameter order, because the types repeat and a swap could still compile.
   */
  protected ActivityHinoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelReplyReceiver, ImageButton btnEmoticon, AppCompatTextView btnLike,
      Button btnRegReply, AppCompatTextView btnReply, ImageButton btnReplyAttachImageDel,
      AppCompatTextView btnScrap, View dividerReply, ConstraintLayout editorContainer,
      AppCompatEditText etReply, ImageView ivBanner, ImageView ivThumb,
      LoadingBinding layoutLoading, ConstraintLayout mainContainer, NestedScrollView nsv,
      FrameLayout replyAttachImageContainer, ConstraintLayout replyAttachThumb,
      ConstraintLayout replyContainer, LinearLayout replyReceiverContainer, RecyclerView rvFiles,
      RecyclerView rvReply, StickerKeyboardView stickerContainer, ToolbarBinding toolbar,
      AppCompatTextView tvLikeCount, TextView tvReplyReceiver, ConstraintLayout vFooter,
      PostDetailHeaderView vHeader, ReplyHeaderView vReplyHeader, WebView wvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnEmoticon = btnEmoticon;
    this.btnLike = btnLike;
    this.btnRegReply = btnRegReply;
    this.btnReply = btnReply;
    this.btnReplyAttachImageDel = btnReplyAttachImageDel;
    this.btnScrap = btnScrap;
    this.dividerReply = dividerReply;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
    this.ivBanner = ivBanner;
    this.ivThumb = ivThumb;
    this.layoutLoading = layoutLoading;
    this.mainContainer = mainContainer;
    this.nsv = nsv;
    this.replyAttachImageContainer = replyAttachImageContainer;
    this.replyAttachThumb = replyAttachThumb;
    this.replyContainer = replyContainer;
    this.replyReceiverContainer = replyReceiverContainer;
    this.rvFiles = rvFiles;
    this.rvReply = rvReply;
    this.stickerContainer = stickerContainer;
    this.toolbar = toolbar;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyReceiver = tvReplyReceiver;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
    this.vReplyHeader = vReplyHeader;
    this.wvContents = wvContents;
  }

  /**
   * Abstract, so storing the value and scheduling any rebind are left to the subclass;
   * getViewModel only returns what that subclass wrote into mViewModel.
   */
  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    // Returns null if no view model has been stored.
    return mViewModel;
  }

  public abstract void setLikeCount(@Nullable Integer likeCount);

  @Nullable
  public Integer getLikeCount() {
    // May be null, as getReplyCount may be, when no count has been set.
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

  /**
   * The listener is only stored here; whatever a subclass does with it decides what a download
   * click does.
   */
  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  @NonNull
  public static ActivityHinoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHinoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so whether the inflated views join root is up
    // to the caller.
    return (ActivityHinoticeDetailBinding)ViewDataBinding.<ActivityHinoticeDetailBinding>inflateInternal(inflater, R.layout.activity_hinotice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHinoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHinoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached root view, which the caller must place in a hierarchy.
    return (ActivityHinoticeDetailBinding)ViewDataBinding.<ActivityHinoticeDetailBinding>inflateInternal(inflater, R.layout.activity_hinotice_detail, null, false, component);
  }

  public static ActivityHinoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHinoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for an already inflated
    // view.
    return (ActivityHinoticeDetailBinding)bind(component, view, R.layout.activity_hinotice_detail);
  }
}
