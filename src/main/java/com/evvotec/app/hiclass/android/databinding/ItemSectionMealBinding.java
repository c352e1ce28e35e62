/*
 * Gives typed access to the item_section_meal layout and holds one SectionMain item to display in
 * it. The inflate overloads build the view tree, while bind wraps a view that was already
 * inflated. Both hand back the concrete binding that ViewDataBinding chooses for this layout id.
 * The item is written through the abstract setItem and read through getItem.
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
import com.evvotec.app.hiclass.android.net.model.SectionMain;

public abstract class ItemSectionMealBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to a subclass's setItem; it is null until then.
   */
  @Bindable
  protected SectionMain mItem;

  protected ItemSectionMealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SectionMain item);

  @Nullable
  public SectionMain getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMealBinding>inflateInternal(inflater, R.layout.item_section_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemSectionMealBinding>inflateInternal(inflater, R.layout.item_section_meal, null, false, component);
  }

  public static ItemSectionMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_section_meal layout for the lookup and cast
    // to succeed.
    return (ItemSectionMealBinding)bind(component, view, R.layout.item_section_meal);
  }
}
