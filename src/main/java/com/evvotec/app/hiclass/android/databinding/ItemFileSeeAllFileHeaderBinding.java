/*
 * Declares the item_file_see_all_file_header binding. It exposes the etSearch edit text and the
 * ivClear image view and carries an item variable of SeeAllFileHeaderModel, whose setter the
 * subclass provides. The inflate overloads build the tree from
 * R.layout.item_file_see_all_file_header via ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. Those without a component argument use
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
 * Binding for item_file_see_all_file_header. It holds the views by id and the bindable variables item.
 */
public abstract class ItemFileSeeAllFileHeaderBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings writes to neither etSearch nor ivClear, so any text or listener
   * on them is set outside the binding pass.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClear;

  /**
   * Null until setItem runs; the binding pass does not read it.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileHeaderModel mItem;

  /**
   * The two views arrive already found by id from the subclass, the search field first and the
   * clear icon second.
   */
  protected ItemFileSeeAllFileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      androidx.appcompat.widget.AppCompatImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileHeaderModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileHeaderModel getItem() {
    return mItem;
  }

  /**
   * attachToRoot chooses whether the inflated root is added to the given parent at once.
   */
  @NonNull
  public static ItemFileSeeAllFileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllFileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllFileHeaderBinding>inflateInternal(inflater, R.layout.item_file_see_all_file_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileSeeAllFileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllFileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllFileHeaderBinding>inflateInternal(inflater, R.layout.item_file_see_all_file_header, null, false, component);
  }

  public static ItemFileSeeAllFileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSeeAllFileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileSeeAllFileHeaderBinding)bind(component, view, R.layout.item_file_see_all_file_header);
  }
}
