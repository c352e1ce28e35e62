/*
 * Holds typed references to the views of the activity_meals_detail_v2 layout and declares the
 * variables that a concrete binding for that layout must accept: post, post-detail and translation
 * view models, reply and action listeners, and a download click listener. The static inflate and
 * bind methods create the binding through ViewDataBinding and DataBindingUtil. The protected
 * constructor receives every view already located by its subclass. Variable values live in the
 * protected @Bindable fields, which the getters return and which the abstract setters are left to
 * fill.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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

public abstract class ActivityMealsDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final PostDetailActionView actionView;

  @NonNull
  public final AppCompatButton btnAllergySettings;

  @NonNull
  public final CardView clAllergy;

  @NonNull
  public final View divider;

  /**
   * The included loading layout is exposed as its own binding rather than as a view, and its views
   * are reached through that object.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final NestedScrollView svScroller;

  /**
   * The included toolbar layout is likewise exposed as its own binding object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAllergy;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvContents2;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final PostDetailHeaderView vHeader;

  @NonNull
  public final ConstraintLayout vNextInfo;

  @NonNull
  public final RollingBannerView viewRollingBanner;

  /**
   * These fields start as null. Each getter below returns the value last stored by the matching
   * setter, or null before any call.
   */
  @Bindable
  protected PostViewModel mPostViewModel;

  @Bindable
  protected PostDetailReplyView.OnPostReplyListener mPostReplyListener;

  @Bindable
  protected PostDetailActionView.OnPostActionListener mPostActionListener;

  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  @Bindable
  protected PostDetailViewModel mPostDetailViewModel;

  @Bindable
  protected TranslationViewModel mTranslateViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this layout tracks. Each view
   * argument is stored without a null check, so the caller must pass the views found in the
   * inflated layout.
   */
  protected ActivityMealsDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PostDetailActionView actionView, AppCompatButton btnAllergySettings, CardView clAllergy,
      View divider, LoadingBinding layoutLoading, ConstraintLayout rootView, RecyclerView rvFiles,
      NestedScrollView svScroller, ToolbarBinding toolbar, AppCompatTextView tvAllergy,
      TextView tvCaution, TextView tvContents, TextView tvContents2, TextView tvDate2,
      TextView tvName2, PostDetailHeaderView vHeader, ConstraintLayout vNextInfo,
      RollingBannerView viewRollingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.btnAllergySettings = btnAllergySettings;
    this.clAllergy = clAllergy;
    this.divider = divider;
    this.layoutLoading = layoutLoading;
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvAllergy = tvAllergy;
    this.tvCaution = tvCaution;
    this.tvContents = tvContents;
    this.tvContents2 = tvContents2;
    this.tvDate2 = tvDate2;
    this.tvName2 = tvName2;
    this.vHeader = vHeader;
    this.vNextInfo = vNextInfo;
    this.viewRollingBanner = viewRollingBanner;
  }

  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  public abstract void setPostActionListener(
      @Nullable PostDetailActionView.OnPostActionListener postActionListener);

  @Nullable
  public TranslationViewModel getTranslateViewModel() {
    return mTranslateViewModel;
  }

  @Nullable
  public PostViewModel getPostViewModel() {
    return mPostViewModel;
  }

  @Nullable
  public PostDetailReplyView.OnPostReplyListener getPostReplyListener() {
    return mPostReplyListener;
  }

  @Nullable
  public PostDetailActionView.OnPostActionListener getPostActionListener() {
    return mPostActionListener;
  }

  @Nullable
  public PostDetailViewModel getPostDetailViewModel() {
    return mPostDetailViewModel;
  }

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityMealsDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_meals_detail_v2 and wraps the result; the layout id decides which concrete
   * binding class is created.
   */
  @NonNull
  @Deprecated
  public static ActivityMealsDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMealsDetailV2Binding>inflateInternal(inflater, R.layout.activity_meals_detail_v2, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view gets no parent layout parameters and is not attached anywhere.
   */
  @NonNull
  public static ActivityMealsDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMealsDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMealsDetailV2Binding>inflateInternal(inflater, R.layout.activity_meals_detail_v2, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast only succeeds when the view was inflated from
   * activity_meals_detail_v2.
   */
  public static ActivityMealsDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMealsDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMealsDetailV2Binding)bind(component, view, R.layout.activity_meals_detail_v2);
  }

  /**
   * The getters above only read the fields, so storing the value is left to the implementing
   * subclass.
   */
  public abstract void setTranslateViewModel(@Nullable
      TranslationViewModel translateViewModel);

  public abstract void setPostViewModel(@Nullable PostViewModel postViewModel);

  public abstract void setPostReplyListener(@Nullable
      PostDetailReplyView.OnPostReplyListener postReplyListener);

  public abstract void setPostDetailViewModel(@Nullable
      PostDetailViewModel postDetailViewModel);
}
