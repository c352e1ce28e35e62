/*
 * Defines the typed view holder for the menu category row: it exposes the header, arrow,
 * subcategory container, subcategory list and title views as final fields, and keeps the bound
 * category model in a bindable field. Callers get an instance from one of the static inflate or
 * bind methods. Each of these resolves the row layout resource and leaves construction of the
 * concrete subclass to the data binding runtime. That subclass implements setItem and pushes the
 * model's values into the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel;

public abstract class ItemClassDetailMenuCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as a LinearLayout, so only LinearLayout members are reachable without a cast.
   */
  @NonNull
  public final LinearLayout clSubcategories;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView rvSubcategories;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until the subclass's setItem stores a model; getItem returns it as is.
   */
  @Bindable
  protected ClassDetailMenuCategoryModel mItem;

  /**
   * The subclass calls this with views it has already pulled from the inflated hierarchy;
   * _localFieldCount is forwarded to the runtime, which uses it to size its table of observed
   * fields.
   */
  protected ItemClassDetailMenuCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, LinearLayout clSubcategories,
      AppCompatImageView ivArrow, RecyclerView rvSubcategories, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clSubcategories = clSubcategories;
    this.ivArrow = ivArrow;
    this.rvSubcategories = rvSubcategories;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ClassDetailMenuCategoryModel Item);

  @Nullable
  public ClassDetailMenuCategoryModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemClassDetailMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because the runtime returns the binding it picks for this layout id.
    return (ItemClassDetailMenuCategoryBinding)ViewDataBinding.<ItemClassDetailMenuCategoryBinding>inflateInternal(inflater, R.layout.item_class_detail_menu_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row's root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemClassDetailMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemClassDetailMenuCategoryBinding)ViewDataBinding.<ItemClassDetailMenuCategoryBinding>inflateInternal(inflater, R.layout.item_class_detail_menu_category, null, false, component);
  }

  /**
   * Expects the root view of an already inflated item_class_detail_menu_category layout.
   */
  public static ItemClassDetailMenuCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassDetailMenuCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClassDetailMenuCategoryBinding)bind(component, view, R.layout.item_class_detail_menu_category);
  }
}
