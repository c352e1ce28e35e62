/*
 * Holds direct references to three views of the item_history_record_setting layout. Static
 * factories either inflate that layout or bind an already inflated view tree, returning this
 * binding type. No bindable variables are declared, so callers drive the switch and the title
 * through the public view fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemHistoryRecordSettingBinding extends ViewDataBinding {
  public final ConstraintLayout clAutoRecord;

  public final SwitchCompat swAutoRecord;

  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this; they pass the views already resolved from the inflated tree, along
   * with the local field count.
   */
  protected ItemHistoryRecordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAutoRecord, SwitchCompat swAutoRecord,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoRecord = clAutoRecord;
    this.swAutoRecord = swAutoRecord;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout parameters
   * and the row is not added to it.
   */
  public static ItemHistoryRecordSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHistoryRecordSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id chooses which layout is inflated and which binding the library builds for it.
    return ViewDataBinding.<ItemHistoryRecordSettingBinding>inflateInternal(inflater, R.layout.item_history_record_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root gets no layout parameters from a parent.
   */
  public static ItemHistoryRecordSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHistoryRecordSettingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHistoryRecordSettingBinding>inflateInternal(inflater, R.layout.item_history_record_setting, null, false, component);
  }

  /**
   * For a view already inflated from item_history_record_setting, using the default component.
   */
  public static ItemHistoryRecordSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHistoryRecordSettingBinding bind(View view, Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ItemHistoryRecordSettingBinding)bind(component, view, R.layout.item_history_record_setting);
  }
}
