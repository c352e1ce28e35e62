/*
 * Declares the typed binding for the activity_cp_content_detail_v2 layout: non-null references to
 * its views and to its two included layouts, plus six bindable variables. A subclass supplies the
 * views through the constructor and implements the abstract setters. The getters here only read
 * the protected fields back. The static inflate and bind methods create or attach the binding for
 * that layout through the data binding library, optionally with a binding component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyThumbView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

/**
 * Subclasses must call the constructor with every view already resolved, since each field is final
 * and marked non-null.
 */
public abstract class ActivityCpContentDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final PostDetailActionView actionView;

  @NonNull
  public final View dividerReply;

  /**
   * Child binding for the included loading layout. It is a binding object rather than a view, so
   * its own views are reached through it.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final PostDetailReplyThumbView replyThumb;

  @NonNull
  public final PostDetailReplyView replyView;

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

  /**
   * Child binding for the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final PostDetailHeaderView vHeader;

  @NonNull
  public final ReplyHeaderView vReplyHeader;

  @NonNull
  public final WebView wvContents;

  /**
   * Bindable variables are protected so a subclass setter can assign them. Each one stays null
   * until assigned.
   */
  @Bindable
  protected TranslationViewModel mTranslateViewModel;

  @Bindable
  protected PostViewModel mPostViewModel;

  @Bindable
  protected PostDetailReplyView.OnPostReplyListener mPostReplyListener;

  @Bindable
  protected PostDetailActionView.OnPostActionListener mPostActionListener;

  @Bindable
  protected PostDetailViewModel mPostDetailViewModel;

  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The remaining arguments are stored as-is into the final view fields.
   */
  protected ActivityCpContentDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PostDetailActionView actionView, View dividerReply, LoadingBinding layoutLoading,
      ConstraintLayout mainContainer, PostDetailReplyThumbView replyThumb, PostDetailReplyView replyView,
      ConstraintLayout rootView, RecyclerView rvFiles, RecyclerView rvReply,
      StickerKeyboardView stickerContainer, NestedScrollView svScroller, ToolbarBinding toolbar,
      PostDetailHeaderView vHeader, ReplyHeaderView vReplyHeader, WebView wvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.dividerReply = dividerReply;
    this.layoutLoading = layoutLoading;
    this.mainContainer = mainContainer;
    this.replyThumb = replyThumb;
    this.replyView = replyView;
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.rvReply = rvReply;
    this.stickerContainer = stickerContainer;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.vHeader = vHeader;
    this.vReplyHeader = vReplyHeader;
    this.wvContents = wvContents;
  }

  /**
   * Abstract setters leave the storing, dirty tracking and rebind scheduling to the concrete
   * subclass.
   */
  public abstract void setTranslateViewModel(@Nullable TranslationViewModel translateViewModel);

  @Nullable
  public TranslationViewModel getTranslateViewModel() {
    return mTranslateViewModel;
  }

  public abstract void setPostViewModel(@Nullable PostViewModel postViewModel);

  @Nullable
  public PostViewModel getPostViewModel() {
    return mPostViewModel;
  }

  public abstract void setPostReplyListener(
      @Nullable PostDetailReplyView.OnPostReplyListener postReplyListener);

  @Nullable
  public PostDetailReplyView.OnPostReplyListener getPostReplyListener() {
    return mPostReplyListener;
  }

  public abstract void setPostActionListener(
      @Nullable PostDetailActionView.OnPostActionListener postActionListener);

  @Nullable
  public PostDetailActionView.OnPostActionListener getPostActionListener() {
    return mPostActionListener;
  }

  public abstract void setPostDetailViewModel(@Nullable PostDetailViewModel postDetailViewModel);

  @Nullable
  public PostDetailViewModel getPostDetailViewModel() {
    return mPostDetailViewModel;
  }

  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  /**
   * Inflates with the app-wide default binding component. When attachToRoot is true, the inflated
   * view is added to root.
   */
  @NonNull
  public static ActivityCpContentDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpContentDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which layout is inflated and which binding type is built; the
    // result is cast to this class.
    return ViewDataBinding.<ActivityCpContentDetailV2Binding>inflateInternal(inflater, R.layout.activity_cp_content_detail_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which suits a view later set as an activity's
   * content.
   */
  @NonNull
  public static ActivityCpContentDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpContentDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpContentDetailV2Binding>inflateInternal(inflater, R.layout.activity_cp_content_detail_v2, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from this layout, using the default component.
   */
  public static ActivityCpContentDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpContentDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class lookup for this layout id and casts the result to this type.
    return (ActivityCpContentDetailV2Binding)bind(component, view, R.layout.activity_cp_content_detail_v2);
  }
}
