/*
 * Declares the handle for the cell_call_list_title layout: one TextView, txtTitle, and one
 * bindable ChatCallListDataDto kept in mItems. The static inflate overloads inflate
 * R.layout.cell_call_list_title with the default or a given component. The bind overloads attach
 * to an existing view. All of them return this type, so callers reach txtTitle and setItems
 * directly. setItems is abstract, which leaves dirty marking and rebinding to the subclass.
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
import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto;

/**
 * Binding for cell_call_list_title, with one variable, items: the call whose day title it shows.
 */
public abstract class CellCallListTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ChatCallListDataDto mItems;

  protected CellCallListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  public abstract void setItems(@Nullable ChatCallListDataDto items);

  @Nullable
  public ChatCallListDataDto getItems() {
    return mItems;
  }

  @NonNull
  public static CellCallListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCallListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null. With a null root, the inflated view
    // comes back detached.
    return ViewDataBinding.<CellCallListTitleBinding>inflateInternal(inflater, R.layout.cell_call_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static CellCallListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCallListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // wherever it is needed.
    return ViewDataBinding.<CellCallListTitleBinding>inflateInternal(inflater, R.layout.cell_call_list_title, null, false, component);
  }

  public static CellCallListTitleBinding bind(@NonNull View view) {
    // The view passed in must come from cell_call_list_title for the binding lookup to match this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCallListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCallListTitleBinding)bind(component, view, R.layout.cell_call_list_title);
  }
}
