/*
 * Declares the public face of the item_faq_list binding: the tvTitle text view and an item
 * variable of FaqListModel, whose setter a subclass supplies. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_faq_list, and the bind overloads attach to a
 * view already inflated from that layout. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_faq_list. It holds the views by id and the bindable variables item.
 */
public abstract class ItemFaqListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Written by the subclass's setItem; getItem returns it as stored, and it is null until set.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.FaqListModel mItem;

  protected ItemFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.FaqListModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.FaqListModel getItem() {
    return mItem;
  }

  /**
   * Passing a parent with attachToRoot false lets the inflater use the parent's layout params
   * without adding the view to it.
   */
  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqListBinding>inflateInternal(inflater, R.layout.item_faq_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated detached, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqListBinding>inflateInternal(inflater, R.layout.item_faq_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_faq_list instead of inflating a new one.
   */
  public static ItemFaqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaqListBinding)bind(component, view, R.layout.item_faq_list);
  }
}
