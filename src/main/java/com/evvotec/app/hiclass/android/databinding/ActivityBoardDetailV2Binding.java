/*
 * Declares the abstract data-binding class for the activity_board_detail_v2 layout: final fields
 * expose the layout's views and the bindings of its included toolbar and loading layouts, and five
 * bindable variables hold three view models and two listeners. The setters are abstract and left
 * to a concrete subclass, while the getters just return the protected fields that those setters
 * write. The static inflate and bind factories all resolve to ViewDataBinding with the layout id
 * R.layout.activity_board_detail_v2. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The subclass constructor hands every view in, so the
 * fields are set once and never reassigned.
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
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

/**
 * Base type that callers hold; the concrete subclass supplies the dirty-flag tracking and the code
 * that pushes variable values into these views.
 */
public abstract class ActivityBoardDetailV2Binding extends ViewDataBinding {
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
   * Binding of the included loading layout rather than a plain view; it is annotated nullable even
   * though the subclass calls it directly during invalidation and rebinding.
   */
  @Nullable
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
   * Binding of the included toolbar layout, treated the same way as layoutLoading by the subclass.
   */
  @Nullable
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
  public final TranslationV2View vTranslate;

  @NonNull
  public final WebView webView;

  /**
   * Bindable variables are written only by the subclass setters, which also mark the matching
   * dirty bit and request a rebind, so assigning these fields directly would change nothing on
   * screen.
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
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * 4, matching the four cases in its onFieldChange, and the view arguments arrive already cast
   * from its binding array.
   */
  protected ActivityBoardDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PostDetailActionView actionView, Space bottomSpace, ShowPrevReplyButton btnShowPrevReply,
      ConstraintLayout clContent, View dividerReply, LoadingBinding layoutLoading,
      PostDetailReplyThumbView replyThumb, PostDetailReplyView replyView,
      ConstraintLayout rootView, NestedScrollView rvContent, RecyclerView rvReply,
      StickerKeyboardView stickerContainer, ToolbarBinding toolbar, AppCompatTextView tvFolder,
      TextView tvPostPermission, PostDetailHeaderView vHeader, ReplyHeaderView vReplyHeader,
      TranslationV2View vTranslate, WebView webView) {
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
    this.vTranslate = vTranslate;
    this.webView = webView;
  }

  /**
   * Implementations store the value, flag it dirty, notify listeners of the property change and
   * schedule a rebind; null is accepted and clears the views it feeds on the next pass.
   */
  public abstract void setTranslateViewModel(@Nullable TranslationViewModel TranslateViewModel);

  @Nullable
  public TranslationViewModel getTranslateViewModel() {
    return mTranslateViewModel;
  }

  public abstract void setPostViewModel(@Nullable PostViewModel PostViewModel);

  @Nullable
  public PostViewModel getPostViewModel() {
    return mPostViewModel;
  }

  public abstract void setPostReplyListener(
      @Nullable PostDetailReplyView.OnPostReplyListener PostReplyListener);

  @Nullable
  public PostDetailReplyView.OnPostReplyListener getPostReplyListener() {
    return mPostReplyListener;
  }

  public abstract void setPostActionListener(
      @Nullable PostDetailActionView.OnPostActionListener PostActionListener);

  @Nullable
  public PostDetailActionView.OnPostActionListener getPostActionListener() {
    return mPostActionListener;
  }

  public abstract void setPostDetailViewModel(@Nullable PostDetailViewModel PostDetailViewModel);

  @Nullable
  public PostDetailViewModel getPostDetailViewModel() {
    return mPostDetailViewModel;
  }

  /**
   * Convenience overload that falls back to the global default binding component.
   */
  @NonNull
  public static ActivityBoardDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBoardDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityBoardDetailV2Binding>inflateInternal(inflater, R.layout.activity_board_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and the caller must add
    // binding.getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBoardDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBoardDetailV2Binding>inflateInternal(inflater, R.layout.activity_board_detail_v2, null, false, component);
  }

  /**
   * Creates a binding for a view that was already inflated from this layout, again using the
   * default component.
   */
  @NonNull
  public static ActivityBoardDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBoardDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the layout id and creates the binding; the cast
    // is what yields this layout's type.
    return (ActivityBoardDetailV2Binding)bind(component, view, R.layout.activity_board_detail_v2);
  }
}
