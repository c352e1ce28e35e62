/*
 * Declares the typed handle for the item_school_search_drop_down row. It exposes no views by id,
 * only a bindable SchoolSearchHistoryModel item. Subclasses implement setItem. The static inflate
 * and bind methods create or find the binding for that layout, using DataBindingUtil's default
 * component unless one is passed.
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
 * Binding for item_school_search_drop_down. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSchoolSearchDropDownBinding extends ViewDataBinding {
  /**
   * Null until setItem runs on a subclass, and getItem returns it as stored.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel mItem;

  /**
   * No views are passed here, so the class holds no view fields of its own.
   */
  protected ItemSchoolSearchDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSchoolSearchDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSearchDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root lends only layout parameters, and with true the row is
    // added to it.
    return ViewDataBinding.<ItemSchoolSearchDropDownBinding>inflateInternal(inflater, R.layout.item_school_search_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSearchDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSearchDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemSchoolSearchDropDownBinding>inflateInternal(inflater, R.layout.item_school_search_drop_down, null, false, component);
  }

  public static ItemSchoolSearchDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSearchDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id and casts it to this type.
    return (ItemSchoolSearchDropDownBinding)bind(component, view, R.layout.item_school_search_drop_down);
  }
}
