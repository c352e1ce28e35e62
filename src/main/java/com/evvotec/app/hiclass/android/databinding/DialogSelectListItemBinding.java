/*
 * Declares the typed holder for one row of the select list, laid out by dialog_select_list_item.
 * It exposes a message text and holds a bindable SelectListDialog.SelectItem. Callers inflate or
 * bind the row, then call setItem. The concrete subclass stores the item and schedules a pass that
 * writes the item's values into the row's views. getItem returns whatever was last set, which is
 * null until setItem is called.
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
 * Binding for dialog_select_list_item: one row of the select list, showing its item.
 */
public abstract class DialogSelectListItemBinding extends ViewDataBinding {
  /**
   * The subclass fills this text view with the item's text whenever it rebinds.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;

  @Bindable
  protected com.evvotec.app.hiclass.android.ui.common.SelectListDialog.SelectItem mItem;

  protected DialogSelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvMessage) {
    // The local field count is 0 because the item is set directly rather than observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is allowed and leaves the row
   * empty.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.ui.common.SelectListDialog.SelectItem item);

  @Nullable
  public com.evvotec.app.hiclass.android.ui.common.SelectListDialog.SelectItem getItem() {
    // Returns the last item passed to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The result is the same as calling the four-argument overload
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. A list adapter would
    // typically pass its parent here.
    return ViewDataBinding.<DialogSelectListItemBinding>inflateInternal(inflater, R.layout.dialog_select_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row has no parent, and the caller must add it to a container.
    return ViewDataBinding.<DialogSelectListItemBinding>inflateInternal(inflater, R.layout.dialog_select_list_item, null, false, component);
  }

  public static DialogSelectListItemBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_select_list_item tree, because the binding type is
    // found by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses R.layout.dialog_select_list_item.
    return (DialogSelectListItemBinding)bind(component, view, R.layout.dialog_select_list_item);
  }
}
