/*
 * Describes the binding for the event post row layout item_post_event. It exposes eleven views of
 * that layout as public final fields, plus two bindable values: the PostDto item and a Boolean
 * show-post-name flag. The setters for those values are abstract, so the concrete binding decides
 * how setting them refreshes the views. The getters return the stored fields directly and return
 * null until a value is stored. Instances come from the static inflate and bind overloads, which
 * funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id fixed,
 * using the default component when none is given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView;

@SuppressWarnings("deprecation")
public abstract class ItemPostEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final PostListThumbnailView thumbnail;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout vFooter;

  /**
   * Protected so that the concrete setter can store the item; getItem returns it unchanged.
   */
  @Bindable
  protected PostDto mItem;

  /**
   * Nullable Boolean rather than boolean, so an unset flag is distinguishable from false.
   */
  @Bindable
  protected Boolean mIsShowPostName;

  /**
   * Stores each view passed by the caller into its field in parameter order; because several
   * parameters share the type AppCompatTextView, a swapped argument would land in the wrong field
   * with no error here.
   */
  protected ItemPostEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLike, AppCompatTextView btnReply, AppCompatTextView btnScrap,
      AppCompatImageButton btnShare, AppCompatImageView ivNew, PostListThumbnailView thumbnail,
      AppCompatTextView tvDate, AppCompatTextView tvLikeCount, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle, ConstraintLayout vFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnScrap = btnScrap;
    this.btnShare = btnShare;
    this.ivNew = ivNew;
    this.thumbnail = thumbnail;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vFooter = vFooter;
  }

  /**
   * getItem returns mItem, so it reflects this setter only if the implementation writes mItem.
   */
  public abstract void setItem(@Nullable PostDto item);

  @Nullable
  public PostDto getItem() {
    return mItem;
  }

  /**
   * As with setItem, getIsShowPostName returns mIsShowPostName, so it sees the new value only if
   * the implementation stores it there.
   */
  public abstract void setIsShowPostName(@Nullable Boolean isShowPostName);

  @Nullable
  public Boolean getIsShowPostName() {
    return mIsShowPostName;
  }

  @NonNull
  public static ItemPostEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_post_event and returns its binding typed to this class; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemPostEventBinding>inflateInternal(inflater, R.layout.item_post_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPostEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no parent until
    // the caller adds it.
    return ViewDataBinding.<ItemPostEventBinding>inflateInternal(inflater, R.layout.item_post_event, null, false, component);
  }

  public static ItemPostEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPostEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_post_event; the binding returned by ViewDataBinding.bind is
    // cast to this type.
    return (ItemPostEventBinding)bind(component, view, R.layout.item_post_event);
  }
}
