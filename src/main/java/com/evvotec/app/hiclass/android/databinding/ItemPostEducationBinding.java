/*
 * Declares the views and the inflate and bind entry points for a post row built from
 * item_post_education. inflate creates the view tree from that layout and returns its binding, and
 * bind attaches a binding to a view that already exists. A subclass supplies setItem and
 * setIsShowPostName, and the two @Bindable fields hold the current PostDto and name flag that the
 * getters return.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView;

public abstract class ItemPostEducationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PostListThumbnailView thumbnail;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vFooter;

  /**
   * getItem returns the last value stored here, which is null until one is assigned.
   */
  @Bindable
  protected PostDto mItem;

  @Bindable
  protected Boolean mIsShowPostName;

  /**
   * Receives the views already found in the inflated tree, one per id, and keeps them as final
   * fields; _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected ItemPostEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLike, AppCompatTextView btnReply, AppCompatTextView btnScrap,
      ConstraintLayout container, PostListThumbnailView thumbnail, TextView tvContents,
      TextView tvTitle, ConstraintLayout vFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnScrap = btnScrap;
    this.container = container;
    this.thumbnail = thumbnail;
    this.tvContents = tvContents;
    this.tvTitle = tvTitle;
    this.vFooter = vFooter;
  }

  public abstract void setItem(@Nullable PostDto item);

  @Nullable
  public PostDto getItem() {
    return mItem;
  }

  public abstract void setIsShowPostName(@Nullable Boolean isShowPostName);

  @Nullable
  public Boolean getIsShowPostName() {
    return mIsShowPostName;
  }

  @NonNull
  public static ItemPostEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout params and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostEducationBinding>inflateInternal(inflater, R.layout.item_post_education, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout params
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostEducationBinding>inflateInternal(inflater, R.layout.item_post_education, null, false, component);
  }

  public static ItemPostEducationBinding bind(@NonNull View view) {
    // Expects a view inflated from item_post_education; the cast in the overload below depends on
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostEducationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostEducationBinding)bind(component, view, R.layout.item_post_education);
  }
}
