/*
 * Wraps the item_submit_result layout, exposing date and type text views and holding one bindable
 * ClazzApplySearchModel item. setItem is abstract, so a concrete subclass decides how the item
 * reaches the views, while getItem only returns the stored field. New trees come from the inflate
 * overloads and existing views from bind. The overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplySearchModel;

public abstract class ItemSubmitResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Written by the subclass's setItem and read back unchanged by getItem. It may be null.
   */
  @Bindable
  protected ClazzApplySearchModel mItem;

  protected ItemSubmitResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable ClazzApplySearchModel item);

  @Nullable
  public ClazzApplySearchModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubmitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root leaves it detached.
    return ViewDataBinding.<ItemSubmitResultBinding>inflateInternal(inflater, R.layout.item_submit_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitResultBinding>inflateInternal(inflater, R.layout.item_submit_result, null, false, component);
  }

  public static ItemSubmitResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an item_submit_result tree.
    return (ItemSubmitResultBinding)bind(component, view, R.layout.item_submit_result);
  }
}
