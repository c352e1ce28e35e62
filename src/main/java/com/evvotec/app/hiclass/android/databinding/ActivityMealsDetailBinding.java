/*
 * Declares the binding for the meals detail screen. It holds typed references to the screen's
 * views, including two nested bindings for the included loading and toolbar layouts. It also holds
 * four bindable variables: a PostViewModel, a reply count, a scrap flag and a download click
 * listener. The setters are abstract and left to a subclass, while the getters return the stored
 * fields directly. Static inflate and bind helpers create the binding for the
 * activity_meals_detail layout resource or attach it to an existing view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView;
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

public abstract class ActivityMealsDetailBinding extends ViewDataBinding {
  @NonNull
  public final PostDetailActionView actionView;

  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final TextView btnScrap;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final EditText etReply;

  /**
   * A nested binding rather than a view, so the loading layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final LinearLayout replyReceiverContainer;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final NestedScrollView svScroller;

  /**
   * Also a nested binding, so toolbar views are reached as fields of this object, not of this
   * class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllergy;

  @NonNull
  public final TextView tvAllergyTitle;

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
  public final TextView tvReplyReceiver;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final PostDetailHeaderView vHeader;

  @NonNull
  public final LinearLayout vMoreInfo;

  @NonNull
  public final ConstraintLayout vNextInfo;

  @NonNull
  public final RollingBannerView viewRollingBanner;

  /**
   * Holds the last value given to setViewmodel, as far as the subclass stores it; null until set.
   */
  @Bindable
  protected PostViewModel mViewmodel;

  /**
   * Boxed, so null, meaning no count has been given, stays distinct from zero.
   */
  @Bindable
  protected Integer mReplyCount;

  /**
   * Boxed as well; in this field and its getter, null stays distinct from false.
   */
  @Bindable
  protected Boolean mIsScrap;

  /**
   * Only stored and returned by this class; whether and how it is attached to a view is decided by
   * the layout's expressions.
   */
  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * Stores views and nested bindings already located by the subclass; _localFieldCount goes to the
   * base class.
   */
  protected ActivityMealsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PostDetailActionView actionView, ImageButton btnDelReplyReceiver,
      Button btnRegReply, TextView btnReply, TextView btnScrap, View divider,
      ConstraintLayout editorContainer, EditText etReply, LoadingBinding layoutLoading,
      ConstraintLayout replyContainer, LinearLayout replyReceiverContainer, RecyclerView rvFiles,
      RecyclerView rvReply, NestedScrollView svScroller, ToolbarBinding toolbar, TextView tvAllergy,
      TextView tvAllergyTitle, TextView tvCaution, TextView tvContents, TextView tvContents2,
      TextView tvDate2, TextView tvName2, TextView tvReplyReceiver, ConstraintLayout vFooter,
      PostDetailHeaderView vHeader, LinearLayout vMoreInfo, ConstraintLayout vNextInfo,
      RollingBannerView viewRollingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnRegReply = btnRegReply;
    this.btnReply = btnReply;
    this.btnScrap = btnScrap;
    this.divider = divider;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
    this.layoutLoading = layoutLoading;
    this.replyContainer = replyContainer;
    this.replyReceiverContainer = replyReceiverContainer;
    this.rvFiles = rvFiles;
    this.rvReply = rvReply;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvAllergy = tvAllergy;
    this.tvAllergyTitle = tvAllergyTitle;
    this.tvCaution = tvCaution;
    this.tvContents = tvContents;
    this.tvContents2 = tvContents2;
    this.tvDate2 = tvDate2;
    this.tvName2 = tvName2;
    this.tvReplyReceiver = tvReplyReceiver;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
    this.vMoreInfo = vMoreInfo;
    this.vNextInfo = vNextInfo;
    this.viewRollingBanner = viewRollingBanner;
  }

  /**
   * Each of the four setters is abstract, so only the subclass decides how a new value reaches the
   * views, while each getter reads its protected field.
   */
  public abstract void setViewmodel(@Nullable PostViewModel viewmodel);

  @Nullable
  public PostViewModel getViewmodel() {
    return mViewmodel;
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

  /**
   * Overload with the default component; root supplies layout parameters and gets the new view as
   * a child only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMealsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes it to inflateInternal together with this layout's
   * resource ID.
   */
  @NonNull
  @Deprecated
  public static ActivityMealsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMealsDetailBinding>inflateInternal(inflater, R.layout.activity_meals_detail, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityMealsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMealsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMealsDetailBinding>inflateInternal(inflater, R.layout.activity_meals_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_meals_detail, using the default component.
   */
  public static ActivityMealsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMealsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMealsDetailBinding)bind(component, view, R.layout.activity_meals_detail);
  }
}
