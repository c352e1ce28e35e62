/*
 * Exposes the post actions on a post detail screen. It gives typed references to like, delicious,
 * scrap, reply and read controls, plus a like counter and its container. It also holds three
 * bindable inputs: a PostViewModel, a PostDetailViewModel and an OnPostActionListener. A caller
 * inflates or binds R.layout.view_post_detail_action through the static factories and supplies the
 * inputs through the abstract setters, which a concrete subclass implements. The getters read back
 * the protected fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

public abstract class ViewPostDetailActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDelicious;

  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final LinearLayout btnRead;

  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @Bindable
  protected PostViewModel mPostViewModel;

  @Bindable
  protected PostDetailViewModel mPostDetailViewModel;

  @Bindable
  protected PostDetailActionView.OnPostActionListener mOnPostActionListener;

  /**
   * Arguments are matched by position, and five share the AppCompatTextView type, so swapping two
   * would compile but store the wrong view. btnRead is a LinearLayout, not a text view.
   */
  protected ViewPostDetailActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDelicious, AppCompatTextView btnLike, LinearLayout btnRead,
      AppCompatTextView btnReply, AppCompatTextView btnScrap, ConstraintLayout clLike,
      AppCompatTextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelicious = btnDelicious;
    this.btnLike = btnLike;
    this.btnRead = btnRead;
    this.btnReply = btnReply;
    this.btnScrap = btnScrap;
    this.clLike = clLike;
    this.tvLikeCount = tvLikeCount;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and applied; null is
   * accepted.
   */
  public abstract void setPostViewModel(@Nullable PostViewModel postViewModel);

  /**
   * Returns the field as it stands, which may be null.
   */
  @Nullable
  public PostViewModel getPostViewModel() {
    return mPostViewModel;
  }

  public abstract void setPostDetailViewModel(@Nullable PostDetailViewModel postDetailViewModel);

  @Nullable
  public PostDetailViewModel getPostDetailViewModel() {
    return mPostDetailViewModel;
  }

  /**
   * Accepts null, as the annotation allows; the getter below returns whatever
   * mOnPostActionListener currently holds.
   */
  public abstract void setOnPostActionListener(
      @Nullable PostDetailActionView.OnPostActionListener onPostActionListener);

  @Nullable
  public PostDetailActionView.OnPostActionListener getOnPostActionListener() {
    return mOnPostActionListener;
  }

  /**
   * With attachToRoot true the action view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ViewPostDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPostDetailActionBinding>inflateInternal(inflater, R.layout.view_post_detail_action, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the returned view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ViewPostDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPostDetailActionBinding>inflateInternal(inflater, R.layout.view_post_detail_action, null, false, component);
  }

  public static ViewPostDetailActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from R.layout.view_post_detail_action.
   */
  @Deprecated
  public static ViewPostDetailActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPostDetailActionBinding)bind(component, view, R.layout.view_post_detail_action);
  }
}
