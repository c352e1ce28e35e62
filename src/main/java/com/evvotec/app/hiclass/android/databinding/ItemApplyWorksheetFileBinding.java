/*
 * Abstract binding for the item_apply_worksheet_file layout. It holds the btnDelete view and the
 * bindable File item and Boolean enabledDelete, and leaves the setters that update the views to
 * the subclass. The static inflate and bind methods create a binding or attach one to an existing
 * view. Each short overload forwards to a deprecated one with DataBindingUtil's default component,
 * and that one hands the layout id to ViewDataBinding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;

public abstract class ItemApplyWorksheetFileBinding extends ViewDataBinding {
  public final AppCompatImageButton btnDelete;

  @Bindable
  protected File mItem;

  /**
   * Nullable; the implementing class treats null as false and hides btnDelete.
   */
  @Bindable
  protected Boolean mEnabledDelete;

  /**
   * _localFieldCount tells the base class how many observable fields to track; btnDelete comes
   * from the subclass's mapped views.
   */
  protected ItemApplyWorksheetFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
  }

  public abstract void setItem(File Item);

  public File getItem() {
    return mItem;
  }

  public abstract void setEnabledDelete(Boolean EnabledDelete);

  public Boolean getEnabledDelete() {
    return mEnabledDelete;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params,
   * as with LayoutInflater.
   */
  public static ItemApplyWorksheetFileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyWorksheetFileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemApplyWorksheetFileBinding>inflateInternal(inflater, R.layout.item_apply_worksheet_file, root, attachToRoot, component);
  }

  public static ItemApplyWorksheetFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyWorksheetFileBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the row is neither attached nor given a parent's layout params.
    return ViewDataBinding.<ItemApplyWorksheetFileBinding>inflateInternal(inflater, R.layout.item_apply_worksheet_file, null, false, component);
  }

  public static ItemApplyWorksheetFileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyWorksheetFileBinding bind(View view, Object component) {
    // The view must be the root of this layout for the returned binding to match the cast.
    return (ItemApplyWorksheetFileBinding)bind(component, view, R.layout.item_apply_worksheet_file);
  }
}
