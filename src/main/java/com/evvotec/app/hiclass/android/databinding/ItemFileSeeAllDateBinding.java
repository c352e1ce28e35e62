/*
 * Declares the item_file_see_all_date binding. It exposes no views as fields and carries one item
 * variable of SeeAllDateModel, whose setter the subclass provides. The inflate overloads create
 * the tree from R.layout.item_file_see_all_date through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing tree. The overloads without a component use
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
 * Binding for item_file_see_all_date. It holds the views by id and the bindable variables item.
 */
public abstract class ItemFileSeeAllDateBinding extends ViewDataBinding {
  /**
   * Null until setItem runs. The subclass reads it on each binding pass to fill the date text.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.SeeAllDateModel mItem;

  /**
   * No view arguments are taken, because the only bound view stays private in the subclass.
   */
  protected ItemFileSeeAllDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SeeAllDateModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.SeeAllDateModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFileSeeAllDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated against the given parent, and attachToRoot decides whether it is added to
   * that parent right away.
   */
  @NonNull
  @Deprecated
  public static ItemFileSeeAllDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllDateBinding>inflateInternal(inflater, R.layout.item_file_see_all_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileSeeAllDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllDateBinding>inflateInternal(inflater, R.layout.item_file_see_all_date, null, false, component);
  }

  public static ItemFileSeeAllDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSeeAllDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileSeeAllDateBinding)bind(component, view, R.layout.item_file_see_all_date);
  }
}
