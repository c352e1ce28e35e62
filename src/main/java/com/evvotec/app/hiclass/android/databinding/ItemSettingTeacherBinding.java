/*
 * Holds the two teacher-label text views of the item_setting_teacher layout, plus a nullable
 * ClazzSubscribeView item that a subclass formats into the layout. Instances come from the static
 * inflate and bind methods, which pass this layout id to the data-binding runtime. Callers then
 * supply the row through setItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView;

public abstract class ItemSettingTeacherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNormalTeacher;

  @NonNull
  public final TextView tvOwnerManager;

  /**
   * Last value given to setItem, null until then. getItem returns it unchanged.
   */
  @Bindable
  protected ClazzSubscribeView mItem;

  /**
   * The runtime passes the views in field order: the normal-teacher view first, then the
   * owner-manager view.
   */
  protected ItemSettingTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNormalTeacher, TextView tvOwnerManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNormalTeacher = tvNormalTeacher;
    this.tvOwnerManager = tvOwnerManager;
  }

  public abstract void setItem(@Nullable ClazzSubscribeView Item);

  @Nullable
  public ClazzSubscribeView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingTeacherBinding>inflateInternal(inflater, R.layout.item_setting_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the root element are not resolved.
    return ViewDataBinding.<ItemSettingTeacherBinding>inflateInternal(inflater, R.layout.item_setting_teacher, null, false, component);
  }

  public static ItemSettingTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_setting_teacher layout for the cast to hold.
    return (ItemSettingTeacherBinding)bind(component, view, R.layout.item_setting_teacher);
  }
}
