/*
 * Holds typed view references and seven bindable variables for the activity_album_detail layout.
 * The references cover buttons, text views, two recycler views, a reply editor with attachment and
 * receiver containers, and the custom StickerKeyboardView and TranslationView widgets. Two
 * included layouts, layoutLoading and toolbar, are exposed as nested bindings rather than plain
 * views. Each bindable value is kept in a protected field with a getter that returns it and an
 * abstract setter; storing the value and scheduling a rebind are left to the concrete subclass. An
 * instance comes either from the inflate overloads, which reach ViewDataBinding.inflateInternal
 * with R.layout.activity_album_detail, or from bind on an existing root.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final TextView btnLike;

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
   * This is a nested binding for an included layout, so the loading views are reached through this
   * object, one level down.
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

  /**
   * Typed as the app's StickerKeyboardView, so its own methods can be called without a cast.
   */
  @NonNull
  public final StickerKeyboardView stickerContainer;

  @NonNull
  public final NestedScrollView svScroller;

  /**
   * This is a ToolbarBinding, not a Toolbar widget, so the toolbar's views are reached through its
   * own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMustRead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyAttachFilename;

  @NonNull
  public final TextView tvReplyReceiver;

  @NonNull
  public final TextView tvWriteUser;

  @NonNull
  public final ConstraintLayout vFooter;

  /**
   * Typed as the app's TranslationView, which pairs with the TranslationViewModel variable below.
   */
  @NonNull
  public final TranslationView vTranslate;

  /**
   * Null until a TranslationViewModel is supplied through setTranslateViewModel.
   */
  @Bindable
  protected TranslationViewModel mTranslateViewModel;

  @Bindable
  protected PostViewModel mViewmodel;

  /**
   * mLikeCount, mIsLike, mReplyCount and mIsScrap use boxed Integer and Boolean and may be null,
   * so any code reading them must handle null before unboxing.
   */
  @Bindable
  protected Integer mLikeCount;

  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  /**
   * Null when no download listener has been supplied.
   */
  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * The views are stored unchanged, in the order of the parameters. Many parameters share a type,
   * such as the TextViews and the ConstraintLayouts, so a subclass that passes two of them in the
   * wrong order still compiles but binds the wrong views.
   */
  protected ActivityAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelReplyReceiver, ImageButton btnEmoticon, TextView btnLike, Button btnRegReply,
      TextView btnReply, ImageButton btnReplyAttach, ImageButton btnReplyAttachFileDel,
      ImageButton btnReplyAttachImageDel, TextView btnScrap, ImageButton btnSecret,
      ConstraintLayout editorContainer, EditText etReply, ImageView ivBanner, ImageView ivThumb,
      LoadingBinding layoutLoading, ConstraintLayout mainContainer,
      LinearLayout replyAttachFileContainer, FrameLayout replyAttachImageContainer,
      ConstraintLayout replyAttachThumb, ConstraintLayout replyContainer,
      LinearLayout replyReceiverContainer, RecyclerView rvFiles, RecyclerView rvReply,
      StickerKeyboardView stickerContainer, NestedScrollView svScroller, ToolbarBinding toolbar,
      TextView tvContents, TextView tvDate, TextView tvLikeCount, TextView tvMustRead, TextView tvName,
      TextView tvReplyAttachFilename, TextView tvReplyReceiver, TextView tvWriteUser,
      ConstraintLayout vFooter, TranslationView vTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnEmoticon = btnEmoticon;
    this.btnLike = btnLike;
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
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvMustRead = tvMustRead;
    this.tvName = tvName;
    this.tvReplyAttachFilename = tvReplyAttachFilename;
    this.tvReplyReceiver = tvReplyReceiver;
    this.tvWriteUser = tvWriteUser;
    this.vFooter = vFooter;
    this.vTranslate = vTranslate;
  }

  /**
   * Like every setter here, this one is abstract, and the matching getter returns the protected
   * field as it stands.
   */
  public abstract void setTranslateViewModel(@Nullable TranslationViewModel TranslateViewModel);

  @Nullable
  public TranslationViewModel getTranslateViewModel() {
    return mTranslateViewModel;
  }

  public abstract void setViewmodel(@Nullable PostViewModel viewmodel);

  @Nullable
  public PostViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Accepts null, as the annotation shows; the value is boxed, so null is allowed.
   */
  public abstract void setLikeCount(@Nullable Integer LikeCount);

  @Nullable
  public Integer getLikeCount() {
    return mLikeCount;
  }

  public abstract void setIsLike(@Nullable Boolean IsLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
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
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_album_detail, null, false, component);
  }

  public static ActivityAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_album_detail layout.
    return (ActivityAlbumDetailBinding)bind(component, view, R.layout.activity_album_detail);
  }
}
