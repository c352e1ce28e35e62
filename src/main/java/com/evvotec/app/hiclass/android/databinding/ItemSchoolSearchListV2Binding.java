/*
 * Declares the binding type for item_school_search_list_v2. It holds a bindable SchoolReadModel
 * item and offers static inflate and bind entry points. The inflate overloads without a component
 * argument fill in DataBindingUtil's default component, and every overload ends in inflateInternal
 * with the item_school_search_list_v2 layout. ItemSchoolSearchListV2BindingImpl supplies setItem,
 * which writes mItem and schedules the rebind that reads it.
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
 * Binding for item_school_search_list_v2. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSchoolSearchListV2Binding extends ViewDataBinding {
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.SchoolReadModel mItem;

  protected ItemSchoolSearchListV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the value, sets dirty bit 0x1, notifies listeners and requests
   * a rebind. A null value is accepted and yields null text.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SchoolReadModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.SchoolReadModel getItem() {
    // Returns the last value given to setItem, or null if it was never called.
    return mItem;
  }

  @NonNull
  public static ItemSchoolSearchListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSearchListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSearchListV2Binding>inflateInternal(inflater, R.layout.item_school_search_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSearchListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSearchListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<ItemSchoolSearchListV2Binding>inflateInternal(inflater, R.layout.item_school_search_list_v2, null, false, component);
  }

  public static ItemSchoolSearchListV2Binding bind(@NonNull View view) {
    // Supplies the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSearchListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind is called with the item_school_search_list_v2 layout id, and its result is cast to this
    // type.
    return (ItemSchoolSearchListV2Binding)bind(component, view, R.layout.item_school_search_list_v2);
  }
}
