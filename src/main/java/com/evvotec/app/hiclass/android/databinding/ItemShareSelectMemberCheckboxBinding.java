/*
 * Wraps the item_share_select_member_checkbox layout and holds its three checkboxes as typed
 * fields. The inflate overloads build a new view tree and bind attaches to an existing one.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the versions that take one, which pass this layout's id to ViewDataBinding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemShareSelectMemberCheckboxBinding extends ViewDataBinding {
  /**
   * The three checkbox fields are final and assigned only in the constructor. This class keeps no
   * rule tying the checked state of cbAll to cbParent or cbStudent.
   */
  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final AppCompatCheckBox cbParent;

  @NonNull
  public final AppCompatCheckBox cbStudent;

  protected ItemShareSelectMemberCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbAll, AppCompatCheckBox cbParent,
      AppCompatCheckBox cbStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbParent = cbParent;
    this.cbStudent = cbStudent;
  }

  @NonNull
  public static ItemShareSelectMemberCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Root may be null, and then attachToRoot has no parent
    // to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareSelectMemberCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareSelectMemberCheckboxBinding>inflateInternal(inflater, R.layout.item_share_select_member_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareSelectMemberCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareSelectMemberCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareSelectMemberCheckboxBinding>inflateInternal(inflater, R.layout.item_share_select_member_checkbox, null, false, component);
  }

  public static ItemShareSelectMemberCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareSelectMemberCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_share_select_member_checkbox tree, because the
    // layout id passed here selects which binding class is built.
    return (ItemShareSelectMemberCheckboxBinding)bind(component, view, R.layout.item_share_select_member_checkbox);
  }
}
