/*
 * Abstract binding for the announcement detail screen. It exposes final references to the screen's
 * views, among them the reply editor, attachment previews, the file and reply lists, the sticker
 * keyboard, the translation view and the content WebView. layoutLoading and toolbar are nested
 * bindings for included layouts rather than plain views. Eight @Bindable variables carry view
 * models, like and scrap state, counts, the writer flag and a download click listener. Their
 * setters are abstract, so a subclass decides how a new value reaches the views, while the getters
 * here only read the protected fields. The static inflate and bind factories follow the
 * default-component-then-inflateInternal pattern for R.layout.activity_announce_detail.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

public abstract class ActivityAnnounceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final LinearLayout btnRead;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageButton btnReplyAttach;

  @NonNull
  public final ImageButton btnReplyAttachFileDel;

  @NonNull
  public final ImageButton btnReplyAttachImageDel;

  @NonNull
  public final TextView btnScrap;

  @NonNull
  public final ImageButton btnSecret;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivThumb;

  /**
   * A LoadingBinding rather than a view, so its own views are reached through its fields, and its
   * root is the included layout's top view.
   */
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayout replyAttachFileContainer;

  @NonNull
  public final FrameLayout replyAttachImageContainer;

  @NonNull
  public final ConstraintLayout replyAttachThumb;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final LinearLayout replyReceiverContainer;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final StickerKeyboardView stickerContainer;

  @NonNull
  public final NestedScrollView svScroller;

  /**
   * A ToolbarBinding for an included layout, with the same access pattern as layoutLoading, so
   * toolbar views are reached through toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMustRead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostPermission;

  @NonNull
  public final TextView tvReplyAttachFilename;

  @NonNull
  public final TextView tvReplyReceiver;

  @NonNull
  public final TextView tvWriteUser;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final TranslationView vTranslate;

  @NonNull
  public final WebView wvContents;

  @Bindable
  protected TranslationViewModel mTranslateViewModel;

  @Bindable
  protected PostViewModel mViewmodel;

  /**
   * Boxed Integer and Boolean let a count or flag be unset (null), which differs from 0 or false,
   * for example a like count of 0 versus one never supplied.
   */
  @Bindable
  protected Integer mLikeCount;

  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  @Bindable
  protected Boolean mIsWriter;

  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * Takes every located view and both nested bindings in one call, and stores them in the same
   * order as the fields. _localFieldCount sizes the base class's tracking of observable fields for
   * this layout.
   */
  protected ActivityAnnounceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelReplyReceiver, ImageButton btnEmoticon, TextView btnLike,
      LinearLayout btnRead, Button btnRegReply, TextView btnReply, ImageButton btnReplyAttach,
      ImageButton btnReplyAttachFileDel, ImageButton btnReplyAttachImageDel, TextView btnScrap,
      ImageButton btnSecret, ConstraintLayout editorContainer, EditText etReply, ImageView ivBanner,
      ImageView ivThumb, LoadingBinding layoutLoading, ConstraintLayout mainContainer,
      LinearLayout replyAttachFileContainer, FrameLayout replyAttachImageContainer,
      ConstraintLayout replyAttachThumb, ConstraintLayout replyContainer,
      LinearLayout replyReceiverContainer, RecyclerView rvFiles, RecyclerView rvReply,
      StickerKeyboardView stickerContainer, NestedScrollView svScroller, ToolbarBinding toolbar,
      TextView tvDate, TextView tvLikeCount, TextView tvMustRead, TextView tvName,
      TextView tvPostPermission, TextView tvReplyAttachFilename, TextView tvReplyReceiver,
      TextView tvWriteUser, ConstraintLayout vFooter, TranslationView vTranslate,
      WebView wvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnEmoticon = btnEmoticon;
    this.btnLike = btnLike;
    this.btnRead = btnRead;
    this.btnRegReply = btnRegReply;
    this.btnReply = btnReply;
    this.btnReplyAttach = btnReplyAttach;
    this.btnReplyAttachFileDel = btnReplyAttachFileDel;
    this.btnReplyAttachImageDel = btnReplyAttachImageDel;
    this.btnScrap = btnScrap;
    this.btnSecret = btnSecret;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
    this.ivBanner = ivBanner;
    this.ivThumb = ivThumb;
    // The nested binding comes from the include's slot in the bindings array, so it is already
    // tied to the included views when stored.
    this.layoutLoading = layoutLoading;
    this.mainContainer = mainContainer;
    this.replyAttachFileContainer = replyAttachFileContainer;
    this.replyAttachImageContainer = replyAttachImageContainer;
    this.replyAttachThumb = replyAttachThumb;
    this.replyContainer = replyContainer;
    this.replyReceiverContainer = replyReceiverContainer;
    this.rvFiles = rvFiles;
    this.rvReply = rvReply;
    this.stickerContainer = stickerContainer;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvMustRead = tvMustRead;
    this.tvName = tvName;
    this.tvPostPermission = tvPostPermission;
    this.tvReplyAttachFilename = tvReplyAttachFilename;
    this.tvReplyReceiver = tvReplyReceiver;
    this.tvWriteUser = tvWriteUser;
    this.vFooter = vFooter;
    this.vTranslate = vTranslate;
    this.wvContents = wvContents;
  }

  /**
   * Abstract so that the subclass can record the value and schedule a rebind. Writing
   * mTranslateViewModel directly from outside would skip that step.
   */
  public abstract void setTranslateViewModel(@Nullable TranslationViewModel translateViewModel);

  @Nullable
  public TranslationViewModel getTranslateViewModel() {
    // Returns the stored field as it is. It does not run pending bindings, so it reflects the last
    // setter call even before the views update.
    return mTranslateViewModel;
  }

  public abstract void setViewmodel(@Nullable PostViewModel viewmodel);

  @Nullable
  public PostViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Any Integer is accepted, including null. How a count appears in tvLikeCount depends on the
   * subclass's binding expressions.
   */
  public abstract void setLikeCount(@Nullable Integer likeCount);

  @Nullable
  public Integer getLikeCount() {
    return mLikeCount;
  }

  public abstract void setIsLike(@Nullable Boolean isLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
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

  public abstract void setIsWriter(@Nullable Boolean isWriter);

  @Nullable
  public Boolean getIsWriter() {
    return mIsWriter;
  }

  /**
   * The listener is kept only as a variable. Whether it is attached to rows in rvFiles is up to
   * the subclass's binding code.
   */
  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this is the form to use when no custom component
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root, and the binding is still returned
    // for it rather than for root.
    return ViewDataBinding.<ActivityAnnounceDetailBinding>inflateInternal(inflater, R.layout.activity_announce_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the XML root are not resolved against
    // any container until the view is added.
    return ViewDataBinding.<ActivityAnnounceDetailBinding>inflateInternal(inflater, R.layout.activity_announce_detail, null, false, component);
  }

  public static ActivityAnnounceDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_announce_detail, such as one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnounceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base returns a binding for R.layout.activity_announce_detail; its
    // result is then used through this class's fields and getters.
    return (ActivityAnnounceDetailBinding)bind(component, view, R.layout.activity_announce_detail);
  }
}
