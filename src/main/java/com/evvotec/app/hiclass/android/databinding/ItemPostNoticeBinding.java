/*
 * Declares the binding type for the item_post_notice layout. It holds non-null references to six
 * of the layout's views and two bindable values, an item and an isShowPostName flag, and leaves
 * their setters to a subclass. The static inflate and bind methods create an instance or attach
 * one to a view through ViewDataBinding, using the default component when none is given.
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
 * setItem and setIsShowPostName are abstract, so storing the value and scheduling a rebind are
 * left to the concrete binding. The getters only return the protected fields.
 */
public abstract class ItemPostNoticeBinding extends ViewDataBinding {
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

  @Bindable
  protected PostDto mItem;

  @Bindable
  protected Boolean mIsShowPostName;

  /**
   * _localFieldCount is the number of observed fields the concrete binding reports to
   * ViewDataBinding. The view arguments arrive already mapped from the inflated layout.
   */
  protected ItemPostNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemPostNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostNoticeBinding>inflateInternal(inflater, R.layout.item_post_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostNoticeBinding>inflateInternal(inflater, R.layout.item_post_notice, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_post_notice. The cast in the overload below
   * depends on the view coming from that layout.
   */
  public static ItemPostNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostNoticeBinding)bind(component, view, R.layout.item_post_notice);
  }
}
