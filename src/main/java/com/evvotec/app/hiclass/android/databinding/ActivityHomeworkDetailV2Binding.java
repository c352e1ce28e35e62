/*
 * Gives typed access to the views of the homework detail screen layout and carries six bindable
 * variables that drive it: two post view models, a post-detail view model, a translation view
 * model, a reply listener, an action listener and a submit flag. Callers first obtain an instance
 * through one of the static inflate or bind factories, then pass in the variables through the
 * abstract setters, which a concrete subclass implements. The view fields are filled once in the
 * constructor and never reassigned, while the variable fields change only through those setters.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Space;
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
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView;
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyThumbView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;
import com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkStatusView;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

/**
 * Abstract because the setters for the bindable variables have no body here, so every instance
 * comes from a subclass that ViewDataBinding creates when inflating or binding the layout.
 */
public abstract class ActivityHomeworkDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final PostDetailActionView actionView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ShowPrevReplyButton btnShowPrevReply;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dividerReply;

  /**
   * A nested binding rather than a view, so the loading layout's own views are reached through
   * this object.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final PostDetailReplyThumbView replyThumb;

  @NonNull
  public final PostDetailReplyView replyView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView rvContent;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final StickerKeyboardView stickerContainer;

  /**
   * Also a nested binding, so the toolbar's child views are read through it rather than from this
   * class directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvFolder;

  @NonNull
  public final TextView tvPostPermission;

  @NonNull
  public final PostDetailHeaderView vHeader;

  @NonNull
  public final ReplyHeaderView vReplyHeader;

  @NonNull
  public final HomeworkStatusView vStatus;

  @NonNull
  public final TranslationV2View vTranslate;

  @NonNull
  public final WebView webView;

  /**
   * The bindable fields start as null and are written only by the subclass setters, so each getter
   * below returns null until its setter has been called.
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

  /**
   * A boxed Boolean, so a null value, meaning not yet set, can be told apart from an explicit
   * false.
   */
  @Bindable
  protected Boolean mIsSubmitUsed;

  /**
   * Stores the view references it is given in the same order as the parameter list, without
   * checking them for null; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityHomeworkDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, PostDetailActionView actionView, Space bottomSpace,
      ShowPrevReplyButton btnShowPrevReply, ConstraintLayout clContent, View dividerReply,
      LoadingBinding layoutLoading, PostDetailReplyThumbView replyThumb,
      PostDetailReplyView replyView, ConstraintLayout rootView, NestedScrollView rvContent,
      RecyclerView rvReply, StickerKeyboardView stickerContainer, ToolbarBinding toolbar,
      AppCompatTextView tvFolder, TextView tvPostPermission, PostDetailHeaderView vHeader,
      ReplyHeaderView vReplyHeader, HomeworkStatusView vStatus, TranslationV2View vTranslate,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.bottomSpace = bottomSpace;
    this.btnShowPrevReply = btnShowPrevReply;
    this.clContent = clContent;
    this.dividerReply = dividerReply;
    this.layoutLoading = layoutLoading;
    this.replyThumb = replyThumb;
    this.replyView = replyView;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvReply = rvReply;
    this.stickerContainer = stickerContainer;
    this.toolbar = toolbar;
    this.tvFolder = tvFolder;
    this.tvPostPermission = tvPostPermission;
    this.vHeader = vHeader;
    this.vReplyHeader = vReplyHeader;
    this.vStatus = vStatus;
    this.vTranslate = vTranslate;
    this.webView = webView;
  }

  /**
   * Each abstract setter's effect on the layout is defined by the subclass; the paired getter only
   * reads the protected field.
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

  public abstract void setIsSubmitUsed(@Nullable Boolean isSubmitUsed);

  @Nullable
  public Boolean getIsSubmitUsed() {
    return mIsSubmitUsed;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityHomeworkDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeworkDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_homework_detail_v2 through ViewDataBinding and returns the binding object
    // tied to the new view tree.
    return ViewDataBinding.<ActivityHomeworkDetailV2Binding>inflateInternal(inflater, R.layout.activity_homework_detail_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root attributes are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityHomeworkDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeworkDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot give the detached inflation that the one-argument
    // overload promises.
    return ViewDataBinding.<ActivityHomeworkDetailV2Binding>inflateInternal(inflater, R.layout.activity_homework_detail_v2, null, false, component);
  }

  /**
   * For a view tree that has already been inflated from activity_homework_detail_v2; binding any
   * other layout will not give a usable instance of this type.
   */
  public static ActivityHomeworkDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeworkDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class for the
    // given layout id.
    return (ActivityHomeworkDetailV2Binding)bind(component, view, R.layout.activity_homework_detail_v2);
  }
}
