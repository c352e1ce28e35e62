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
 * Binding for item_post_header_meal. It holds the views by id.
 */
public abstract class ItemPostHeaderMealBinding extends ViewDataBinding {
  protected ItemPostHeaderMealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPostHeaderMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostHeaderMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<ItemPostHeaderMealBinding>inflateInternal(inflater, R.layout.item_post_header_meal, null, false, component);
  }

  public static ItemPostHeaderMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostHeaderMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostHeaderMealBinding)bind(component, view, R.layout.item_post_header_meal);
  }
}
