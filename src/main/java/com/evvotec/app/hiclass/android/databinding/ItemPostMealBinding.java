/*
 * Declares the view references and bindable variables for the meal post row in
 * R.layout.item_post_meal, and provides the static entry points that create a binding from that
 * layout. The inflate overloads and bind overloads that take no component fall back to
 * DataBindingUtil's default component, then delegate to inflateInternal or bind with the layout
 * id. Each view field is final and filled once by the constructor. The setters for item and
 * isShowPostName are abstract; the subclass stores the value and schedules a rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView;
import com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView;

public abstract class ItemPostMealBinding extends ViewDataBinding {
  /**
   * Current post, or null before one is set; getItem returns it as stored.
   */
  @Bindable
  protected PostDto mItem;

  /**
   * A nullable Boolean, so null is possible and distinct from false.
   */
  @Bindable
  protected Boolean mIsShowPostName;

  public final AppCompatTextView btnLike;

  public final AppCompatTextView btnScrap;

  public final PostListThumbnailView thumbnail;

  public final AppCompatTextView tvContents;

  public final AppCompatTextView tvLikeCount;

  public final ConstraintLayout vFooter;

  public final PostListHeaderView vHeader;

  /**
   * The view arguments arrive already resolved from the inflated tree, and _localFieldCount tells
   * the base class how many observable fields it watches.
   */
  protected ItemPostMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLike, AppCompatTextView btnScrap, PostListThumbnailView thumbnail,
      AppCompatTextView tvContents, AppCompatTextView tvLikeCount, ConstraintLayout vFooter,
      PostListHeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnScrap = btnScrap;
    this.thumbnail = thumbnail;
    this.tvContents = tvContents;
    this.tvLikeCount = tvLikeCount;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  public abstract void setItem(@Nullable PostDto item);

  public PostDto getItem() {
    return mItem;
  }

  public abstract void setIsShowPostName(@Nullable Boolean isShowPostName);

  public Boolean getIsShowPostName() {
    return mIsShowPostName;
  }

  @NonNull
  public static ItemPostMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on androidx.databinding library.
   */
  @NonNull
  @Deprecated
  public static ItemPostMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row.
    return ViewDataBinding.<ItemPostMealBinding>inflateInternal(inflater, R.layout.item_post_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on androidx.databinding library.
   */
  @NonNull
  @Deprecated
  public static ItemPostMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemPostMealBinding>inflateInternal(inflater, R.layout.item_post_meal, null, false, component);
  }

  @NonNull
  public static ItemPostMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil class to avoid a hard dependency on androidx.databinding library.
   */
  @Deprecated
  public static ItemPostMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_post_meal.
    return (ItemPostMealBinding)bind(component, view, R.layout.item_post_meal);
  }
}
