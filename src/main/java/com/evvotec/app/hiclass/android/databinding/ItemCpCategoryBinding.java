/*
 * Serves as the base type for the category row binding. It exposes the arrow and divider views,
 * holds the view model and the item, and offers static inflate and bind entry points for the
 * item_cp_category layout. The setters are abstract so that the subclass can mark its dirty bits,
 * while the getters just return the stored fields. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.CpCategory;
import com.evvotec.app.hiclass.android.ui.cp.CpDetailViewModel;

public abstract class ItemCpCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnArrow;

  @NonNull
  public final View vDivide;

  @Bindable
  protected CpDetailViewModel mCpDetailViewModel;

  @Bindable
  protected CpCategory mItem;

  protected ItemCpCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnArrow, View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.vDivide = vDivide;
  }

  public abstract void setCpDetailViewModel(@Nullable CpDetailViewModel cpDetailViewModel);

  @Nullable
  public CpDetailViewModel getCpDetailViewModel() {
    return mCpDetailViewModel;
  }

  public abstract void setItem(@Nullable CpCategory item);

  @Nullable
  public CpCategory getItem() {
    return mItem;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent. When it is false, parent
   * is still used to build the root's layout parameters.
   */
  @NonNull
  public static ItemCpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCpCategoryBinding>inflateInternal(inflater, R.layout.item_cp_category, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemCpCategoryBinding>inflateInternal(inflater, R.layout.item_cp_category, null, false, component);
  }

  public static ItemCpCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_cp_category, cast to this type.
    return (ItemCpCategoryBinding)bind(component, view, R.layout.item_cp_category);
  }
}
