/*
 * Exposes the modify button and title of the item_apply_reject layout and holds two bindable
 * values: a WorkSheetRejectModel and a Boolean flag for the modify button. Instances come from the
 * inflate or bind factories, each of which passes the item_apply_reject layout id to
 * ViewDataBinding. The two abstract setters, implemented by a subclass, supply the values.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel;

public abstract class ItemApplyRejectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnModify;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WorkSheetRejectModel mItem;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getShowModifyButton returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mShowModifyButton;

  protected ItemApplyRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnModify, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModify = btnModify;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable WorkSheetRejectModel item);

  @Nullable
  public WorkSheetRejectModel getItem() {
    return mItem;
  }

  /**
   * Set separately from the item, so the button flag can change without a new model.
   */
  public abstract void setShowModifyButton(@Nullable Boolean showModifyButton);

  @Nullable
  public Boolean getShowModifyButton() {
    return mShowModifyButton;
  }

  /**
   * Defaults to DataBindingUtil's default component.
   */
  @NonNull
  public static ItemApplyRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyRejectBinding>inflateInternal(inflater, R.layout.item_apply_reject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyRejectBinding>inflateInternal(inflater, R.layout.item_apply_reject, null, false, component);
  }

  public static ItemApplyRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for a view already inflated from item_apply_reject.
   */
  @Deprecated
  public static ItemApplyRejectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyRejectBinding)bind(component, view, R.layout.item_apply_reject);
  }
}
