/*
 * Declares the holder for one post-alarm list row inflated from item_post_alarm. It keeps six view
 * references and two bindable values: the post shown and whether its post name is shown. Callers
 * get an instance from one of the static inflate or bind factories, which pass that layout id to
 * the data binding library to build the concrete binding. Callers then call setItem and
 * setIsShowPostName, whose subclass bodies mark the row dirty and schedule a rebind. The getters
 * only return the last values set and never touch the views.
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

/**
 * Abstract so the view references and getters live here while the code that pushes values into the
 * views lives in a subclass; every view field is final and fixed at construction.
 */
public abstract class ItemPostAlarmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final PostListThumbnailView thumbnail;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final AppCompatTextView tvFiles;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final PostListHeaderView vHeader;

  /**
   * Last post passed to setItem; it stays null until one is set, and the subclass then binds
   * default values.
   */
  @Bindable
  protected PostDto mItem;

  /**
   * Boxed so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsShowPostName;

  /**
   * _localFieldCount is the number of observable values the binding watches; the subclass passes
   * zero.
   */
  protected ItemPostAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnScrap, PostListThumbnailView thumbnail, AppCompatTextView tvContents,
      AppCompatTextView tvFiles, ConstraintLayout vFooter, PostListHeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrap = btnScrap;
    this.thumbnail = thumbnail;
    this.tvContents = tvContents;
    this.tvFiles = tvFiles;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  /**
   * The subclass stores the value, marks the item-dependent views dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable PostDto Item);

  @Nullable
  public PostDto getItem() {
    return mItem;
  }

  public abstract void setIsShowPostName(@Nullable Boolean IsShowPostName);

  @Nullable
  public Boolean getIsShowPostName() {
    return mIsShowPostName;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is false, root still supplies
   * layout params but the row is not added to it.
   */
  @NonNull
  public static ItemPostAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is carried by the type argument, so the library must map item_post_alarm to a
    // subclass of this type.
    return ViewDataBinding.<ItemPostAlarmBinding>inflateInternal(inflater, R.layout.item_post_alarm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout params and is not
   * attached.
   */
  @NonNull
  public static ItemPostAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostAlarmBinding>inflateInternal(inflater, R.layout.item_post_alarm, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_post_alarm; the cast in the overload below
   * depends on that.
   */
  public static ItemPostAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostAlarmBinding)bind(component, view, R.layout.item_post_alarm);
  }
}
