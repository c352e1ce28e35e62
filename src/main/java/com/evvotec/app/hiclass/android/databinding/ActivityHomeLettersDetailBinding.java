/*
 * Declares the binding type for the letter detail screen, with a public final reference to each
 * view that has an id, including the included toolbar and loading layouts. It also holds four
 * bindable inputs: a PostViewModel, a reply count, a scrap flag and a download click listener. The
 * setters are abstract; the Impl subclass stores each value, marks it dirty and rebinds the views
 * from it. The static inflate and bind methods create or attach the binding for layout
 * activity_home_letters_detail and cast the library's result to this type.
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
import androidx.appcompat.widget.AppCompatTextView;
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

public abstract class ActivityHomeLettersDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final EditText etReply;

  /**
   * This is the binding of the included loading layout; the Impl subclass passes invalidation,
   * pending checks and the lifecycle owner on to it.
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
   * The included toolbar binding is handled the same way as layoutLoading.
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
   * Supplies the post LiveData whose value fills the title, name and date, the reply visibility
   * and the file list.
   */
  @Bindable
  protected PostViewModel mViewmodel;

  /**
   * Formatted into btnReply's text through the reply_count string.
   */
  @Bindable
  protected Integer mReplyCount;

  /**
   * Picks the scrap on or off icon for btnScrap, and null is treated as false.
   */
  @Bindable
  protected Boolean mIsScrap;

  /**
   * Passed, together with the post's type and files, to the rvFiles adapter.
   */
  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, and every view argument
   * comes from the mapped binding array.
   */
  protected ActivityHomeLettersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelReplyReceiver, Button btnRegReply, TextView btnReply, AppCompatTextView btnScrap,
      ConstraintLayout editorContainer, EditText etReply, LoadingBinding layoutLoading,
      ConstraintLayout replyContainer, LinearLayout replyReceiverContainer, RecyclerView rvFiles,
      RecyclerView rvReply, NestedScrollView svScroller, ToolbarBinding toolbar, TextView tvDate, TextView tvName,
      TextView tvReplyReceiver, TextView tvTitle, ConstraintLayout vFooter, RollingBannerView viewRollingBanner,
      WebView wvContents) {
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
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next pass and not at once.
   */
  public abstract void setViewmodel(@Nullable PostViewModel Viewmodel);

  @Nullable
  public PostViewModel getViewmodel() {
    // Returns the last value set, or null before any setter call.
    return mViewmodel;
  }

  public abstract void setReplyCount(@Nullable Integer ReplyCount);

  @Nullable
  public Integer getReplyCount() {
    return mReplyCount;
  }

  public abstract void setIsScrap(@Nullable Boolean IsScrap);

  @Nullable
  public Boolean getIsScrap() {
    return mIsScrap;
  }

  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener OnDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  @NonNull
  public static ActivityHomeLettersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLettersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityHomeLettersDetailBinding>inflateInternal(inflater, R.layout.activity_home_letters_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeLettersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLettersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLettersDetailBinding>inflateInternal(inflater, R.layout.activity_home_letters_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_home_letters_detail layout.
   */
  public static ActivityHomeLettersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLettersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id passed here is the one this type describes.
    return (ActivityHomeLettersDetailBinding)bind(component, view, R.layout.activity_home_letters_detail);
  }
}
