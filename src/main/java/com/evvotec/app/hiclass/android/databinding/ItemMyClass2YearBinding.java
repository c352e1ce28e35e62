/*
 * Binds the item_my_class2_year layout, which exposes no view fields, only a bindable
 * MainSchoolClassModel item. inflate and bind create or find the binding with DataBindingUtil's
 * default component when none is given. Callers then hand the model to setItem, which a concrete
 * subclass implements to mark the binding for rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel;

public abstract class ItemMyClass2YearBinding extends ViewDataBinding {
  @Bindable
  protected MainSchoolClassModel mItem;

  protected ItemMyClass2YearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are kept here; the concrete binding keeps its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public MainSchoolClassModel getItem() {
    return mItem;
  }

  /**
   * Concrete bindings store the item and schedule the rebind that shows it.
   */
  public abstract void setItem(@Nullable MainSchoolClassModel item);

  @NonNull
  public static ItemMyClass2YearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the parented inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyClass2YearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_class2_year, honouring the root and attachToRoot choice.
    return ViewDataBinding.<ItemMyClass2YearBinding>inflateInternal(inflater, R.layout.item_my_class2_year, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyClass2YearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyClass2YearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the view.
    return ViewDataBinding.<ItemMyClass2YearBinding>inflateInternal(inflater, R.layout.item_my_class2_year, null, false, component);
  }

  public static ItemMyClass2YearBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyClass2YearBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views of item_my_class2_year yield a binding of this type.
    return (ItemMyClass2YearBinding)bind(component, view, R.layout.item_my_class2_year);
  }
}
