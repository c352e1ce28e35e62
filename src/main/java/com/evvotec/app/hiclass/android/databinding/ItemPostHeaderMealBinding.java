/*
 * Declares the typed view handle for the meal header row: two constraint layouts, clMonthly and
 * clWeekly, plus a bindable Meal item. Static factories inflate the item_post_header_meal layout
 * or attach to an existing view. Subclasses supply setItem, while this class only stores the views
 * handed to its constructor and returns the item field.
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
 * Binding for item_post_header_meal. It holds the views by id and the bindable variables item.
 */
public abstract class ItemPostHeaderMealBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMonthly;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWeekly;

  /**
   * Null until a subclass's setItem stores a value. The Bindable mark lets property-change
   * listeners observe it.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.PostHeaderModel.Meal mItem;

  protected ItemPostHeaderMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMonthly,
      androidx.constraintlayout.widget.ConstraintLayout clWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are stored once and the fields are final, so they point at the same views for the
    // binding's lifetime.
    this.clMonthly = clMonthly;
    this.clWeekly = clWeekly;
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.PostHeaderModel.Meal item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.PostHeaderModel.Meal getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostHeaderMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostHeaderMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, the root only supplies layout parameters and
    // the row is not added to it.
    return ViewDataBinding.<ItemPostHeaderMealBinding>inflateInternal(inflater, R.layout.item_post_header_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostHeaderMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostHeaderMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ItemPostHeaderMealBinding>inflateInternal(inflater, R.layout.item_post_header_meal, null, false, component);
  }

  public static ItemPostHeaderMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostHeaderMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (ItemPostHeaderMealBinding)bind(component, view, R.layout.item_post_header_meal);
  }
}
