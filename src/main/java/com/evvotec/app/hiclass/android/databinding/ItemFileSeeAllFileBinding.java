/*
 * Declares the item_file_see_all_file binding. It exposes the ivIcon image view and carries an
 * item variable of SeeAllFileModel, whose setter the subclass provides. New trees come from
 * R.layout.item_file_see_all_file through ViewDataBinding.inflateInternal, and existing ones are
 * wrapped by the bind overloads. The overloads lacking a component argument pass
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
 * Binding for item_file_see_all_file. It holds the views by id and the bindable variables item.
 */
public abstract class ItemFileSeeAllFileBinding extends ViewDataBinding {
  /**
   * executeBindings in the subclass does not touch this view; it writes only the two text views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  /**
   * Stays null until setItem. Each binding pass reads its file name and extension.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel mItem;

  protected ItemFileSeeAllFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFileSeeAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllFileBinding>inflateInternal(inflater, R.layout.item_file_see_all_file, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller adds the root to a container.
   */
  @NonNull
  public static ItemFileSeeAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllFileBinding>inflateInternal(inflater, R.layout.item_file_see_all_file, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_file_see_all_file rather than inflating a new one.
   */
  public static ItemFileSeeAllFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSeeAllFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileSeeAllFileBinding)bind(component, view, R.layout.item_file_see_all_file);
  }
}
