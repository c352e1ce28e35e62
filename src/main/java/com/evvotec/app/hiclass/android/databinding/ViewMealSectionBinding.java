/*
 * Holds the image view and three text views of view_meal_section as public final fields and offers
 * static factories to obtain them. The inflate overloads go through
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads go through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass constructor reached by those calls hands the
 * four mapped views to the protected constructor.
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

/**
 * Binding for view_meal_section. It holds the views by id.
 */
public abstract class ViewMealSectionBinding extends ViewDataBinding {
  /**
   * All four view fields are set once in the constructor in parameter order: ivThumb, tvContents,
   * tvSchool, tvTitle. A subclass must pass the mapped views in that order, whatever their array
   * slots are.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivThumb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContents;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSchool;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ViewMealSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivThumb,
      androidx.appcompat.widget.AppCompatTextView tvContents,
      androidx.appcompat.widget.AppCompatTextView tvSchool,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    // Passes _localFieldCount to the base class, which uses it for its count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvContents = tvContents;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewMealSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMealSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. In both cases the binding is what comes
    // back.
    return ViewDataBinding.<ViewMealSectionBinding>inflateInternal(inflater, R.layout.view_meal_section, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMealSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMealSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned without being attached.
    return ViewDataBinding.<ViewMealSectionBinding>inflateInternal(inflater, R.layout.view_meal_section, null, false, component);
  }

  public static ViewMealSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMealSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of view_meal_section. The cast relies on the binding built for that
    // layout id being of this type.
    return (ViewMealSectionBinding)bind(component, view, R.layout.view_meal_section);
  }
}
