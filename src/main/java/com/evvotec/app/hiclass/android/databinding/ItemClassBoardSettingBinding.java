/*
 * Declares the typed binding for the class board setting row, holding the tvName text view and the
 * ClassBoardModel item, and offers static inflate and bind entry points. The inflate overloads
 * without a component pass the default DataBindingComponent to the deprecated overloads, which
 * inflate R.layout.item_class_board_setting through inflateInternal. bind does the same for a view
 * that is already inflated. setItem is abstract, so the concrete subclass decides how a new item
 * marks itself dirty and is rebound.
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
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel;

public abstract class ItemClassBoardSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Read back by getItem; it stays null until a value is stored, for example by setItem.
   */
  @Bindable
  protected ClassBoardModel mItem;

  protected ItemClassBoardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ClassBoardModel item);

  @Nullable
  public ClassBoardModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClassBoardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBoardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the inflated row is not added
    // to it.
    return ViewDataBinding.<ItemClassBoardSettingBinding>inflateInternal(inflater, R.layout.item_class_board_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassBoardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBoardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without a parent's layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ItemClassBoardSettingBinding>inflateInternal(inflater, R.layout.item_class_board_setting, null, false, component);
  }

  public static ItemClassBoardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassBoardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_class_board_setting.
    return (ItemClassBoardSettingBinding)bind(component, view, R.layout.item_class_board_setting);
  }
}
