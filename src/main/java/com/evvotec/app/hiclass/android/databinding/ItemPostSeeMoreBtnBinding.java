/*
 * Exposes the two views of the item_post_see_more_btn layout, a divider and a TextView, and holds
 * one bindable PostHeaderModel.SeeMore item. The static inflate and bind methods obtain the
 * binding through the data binding library. setItem is abstract, and getItem returns whatever was
 * last stored in mItem, or null before any set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.PostHeaderModel;

public abstract class ItemPostSeeMoreBtnBinding extends ViewDataBinding {
  @NonNull
  public final View folderDivider;

  @NonNull
  public final TextView tvCollect;

  /**
   * The subclass stores the value here, but binds nothing from it to the views, so setting it
   * changes nothing on screen.
   */
  @Bindable
  protected PostHeaderModel.SeeMore mItem;

  protected ItemPostSeeMoreBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View folderDivider, TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderDivider = folderDivider;
    this.tvCollect = tvCollect;
  }

  public abstract void setItem(@Nullable PostHeaderModel.SeeMore item);

  @Nullable
  public PostHeaderModel.SeeMore getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is used only as
   * the intended parent.
   */
  @NonNull
  public static ItemPostSeeMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSeeMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostSeeMoreBtnBinding>inflateInternal(inflater, R.layout.item_post_see_more_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostSeeMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and inflates with no parent, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ItemPostSeeMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostSeeMoreBtnBinding>inflateInternal(inflater, R.layout.item_post_see_more_btn, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout, using the default component.
   */
  public static ItemPostSeeMoreBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostSeeMoreBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostSeeMoreBtnBinding)bind(component, view, R.layout.item_post_see_more_btn);
  }
}
