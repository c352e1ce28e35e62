/*
 * Provides the typed handle for activity_school_notice_detail_v2, a notice detail layout whose
 * header and action bar are custom views rather than separate text views. It exposes final
 * references to the views, two of which are the included toolbar and loading bindings, along with
 * six bindable variables covering three view models and three listeners. The setters are abstract,
 * so a subclass decides how values reach the views, and the getters return the stored field. The
 * inflate and bind factories work the same way as in the first detail layout's binding and differ
 * only in the layout resource.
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

public abstract class ActivitySchoolNoticeDetailV2Binding extends ViewDataBinding {
  /**
   * A custom view that takes the place of separate action buttons; it works with
   * OnPostActionListener from the same class.
   */
  @NonNull
  public final PostDetailActionView actionView;

  /**
   * The binding of the included loading layout, reached through its own fields.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  /**
   * The ConstraintLayout named root_view in the layout. It is kept as a field alongside the
   * binding's own root.
   */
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
   * All six variables start as null and change only through the abstract setters, which are
   * responsible for scheduling the rebind.
   */
  @Bindable
  protected TranslationViewModel mTranslateViewModel;

  @Bindable
  protected PostViewModel mPostViewModel;

  /**
   * The listener type is nested in PostDetailReplyView, so replies are handled by that view's
   * callback rather than by separate reply widgets.
   */
  @Bindable
  protected PostDetailReplyView.OnPostReplyListener mPostReplyListener;

  @Bindable
  protected PostDetailActionView.OnPostActionListener mPostActionListener;

  @Bindable
  protected PostDetailViewModel mPostDetailViewModel;

  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * _localFieldCount is the number of observable sources the subclass registers; the view
   * arguments arrive already cast from the slot array.
   */
  protected ActivitySchoolNoticeDetailV2Binding(Object _bindingComponent, View _root,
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
   * Stores the translation view model for the layout's expressions; null is allowed.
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

  /**
   * The reply listener is bound as a variable, so replacing it takes effect at the next rebind.
   */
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

  /**
   * A second view model alongside PostViewModel; both may be set independently, and either may be
   * null.
   */
  public abstract void setPostDetailViewModel(
      @Nullable PostDetailViewModel postDetailViewModel);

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
   * attachToRoot follows LayoutInflater rules: when true the new tree joins root, and when false
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySchoolNoticeDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component supplies binding adapters; the non-deprecated overloads pass DataBindingUtil's
   * default component.
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolNoticeDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolNoticeDetailV2Binding>inflateInternal(inflater, R.layout.activity_school_notice_detail_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and false.
   */
  @NonNull
  public static ActivitySchoolNoticeDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolNoticeDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolNoticeDetailV2Binding>inflateInternal(inflater, R.layout.activity_school_notice_detail_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_school_notice_detail_v2 instead of inflating a new
   * tree.
   */
  public static ActivitySchoolNoticeDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolNoticeDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to the v2 layout id passed to the
    // base bind.
    return (ActivitySchoolNoticeDetailV2Binding)bind(component, view, R.layout.activity_school_notice_detail_v2);
  }
}
