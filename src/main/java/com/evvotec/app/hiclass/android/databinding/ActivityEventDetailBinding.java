/*
 * Holds typed references to every view in the activity_event_detail layout, along with the
 * variables that layout binds: a PostViewModel, like and reply counts, like and scrap flags, and a
 * download-click listener. Callers get an instance from the static inflate methods, which inflate
 * the layout resource, or from the bind methods, which wrap a view that is already inflated.
 * Because the class is abstract, the object returned is a subclass instance, and the setters for
 * the bound variables are implemented there. The getters only read the protected fields, so they
 * return null unless something has assigned those fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView;
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

/**
 * Each public view field is final and set once in the constructor, so a reference stays fixed for
 * the life of the binding and callers can hold it without checking for null.
 */
public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelReplyReceiver;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final AppCompatImageButton btnReplyAttach;

  @NonNull
  public final ImageButton btnReplyAttachFileDel;

  @NonNull
  public final ImageButton btnReplyAttachImageDel;

  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final View dividerReply;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final AppCompatEditText etReply;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Typed as LoadingBinding rather than as a view, so the child views of this region are reached
   * through that nested binding object.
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
   * Also a nested binding object, typed as ToolbarBinding, so toolbar widgets are reached through
   * it and not directly from this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final TextView tvReplyAttachFilename;

  @NonNull
  public final AppCompatTextView tvReplyReceiver;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final ReplyHeaderView vReplyHeader;

  @NonNull
  public final WebView wvContents;

  /**
   * Every bound variable below uses a boxed or reference type and is null until assigned. Code
   * that unboxes mLikeCount, mIsLike, mReplyCount or mIsScrap must check for null first, or the
   * unboxing throws.
   */
  @Bindable
  protected PostViewModel mViewmodel;

  @Bindable
  protected Integer mLikeCount;

  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  @Bindable
  protected OnItemClickListener mOnDownloadClicked;

  /**
   * The view arguments are in the same order as the fields, so a subclass must pass each view in
   * its matching position.
   */
  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelReplyReceiver, ImageButton btnEmoticon, AppCompatTextView btnLike,
      Button btnRegReply, AppCompatTextView btnReply, AppCompatImageButton btnReplyAttach,
      ImageButton btnReplyAttachFileDel, ImageButton btnReplyAttachImageDel,
      AppCompatTextView btnScrap, View dividerReply, ConstraintLayout editorContainer,
      AppCompatEditText etReply, ImageView ivThumb, LoadingBinding layoutLoading,
      ConstraintLayout mainContainer, LinearLayout replyAttachFileContainer,
      FrameLayout replyAttachImageContainer, ConstraintLayout replyAttachThumb,
      ConstraintLayout replyContainer, LinearLayout replyReceiverContainer, RecyclerView rvFiles,
      RecyclerView rvReply, StickerKeyboardView stickerContainer, NestedScrollView svScroller,
      ToolbarBinding toolbar, AppCompatTextView tvLikeCount, TextView tvReplyAttachFilename,
      AppCompatTextView tvReplyReceiver, ConstraintLayout vFooter, ReplyHeaderView vReplyHeader,
      WebView wvContents) {
    // The base class keeps the binding component and root view, and is told how many local fields
    // it tracks.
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
    this.dividerReply = dividerReply;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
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
    this.tvLikeCount = tvLikeCount;
    this.tvReplyAttachFilename = tvReplyAttachFilename;
    this.tvReplyReceiver = tvReplyReceiver;
    this.vFooter = vFooter;
    this.vReplyHeader = vReplyHeader;
    this.wvContents = wvContents;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the layout. The getter just
   * below only returns whatever is stored in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable PostViewModel viewmodel);

  @Nullable
  public PostViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Takes null as well as a count, which is why getLikeCount can return null.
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

  /**
   * The listener is stored for the layout to use, and getOnDownloadClicked returns it unchanged.
   */
  public abstract void setOnDownloadClicked(@Nullable OnItemClickListener onDownloadClicked);

  @Nullable
  public OnItemClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  /**
   * Follows LayoutInflater semantics: when attachToRoot is true the inflated hierarchy is added to
   * root, and otherwise root only supplies layout parameters. This overload uses the default
   * binding component.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that does the work; the overloads without a component argument lead here. It
    // inflates the layout by resource id and applies the given binding component.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view group, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view is never attached and its layout
    // parameters are not resolved against a parent. The caller must add the root view itself.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
  }

  /**
   * Wraps an existing view. That view must be the root of an inflated activity_event_detail
   * layout, because the binding is looked up by that layout id.
   */
  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result to this type, using the layout id to choose the binding.
    return (ActivityEventDetailBinding)bind(component, view, R.layout.activity_event_detail);
  }
}
