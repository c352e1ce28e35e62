/*
 * Declares the binding for a post detail layout made of a header, an action view, a file list, a
 * scroller, a web view, a rolling banner and two included layouts. The constructor fills each view
 * reference once. Six bindable variables sit in protected fields. Their setters are abstract, so
 * the subclass decides whether a change schedules a rebind. The getters only return whatever was
 * last stored. Every static inflate or bind entry ends in ViewDataBinding with
 * R.layout.activity_home_letters_detail_v2, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView;
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

/**
 * Subclasses must pass each view, already cast, to the constructor and must implement the six
 * setters.
 */
public abstract class ActivityHomeLettersDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final PostDetailActionView actionView;

  /**
   * This holds the binding object of an included layout rather than a view, and the same is true
   * of toolbar. The subclass registers both as contained bindings so they execute together with
   * this one.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final NestedScrollView svScroller;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final PostDetailHeaderView vHeader;

  @NonNull
  public final RollingBannerView viewRollingBanner;

  @NonNull
  public final WebView wvContents;

  /**
   * The bindable variables stay null until their setters run, and the getters below return exactly
   * what is stored here.
   */
  @Bindable
  protected PostDetailViewModel mPostDetailViewModel;

  @Bindable
  protected PostDetailReplyView.OnPostReplyListener mPostReplyListener;

  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  @Bindable
  protected PostViewModel mPostViewModel;

  @Bindable
  protected TranslationViewModel mTranslateViewModel;

  @Bindable
  protected PostDetailActionView.OnPostActionListener mPostActionListener;

  /**
   * _localFieldCount is the number of observable slots the base class allocates. The subclass
   * passes 3, matching the slot ids its onFieldChange handles.
   */
  protected ActivityHomeLettersDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, PostDetailActionView actionView, LoadingBinding layoutLoading,
      ConstraintLayout rootView, RecyclerView rvFiles, NestedScrollView svScroller,
      ToolbarBinding toolbar, PostDetailHeaderView vHeader, RollingBannerView viewRollingBanner,
      WebView wvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.layoutLoading = layoutLoading;
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.vHeader = vHeader;
    this.viewRollingBanner = viewRollingBanner;
    this.wvContents = wvContents;
  }

  /**
   * Each setter is abstract, so whether a new value triggers a rebind depends on the subclass. The
   * subclass gives two of these setters no rebind.
   */
  public abstract void setPostDetailViewModel(
      @Nullable
      PostDetailViewModel postDetailViewModel);

  public abstract void setPostReplyListener(
      @Nullable
      PostDetailReplyView.OnPostReplyListener postReplyListener);

  public abstract void setOnDownloadClicked(
      @Nullable
      OnItemClickListener onDownloadClicked);

  public abstract void setPostViewModel(
      @Nullable
      PostViewModel postViewModel);

  public abstract void setTranslateViewModel(
      @Nullable
      TranslationViewModel translateViewModel);

  public abstract void setPostActionListener(
      @Nullable
      PostDetailActionView.OnPostActionListener postActionListener);

  /**
   * These getters do no work of their own and return the current field, which may be null.
   */
  @Nullable
  public PostDetailViewModel getPostDetailViewModel() {
    return mPostDetailViewModel;
  }

  @Nullable
  public PostDetailReplyView.OnPostReplyListener getPostReplyListener() {
    return mPostReplyListener;
  }

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  @Nullable
  public PostViewModel getPostViewModel() {
    return mPostViewModel;
  }

  @Nullable
  public TranslationViewModel getTranslateViewModel() {
    return mTranslateViewModel;
  }

  @Nullable
  public PostDetailActionView.OnPostActionListener getPostActionListener() {
    return mPostActionListener;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. root may be null when nothing
   * is to be attached.
   */
  @NonNull
  public static ActivityHomeLettersDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLettersDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties every inflate overload to the same layout resource.
    return ViewDataBinding.<ActivityHomeLettersDetailV2Binding>inflateInternal(inflater, R.layout.activity_home_letters_detail_v2, root, attachToRoot, component);
  }

  /**
   * This overload inflates without a parent, which the next overload makes explicit by passing
   * null and false.
   */
  @NonNull
  public static ActivityHomeLettersDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLettersDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLettersDetailV2Binding>inflateInternal(inflater, R.layout.activity_home_letters_detail_v2, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, already inflated. The cast relies on the
   * binding registered for that layout id.
   */
  public static ActivityHomeLettersDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLettersDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeLettersDetailV2Binding)bind(component, view, R.layout.activity_home_letters_detail_v2);
  }
}
