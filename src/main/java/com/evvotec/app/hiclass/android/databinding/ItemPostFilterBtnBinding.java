/*
 * Declares the binding for item_post_filter_btn. It exposes the filter button as a public field
 * and holds a PostHeaderModel.Filter as the bindable item. The constructor receives the button
 * already located and stores it. setItem is abstract, so a subclass decides how a new filter marks
 * the binding dirty; getItem returns the stored value directly. Static inflate and bind overloads
 * without a component take DataBindingUtil's default component and forward to the overloads that
 * accept one, which pass R.layout.item_post_filter_btn to the ViewDataBinding helpers.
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
 * Binding for item_post_filter_btn. It holds the views by id and the bindable variables item.
 */
public abstract class ItemPostFilterBtnBinding extends ViewDataBinding {
  /**
   * Final and non-null; it is assigned once in the constructor from the view the subclass located,
   * so callers can use it directly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnFilter;

  /**
   * Typed to the Filter model, unlike bindings whose item is a plain Object; it is null until
   * setItem is called.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.PostHeaderModel.Filter mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * as-is, followed by the located button.
   */
  protected ItemPostFilterBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    // The final field is set after the super call, so it is available once construction returns.
    this.btnFilter = btnFilter;
  }

  /**
   * Abstract, so dirty marking and the rebind request are done by the subclass.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.PostHeaderModel.Filter item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.PostHeaderModel.Filter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_post_filter_btn and attaches it to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemPostFilterBtnBinding>inflateInternal(inflater, R.layout.item_post_filter_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostFilterBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a standalone view that the caller must add to a parent.
    return ViewDataBinding.<ItemPostFilterBtnBinding>inflateInternal(inflater, R.layout.item_post_filter_btn, null, false, component);
  }

  public static ItemPostFilterBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostFilterBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_post_filter_btn, since the base bind
    // returns a ViewDataBinding.
    return (ItemPostFilterBtnBinding)bind(component, view, R.layout.item_post_filter_btn);
  }
}
