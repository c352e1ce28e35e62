/*
 * Connects the album detail layout (R.layout.activity_album_detail_v2) to typed view references
 * and five bindable variables: two translation and post view models, a post-detail view model, and
 * reply and action listeners. Each layout view is kept in a public final field that the
 * constructor fills once. Each variable has a protected backing field, a plain getter and an
 * abstract setter, so a subclass decides how a new value reaches the views. The static inflate and
 * bind factories build an instance from the layout or from an already inflated root. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAlbumDetailV2Binding extends ViewDataBinding {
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
   * Binding object of an included layout rather than a plain view, so its own views are reached
   * through it.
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
   * Also a binding object of an included layout; its lifecycle owner and rebinds have to be driven
   * by the containing binding.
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
  public final TranslationV2View vTranslate;

  @NonNull
  public final WebView webView;

  /**
   * Written only through the subclass setter; the getter returns it unchanged and yields null
   * until a value has been set.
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
   * Each view argument is stored in the field of the same name, so a subclass must pass views in
   * exactly this parameter order. _localFieldCount is handed to ViewDataBinding and sets how many
   * observable slots the subclass can register.
   */
  protected ActivityAlbumDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations must store the value in mTranslateViewModel and schedule a rebind, or the
   * views keep showing the old model.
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

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAlbumDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the one below with the same layout id, so every factory
    // path builds the same view tree.
    return ViewDataBinding.<ActivityAlbumDetailV2Binding>inflateInternal(inflater, R.layout.activity_album_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityAlbumDetailV2Binding>inflateInternal(inflater, R.layout.activity_album_detail_v2, null, false, component);
  }

  @NonNull
  public static ActivityAlbumDetailV2Binding bind(@NonNull View view) {
    // The view passed in must be the root of an already inflated activity_album_detail_v2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind resolves this layout id to this binding type.
    return (ActivityAlbumDetailV2Binding)bind(component, view, R.layout.activity_album_detail_v2);
  }
}
