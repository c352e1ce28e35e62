/*
 * Provides the typed handle for the school notice detail layout. It holds final references to the
 * views the layout exposes, two of which are the bindings of the included toolbar and loading
 * layouts, plus four bindable variables. The setters for those variables are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters here return
 * whatever was last stored. The static inflate and bind factories either build the view tree from
 * R.layout.activity_school_notice_detail or wrap an existing one, and return the result typed as
 * this class.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

public abstract class ActivitySchoolNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final TextView btnScrap;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final EditText etReply;

  /**
   * This is the binding of an included layout, not a plain view; the loading layout's own views
   * are reached through it.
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
   * This is also an included layout's binding, so toolbar views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyReceiver;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final RollingBannerView viewRollingBanner;

  @NonNull
  public final WebView wvContents;

  /**
   * Bindable variables start as null and should change only through the setters below, because
   * writing the field directly would not schedule a rebind of the views.
   */
  @Bindable
  protected PostViewModel mViewmodel;

  /**
   * Boxed, so null is a valid value here, and the subclass has to handle it when formatting the
   * reply text.
   */
  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * _localFieldCount tells the base class how many observable sources this binding may register;
   * the subclass passes the count that matches the slots its onFieldChange handles.
   */
  protected ActivitySchoolNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDelReplyReceiver, Button btnRegReply, TextView btnReply,
      TextView btnScrap, ConstraintLayout editorContainer, EditText etReply,
      LoadingBinding layoutLoading, ConstraintLayout replyContainer,
      LinearLayout replyReceiverContainer, RecyclerView rvFiles, RecyclerView rvReply,
      NestedScrollView svScroller, ToolbarBinding toolbar, TextView tvDate, TextView tvName,
      TextView tvReplyReceiver, TextView tvTitle, ConstraintLayout vFooter,
      RollingBannerView viewRollingBanner, WebView wvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnRegReply = btnRegReply;
    this.btnReply = btnReply;
    this.btnScrap = btnScrap;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
    this.layoutLoading = layoutLoading;
    this.replyContainer = replyContainer;
    this.replyReceiverContainer = replyReceiverContainer;
    this.rvFiles = rvFiles;
    this.rvReply = rvReply;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReplyReceiver = tvReplyReceiver;
    this.tvTitle = tvTitle;
    this.vFooter = vFooter;
    this.viewRollingBanner = viewRollingBanner;
    this.wvContents = wvContents;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views update
   * later, not during this call.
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
   * attachToRoot follows LayoutInflater rules: when true the new tree is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the DataBindingComponent that supplies binding adapters; the non-deprecated
   * overloads pass the default one from DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static ActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_school_notice_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false.
   */
  @NonNull
  public static ActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_school_notice_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static ActivitySchoolNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to activity_school_notice_detail, the layout id passed
    // along to the base bind.
    return (ActivitySchoolNoticeDetailBinding)bind(component, view, R.layout.activity_school_notice_detail);
  }
}
