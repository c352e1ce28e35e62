/*
 * Exposes the list view and the empty-message view of the fragment_meal_app_widget_school layout,
 * along with the factories that create or attach the binding. rvList and tvEmpty are both fixed at
 * construction. The class does not decide which of them is visible and leaves that to the code
 * holding the binding. Overloads without a component delegate to the component-taking ones with
 * DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentMealAppWidgetSchoolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Stores the two views found by the subclass; both are declared non-null, so the layout is
   * expected to contain each of them.
   */
  protected FragmentMealAppWidgetSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentMealAppWidgetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealAppWidgetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and using root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMealAppWidgetSchoolBinding>inflateInternal(inflater, R.layout.fragment_meal_app_widget_school, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMealAppWidgetSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealAppWidgetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentMealAppWidgetSchoolBinding>inflateInternal(inflater, R.layout.fragment_meal_app_widget_school, null, false, component);
  }

  public static FragmentMealAppWidgetSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMealAppWidgetSchoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from fragment_meal_app_widget_school, because the cast
    // assumes that binding type.
    return (FragmentMealAppWidgetSchoolBinding)bind(component, view, R.layout.fragment_meal_app_widget_school);
  }
}
