/*
 * Defines the typed view holder for the menu subcategory row: the marker card, menu container,
 * marker image and title are exposed as final fields, and the bound SubCategoryModel sits in a
 * bindable field. Instances come from the static inflate and bind methods. Each resolves the row
 * layout resource and leaves construction to the data binding runtime. The concrete subclass
 * implements setItem and writes the model into the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel;

public abstract class ItemClassDetailMenuSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMarker;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final AppCompatImageView ivMarker;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the nested SubCategoryModel, not the outer category model, and is null until setItem
   * runs.
   */
  @Bindable
  protected ClassDetailMenuCategoryModel.SubCategoryModel mItem;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to the runtime, which
   * sizes its observed-field table from it.
   */
  protected ItemClassDetailMenuSubcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardMarker, ConstraintLayout clMenu,
      AppCompatImageView ivMarker, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMarker = cardMarker;
    this.clMenu = clMenu;
    this.ivMarker = ivMarker;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ClassDetailMenuCategoryModel.SubCategoryModel Item);

  @Nullable
  public ClassDetailMenuCategoryModel.SubCategoryModel getItem() {
    return mItem;
  }

  /**
   * Default component. With attachToRoot true the row is added to root; otherwise root only
   * provides layout parameters.
   */
  @NonNull
  public static ItemClassDetailMenuSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailMenuSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because the runtime returns the binding it chooses for this layout id.
    return (ItemClassDetailMenuSubcategoryBinding)ViewDataBinding.<ItemClassDetailMenuSubcategoryBinding>inflateInternal(inflater, R.layout.item_class_detail_menu_subcategory, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the row's root has no parent layout parameters.
   */
  @NonNull
  public static ItemClassDetailMenuSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetailMenuSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemClassDetailMenuSubcategoryBinding)ViewDataBinding.<ItemClassDetailMenuSubcategoryBinding>inflateInternal(inflater, R.layout.item_class_detail_menu_subcategory, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_class_detail_menu_subcategory layout.
   */
  public static ItemClassDetailMenuSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassDetailMenuSubcategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClassDetailMenuSubcategoryBinding)bind(component, view, R.layout.item_class_detail_menu_subcategory);
  }
}
