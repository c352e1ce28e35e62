/*
 * Declares the typed binding for the item_meal_list layout: seven views exposed to callers and one
 * bindable MealListModel item. The constructor only stores views that the subclass pulls out of
 * the inflated hierarchy. The static inflate and bind overloads all pass the item_meal_list layout
 * id to ViewDataBinding and use DataBindingUtil's default component unless one is given. After
 * creation the caller sets the item through the abstract setItem, and the subclass turns it into
 * view updates on the next rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.MealListModel;

public abstract class ItemMealListBinding extends ViewDataBinding {
  /**
   * The subclass sets this button's start drawable to ic_delicious_on or ic_delicious, depending
   * on the item's like state.
   */
  @NonNull
  public final AppCompatButton btnLike;

  /**
   * cvContents, divider, llContents and rvContent are located by id only and are never written by
   * the binding, so callers configure them directly.
   */
  @NonNull
  public final CardView cvContents;

  @NonNull
  public final View divider;

  /**
   * Receives the item's imagePath through the setImageUri binding adapter.
   */
  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final LinearLayoutCompat llContents;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Null until setItem is called. With a null item the like icon shows ic_delicious and the like
   * count text is null.
   */
  @Bindable
  protected MealListModel mItem;

  protected ItemMealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLike, CardView cvContents, View divider, ImageFilterView ivThumb,
      LinearLayoutCompat llContents, RecyclerView rvContent, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.cvContents = cvContents;
    this.divider = divider;
    this.ivThumb = ivThumb;
    this.llContents = llContents;
    this.rvContent = rvContent;
    this.tvDate = tvDate;
  }

  public abstract void setItem(@Nullable MealListModel item);

  @Nullable
  public MealListModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_meal_list under root and attaches it only when attachToRoot is true.
    return (ItemMealListBinding)ViewDataBinding.<ItemMealListBinding>inflateInternal(inflater, R.layout.item_meal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMealListBinding)ViewDataBinding.<ItemMealListBinding>inflateInternal(inflater, R.layout.item_meal_list, null, false, component);
  }

  public static ItemMealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMealListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_meal_list for the returned binding to be of this type.
    return (ItemMealListBinding)bind(component, view, R.layout.item_meal_list);
  }
}
