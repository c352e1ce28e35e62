/*
 * Declares the binding type for item_school_search_list. It holds a bindable SchoolReadModel item
 * and offers static inflate and bind entry points. Every inflate overload ends in inflateInternal
 * with the item_school_search_list layout; the overloads without a component argument pass
 * DataBindingUtil's default component. ItemSchoolSearchListBindingImpl implements setItem, which
 * writes mItem and requests the rebind that reads it.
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
 * Binding for item_school_search_list. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSchoolSearchListBinding extends ViewDataBinding {
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.SchoolReadModel mItem;

  protected ItemSchoolSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the value, sets dirty bit 0x1, notifies listeners and requests
   * a rebind. Null is accepted and yields null text.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SchoolReadModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.SchoolReadModel getItem() {
    // Returns the last value given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemSchoolSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSearchListBinding>inflateInternal(inflater, R.layout.item_school_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned without being attached
    // anywhere.
    return ViewDataBinding.<ItemSchoolSearchListBinding>inflateInternal(inflater, R.layout.item_school_search_list, null, false, component);
  }

  public static ItemSchoolSearchListBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is asked for the item_school_search_list layout id, and the result is cast to this
    // type.
    return (ItemSchoolSearchListBinding)bind(component, view, R.layout.item_school_search_list);
  }
}
