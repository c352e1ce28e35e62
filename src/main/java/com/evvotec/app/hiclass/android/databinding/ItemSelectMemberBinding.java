/*
 * Declares the typed binding for the item_select_member layout. It exposes nine id-bearing views:
 * a search button, four checkboxes, a profile image and three text views. It also stores a
 * SelectMemberModel in a bindable field. All static factories forward item_select_member's
 * resource id to ViewDataBinding and cast the result. The subclass implements setItem, and on each
 * rebind only the user name text is driven by the item. The checkboxes, button, image and other
 * texts are left to callers through the public fields.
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
 * Binding for item_select_member. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSelectMemberBinding extends ViewDataBinding {
  /**
   * Search button taken from bindings slot 9, the last id in the subclass's id table.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSearch;

  /**
   * Checkbox from slot 1. No binding expression writes its checked state.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAll;

  /**
   * Checkbox from slot 2, exposed for callers.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbCheck;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbParent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbStudent;

  /**
   * Profile image from slot 5. The binding does not load any image into it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProfile;

  /**
   * Class name text from slot 6. The binding does not set it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClassName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClassNumber;

  /**
   * Text view from slot 8, the only view the subclass writes to: it receives item.getUserName().
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  /**
   * Member shown by the row. While it is null, the user name text is cleared on rebind.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel mItem;

  /**
   * The subclass supplies the views in this parameter order, which differs from their bindings
   * indices because the button comes first but sits at slot 9.
   */
  protected ItemSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSearch,
      androidx.appcompat.widget.AppCompatCheckBox cbAll,
      androidx.appcompat.widget.AppCompatCheckBox cbCheck,
      androidx.appcompat.widget.AppCompatCheckBox cbParent,
      androidx.appcompat.widget.AppCompatCheckBox cbStudent,
      androidx.appcompat.widget.AppCompatImageView ivProfile,
      androidx.appcompat.widget.AppCompatTextView tvClassName,
      androidx.appcompat.widget.AppCompatTextView tvClassNumber,
      androidx.appcompat.widget.AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cbAll = cbAll;
    this.cbCheck = cbCheck;
    this.cbParent = cbParent;
    this.cbStudent = cbStudent;
    this.ivProfile = ivProfile;
    this.tvClassName = tvClassName;
    this.tvClassNumber = tvClassNumber;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the member, sets dirty bit 0, notifies listeners and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the row is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  public static ItemSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ItemSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectMemberBinding>inflateInternal(inflater, R.layout.item_select_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static ItemSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectMemberBinding>inflateInternal(inflater, R.layout.item_select_member, null, false, component);
  }

  /**
   * Wraps an existing view from item_select_member. The cast assumes that layout.
   */
  public static ItemSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the result is cast to this type.
   */
  @Deprecated
  public static ItemSelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectMemberBinding)bind(component, view, R.layout.item_select_member);
  }
}
