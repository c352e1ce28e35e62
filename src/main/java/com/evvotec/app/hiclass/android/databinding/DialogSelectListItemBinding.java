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
 * Binding for dialog_select_list_item. It holds the views by id.
 */
public abstract class DialogSelectListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnYes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;

  protected DialogSelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNo,
      androidx.appcompat.widget.AppCompatButton btnYes,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.rvList = rvList;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectListItemBinding>inflateInternal(inflater, R.layout.dialog_select_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectListItemBinding>inflateInternal(inflater, R.layout.dialog_select_list_item, null, false, component);
  }

  public static DialogSelectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectListItemBinding)bind(component, view, R.layout.dialog_select_list_item);
  }
}
