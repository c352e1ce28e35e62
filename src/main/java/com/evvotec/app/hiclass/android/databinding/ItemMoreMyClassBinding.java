/*
 * Describes a bound class row for the item_more_my_class layout: public final fields expose its
 * image, layout and text views, mItem holds the ClazzSubscribeView being shown, and static inflate
 * and bind factories produce instances through ViewDataBinding. The subclass implements setItem
 * and the view updates, while this class only stores the view references its constructor receives
 * and hands mItem back from getItem. Callers first obtain an instance, by inflating the layout or
 * by wrapping a view already inflated from it, and then call setItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView;

public abstract class ItemMoreMyClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final ImageView ivThumDeative;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutClassInfo;

  @NonNull
  public final FrameLayout layoutThumnail;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected ClazzSubscribeView mItem;

  /**
   * Takes views already located in the inflated layout; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will watch.
   */
  protected ItemMoreMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOwner, ImageView ivThumDeative, ImageView ivThumb,
      LinearLayout layoutClassInfo, FrameLayout layoutThumnail, TextView tvClassName,
      TextView tvUserName, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOwner = ivOwner;
    this.ivThumDeative = ivThumDeative;
    this.ivThumb = ivThumb;
    this.layoutClassInfo = layoutClassInfo;
    this.layoutThumnail = layoutThumnail;
    this.tvClassName = tvClassName;
    this.tvUserName = tvUserName;
    this.tvYear = tvYear;
  }

  public abstract void setItem(@Nullable ClazzSubscribeView item);

  @Nullable
  public ClazzSubscribeView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoreMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with a parent given and attachToRoot false, the parent
    // supplies the row's layout params but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreMyClassBinding>inflateInternal(inflater, R.layout.item_more_my_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreMyClassBinding>inflateInternal(inflater, R.layout.item_more_my_class, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_more_my_class instead of inflating a new one, using
   * the default binding component.
   */
  public static ItemMoreMyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreMyClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreMyClassBinding)bind(component, view, R.layout.item_more_my_class);
  }
}
