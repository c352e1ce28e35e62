/*
 * Declares the typed handle for the file list header layout: a sort button, a select-all check box
 * and one bindable SeeAllHeaderModel. Callers create it through inflate or attach it to an
 * existing view through bind. Both routes resolve to the item_file_see_all_header resource and
 * return the concrete binding chosen by the data binding library. setItem is abstract, so storing
 * the model and scheduling a rebind fall to the implementing class, while getItem only reads the
 * stored field.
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
 * Binding for item_file_see_all_header. It holds the views by id and the bindable variables item.
 */
public abstract class ItemFileSeeAllHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSort;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAll;

  /**
   * Holds the value passed to setItem and stays null until one is set; getItem returns it
   * unchanged.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel mItem;

  protected ItemFileSeeAllHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSort,
      androidx.appcompat.widget.AppCompatCheckBox cbAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.cbAll = cbAll;
  }

  /**
   * Implemented by the subclass, which stores the model in mItem and schedules a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.SeeAllHeaderModel getItem() {
    return mItem;
  }

  /**
   * Same as the four-argument overload with the default component; root supplies layout
   * parameters, and attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static ItemFileSeeAllHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllHeaderBinding>inflateInternal(inflater, R.layout.item_file_see_all_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is detached.
   */
  @NonNull
  public static ItemFileSeeAllHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllHeaderBinding>inflateInternal(inflater, R.layout.item_file_see_all_header, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component and casts the result
   * to this type.
   */
  public static ItemFileSeeAllHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSeeAllHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileSeeAllHeaderBinding)bind(component, view, R.layout.item_file_see_all_header);
  }
}
