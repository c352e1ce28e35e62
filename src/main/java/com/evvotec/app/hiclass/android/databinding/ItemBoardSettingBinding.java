/*
 * Base binding for the item_board_setting layout: it exposes the HiclassSwitchCompat named swBoard
 * and a NotificationUserSettings item slot. All static inflate and bind overloads end in
 * ViewDataBinding with the same layout id, substituting DataBindingUtil's default component when
 * none is passed. The subclass supplies the switch through the constructor and implements setItem.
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
import com.evvotec.app.hiclass.android.net.NotificationUserSettings;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat;

public abstract class ItemBoardSettingBinding extends ViewDataBinding {
  @NonNull
  public final HiclassSwitchCompat swBoard;

  /**
   * Returned unchanged by getItem, and null until setItem is called with a value.
   */
  @Bindable
  protected NotificationUserSettings mItem;

  /**
   * The switch is final and non-null, so it is resolved once, when the layout is mapped.
   */
  protected ItemBoardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HiclassSwitchCompat swBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swBoard = swBoard;
  }

  /**
   * Subclasses decide how, or whether, the settings are pushed into swBoard.
   */
  public abstract void setItem(@Nullable NotificationUserSettings Item);

  @Nullable
  public NotificationUserSettings getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root at once or only takes root's
    // layout parameters.
    return ViewDataBinding.<ItemBoardSettingBinding>inflateInternal(inflater, R.layout.item_board_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ItemBoardSettingBinding>inflateInternal(inflater, R.layout.item_board_setting, null, false, component);
  }

  /**
   * For a view already inflated from item_board_setting, so the binding is attached to it instead
   * of inflating a new one.
   */
  public static ItemBoardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoardSettingBinding)bind(component, view, R.layout.item_board_setting);
  }
}
