/*
 * Abstract binding for activity_read_confirmation that exposes eleven views as public final
 * fields. These are a push button, four check boxes, a LinearLayout, two RecyclerViews, two text
 * views and a nested ToolbarBinding for the included toolbar layout. A subclass locates the views
 * and passes them to the protected constructor, which stores each one once. Callers obtain an
 * instance through the static inflate or bind overloads, which resolve the default binding
 * component and let ViewDataBinding build the concrete binding for
 * R.layout.activity_read_confirmation.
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
 * Binding for activity_read_confirmation. It holds the views by id.
 */
public abstract class ActivityReadConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSendPush;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbParent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbStudent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbUnread;

  @NonNull
  public final android.widget.LinearLayout layoutCheck;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelected;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsers;

  /**
   * This is a nested binding, not a view: its views are reached through its own fields, and its
   * root view through toolbar.getRoot().
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReadCount;

  /**
   * Arguments are positional and follow the field declaration order, so a subclass must pass each
   * view in that order or it is stored under the wrong name.
   */
  protected ActivityReadConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSendPush,
      androidx.appcompat.widget.AppCompatCheckBox cbAll,
      androidx.appcompat.widget.AppCompatCheckBox cbParent,
      androidx.appcompat.widget.AppCompatCheckBox cbStudent,
      androidx.appcompat.widget.AppCompatCheckBox cbUnread,
      android.widget.LinearLayout layoutCheck,
      androidx.recyclerview.widget.RecyclerView rvSelected,
      androidx.recyclerview.widget.RecyclerView rvUsers,
      com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar,
      androidx.appcompat.widget.AppCompatTextView tvEmpty,
      androidx.appcompat.widget.AppCompatTextView tvReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPush = btnSendPush;
    this.cbAll = cbAll;
    this.cbParent = cbParent;
    this.cbStudent = cbStudent;
    this.cbUnread = cbUnread;
    this.layoutCheck = layoutCheck;
    this.rvSelected = rvSelected;
    this.rvUsers = rvUsers;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvReadCount = tvReadCount;
  }

  @NonNull
  public static ActivityReadConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReadConfirmationBinding>inflateInternal(inflater, R.layout.activity_read_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityReadConfirmationBinding>inflateInternal(inflater, R.layout.activity_read_confirmation, null, false, component);
  }

  public static ActivityReadConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_read_confirmation tree for the cast to hold.
    return (ActivityReadConfirmationBinding)bind(component, view, R.layout.activity_read_confirmation);
  }
}
