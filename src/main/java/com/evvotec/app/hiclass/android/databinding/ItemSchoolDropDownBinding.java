/*
 * Declares the binding for a school drop-down row that holds a delete image button, a school name
 * text view and a slot for a SchoolSearchHistoryModel. setItem is left to the subclass, which
 * decides how the model reaches the views; getItem returns whatever was last stored. The static
 * inflate and bind factories all route through ViewDataBinding with the item_school_drop_down
 * layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel;

public abstract class ItemSchoolDropDownBinding extends ViewDataBinding {
  @Bindable
  protected SchoolSearchHistoryModel mItem;

  @NonNull
  public final AppCompatImageButton ibtnDelete;

  @NonNull
  public final AppCompatTextView tvSchoolName;

  protected ItemSchoolDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton ibtnDelete, AppCompatTextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtnDelete = ibtnDelete;
    this.tvSchoolName = tvSchoolName;
  }

  public abstract void setItem(@Nullable SchoolSearchHistoryModel item);

  @Nullable
  public SchoolSearchHistoryModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSchoolDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolDropDownBinding>inflateInternal(inflater, R.layout.item_school_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is created without a parent and is not attached.
    return ViewDataBinding.<ItemSchoolDropDownBinding>inflateInternal(inflater, R.layout.item_school_drop_down, null, false, component);
  }

  public static ItemSchoolDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_school_drop_down.
    return (ItemSchoolDropDownBinding)bind(component, view, R.layout.item_school_drop_down);
  }
}
