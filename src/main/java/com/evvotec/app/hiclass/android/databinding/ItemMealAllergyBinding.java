package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for R.layout.item_meal_allergy. It exposes no views by id and declares no variables.
 */
public abstract class ItemMealAllergyBinding extends ViewDataBinding {
  protected ItemMealAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMealAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMealAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object only to keep this deprecated signature. It is passed on
    // unchanged to inflateInternal.
    return (ItemMealAllergyBinding)ViewDataBinding.<ItemMealAllergyBinding>inflateInternal(inflater, R.layout.item_meal_allergy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemMealAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return (ItemMealAllergyBinding)ViewDataBinding.<ItemMealAllergyBinding>inflateInternal(inflater, R.layout.item_meal_allergy, null, false, component);
  }

  public static ItemMealAllergyBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated item_meal_allergy layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ItemMealAllergyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMealAllergyBinding)bind(component, view, R.layout.item_meal_allergy);
  }
}
