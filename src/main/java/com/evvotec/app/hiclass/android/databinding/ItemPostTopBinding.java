/*
 * Exposes the views of the item_post_top layout as typed final fields: two dividers, a delete-pin
 * image button, and title and content text views. It also holds three bindable variables, a
 * PostDto item and two nullable Boolean flags. The static inflate overloads create the binding
 * from R.layout.item_post_top with or without a parent, and the bind overloads wrap a root view
 * that is already inflated. The setters are abstract, so a concrete subclass decides how the
 * values reach the views; each getter returns its stored field, which is null until set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;

public abstract class ItemPostTopBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageButton ibtnDeletePin;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvPostContent;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  /**
   * Boxed, so the getters can return null, which is distinct from false.
   */
  @Bindable
  protected Boolean mIsClassNotice;

  @Bindable
  protected Boolean mIsOwnerOrManager;

  @Bindable
  protected PostDto mItem;

  /**
   * The views are stored in the order given, so a subclass must pass them to match this parameter
   * list.
   */
  protected ItemPostTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, AppCompatImageButton ibtnDeletePin, View topDivider,
      AppCompatTextView tvPostContent, AppCompatTextView tvPostTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.ibtnDeletePin = ibtnDeletePin;
    this.topDivider = topDivider;
    this.tvPostContent = tvPostContent;
    this.tvPostTitle = tvPostTitle;
  }

  public abstract void setIsClassNotice(@Nullable Boolean isClassNotice);

  @Nullable
  public Boolean getIsClassNotice() {
    return mIsClassNotice;
  }

  public abstract void setIsOwnerOrManager(@Nullable Boolean isOwnerOrManager);

  @Nullable
  public Boolean getIsOwnerOrManager() {
    return mIsOwnerOrManager;
  }

  public abstract void setItem(@Nullable PostDto item);

  @Nullable
  public PostDto getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ItemPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostTopBinding>inflateInternal(inflater, R.layout.item_post_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostTopBinding>inflateInternal(inflater, R.layout.item_post_top, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_post_top layout; the result is cast to
   * ItemPostTopBinding.
   */
  public static ItemPostTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostTopBinding)bind(component, view, R.layout.item_post_top);
  }
}
