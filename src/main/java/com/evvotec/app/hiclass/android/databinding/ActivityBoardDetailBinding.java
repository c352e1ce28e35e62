/*
 * Holds final references to the views of R.layout.activity_board_detail, including two nested
 * bindings for the included loading and toolbar layouts. It also declares eight bindable
 * variables: two view models, like and reply counts, like, scrap and writer flags, and a download
 * click listener. Each variable has an abstract setter that the concrete subclass implements and a
 * getter that returns the protected field as stored. Screen code obtains the binding through the
 * static inflate or bind factories, which hand the layout id to the ViewDataBinding helpers;
 * variable values reach the binding only through the setters.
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

/**
 * Abstract so that only the layout's concrete binding class finds the views and implements the
 * variable setters.
 */
public abstract class ActivityBoardDetailBinding extends ViewDataBinding {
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
   * A binding of its own rather than a view: the loading layout's views are reached through its
   * fields, and its top view through getRoot().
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
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final StickerKeyboardView stickerContainer;

  @NonNull
  public final NestedScrollView svScroller;

  /**
   * Also a nested binding, so the toolbar's views are reached through this object's fields, not as
   * a toolbar widget on this class.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvPostPermission;

  @NonNull
  public final TextView tvReplyAttachFilename;

  @NonNull
  public final TextView tvReplyReceiver;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteUser;

  @NonNull
  public final ConstraintLayout vFooter;

  /**
   * View of the app's TranslationView type; its view model arrives separately, through
   * setTranslateViewModel.
   */
  @NonNull
  public final TranslationView vTranslate;

  @Bindable
  protected TranslationViewModel mTranslateViewModel;

  @Bindable
  protected PostViewModel mViewmodel;

  /**
   * Boxed so an unset count stays null rather than 0; code that unboxes it before setLikeCount has
   * stored a value throws NullPointerException.
   */
  @Bindable
  protected Integer mLikeCount;

  /**
   * Boxed Boolean: null means not yet set, which differs from false, and unboxing null throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsLike;

  /**
   * Same nullable, boxed handling as mLikeCount, for the reply count.
   */
  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  @Bindable
  protected Boolean mIsWriter;

  /**
   * Listener of the app's OnItemClickListener type, held for the layout and handed back unchanged
   * by getOnDownloadClicked.
   */
  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * Subclasses pass each resolved view and the two nested bindings in exactly this order. Several
   * neighbours share a type (ImageButton, TextView, ConstraintLayout), so a swapped argument would
   * compile yet point a field at the wrong view.
   */
  protected ActivityBoardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelReplyReceiver, ImageButton btnEmoticon, TextView btnLike, Button btnRegReply,
      TextView btnReply, ImageButton btnReplyAttach, ImageButton btnReplyAttachFileDel,
      ImageButton btnReplyAttachImageDel, TextView btnScrap, ImageButton btnSecret,
      ConstraintLayout editorContainer, EditText etReply, ImageView ivBanner, ImageView ivThumb,
      LoadingBinding layoutLoading, ConstraintLayout mainContainer,
      LinearLayout replyAttachFileContainer, FrameLayout replyAttachImageContainer,
      ConstraintLayout replyAttachThumb, ConstraintLayout replyContainer,
      LinearLayout replyReceiverContainer, ConstraintLayout rootView, RecyclerView rvFiles,
      RecyclerView rvReply, StickerKeyboardView stickerContainer, NestedScrollView svScroller,
      ToolbarBinding toolbar, TextView tvContents, TextView tvDate, TextView tvLikeCount,
      TextView tvName, TextView tvPostPermission, TextView tvReplyAttachFilename,
      TextView tvReplyReceiver, TextView tvTitle, TextView tvWriteUser, ConstraintLayout vFooter,
      TranslationView vTranslate) {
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
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.rvReply = rvReply;
    this.stickerContainer = stickerContainer;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPostPermission = tvPostPermission;
    this.tvReplyAttachFilename = tvReplyAttachFilename;
    this.tvReplyReceiver = tvReplyReceiver;
    this.tvTitle = tvTitle;
    this.tvWriteUser = tvWriteUser;
    this.vFooter = vFooter;
    this.vTranslate = vTranslate;
  }

  /**
   * How the value is stored is left to the subclass; the getter below reads only
   * mTranslateViewModel, so both must use that field.
   */
  public abstract void setTranslateViewModel(@Nullable TranslationViewModel translateViewModel);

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
   * Accepts null, which stays distinct from a count of 0 in mLikeCount.
   */
  public abstract void setLikeCount(@Nullable Integer likeCount);

  @Nullable
  public Integer getLikeCount() {
    return mLikeCount;
  }

  /**
   * Accepts null as well as true or false; getIsLike then returns exactly what was stored.
   */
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

  /**
   * Nullable like the other flags, so a reader must treat null separately from false.
   */
  public abstract void setIsWriter(@Nullable Boolean isWriter);

  @Nullable
  public Boolean getIsWriter() {
    return mIsWriter;
  }

  /**
   * Passing null leaves no download listener for the layout to use.
   */
  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the returned view stays unattached.
   */
  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_board_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id; the type argument is correct only
    // because the id produces this binding class.
    return ViewDataBinding.<ActivityBoardDetailBinding>inflateInternal(inflater, R.layout.activity_board_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no layout parameters from a container.
   */
  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_board_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardDetailBinding>inflateInternal(inflater, R.layout.activity_board_detail, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component, rather than
   * inflating again.
   */
  public static ActivityBoardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBoardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_board_detail, because the
    // superclass bind picks the binding class by that layout id.
    return (ActivityBoardDetailBinding)bind(component, view, R.layout.activity_board_detail);
  }
}
