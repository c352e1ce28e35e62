/*
 * Exposes the views of the fragment_member_student layout as final fields and holds the
 * MemberStudentFragment variable that drives their state. Instances come from the static inflate
 * and bind methods, which hand the layout id to the data binding runtime.
 * FragmentMemberStudentBindingImpl supplies setDatalist and the view updates.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.MemberStudentFragment;

/**
 * The view fields are assigned once in the constructor and can't be reassigned, so callers may
 * hold them for the life of the binding.
 */
public abstract class FragmentMemberStudentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateStudentAccount;

  @NonNull
  public final MaterialButton btnEmptyCreateStudentAccount;

  @NonNull
  public final MaterialButton btnNameOrder;

  @NonNull
  public final MaterialButton btnNumberOrder;

  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView rvApplyList;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final MaterialButton tvLeaveWithdrawal;

  @Bindable
  protected MemberStudentFragment mDatalist;

  /**
   * _localFieldCount sizes the base class's table of tracked observables, and the subclass passes
   * 3. The views arrive already located and cast by the subclass.
   */
  protected FragmentMemberStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateStudentAccount, MaterialButton btnEmptyCreateStudentAccount,
      MaterialButton btnNameOrder, MaterialButton btnNumberOrder, CheckBox cbAllCheck, View divider,
      ConstraintLayout layoutParent, RecyclerView rvApplyList, RecyclerView rvMemberList,
      AppCompatTextView tvEmpty, MaterialButton tvLeaveWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateStudentAccount = btnCreateStudentAccount;
    this.btnEmptyCreateStudentAccount = btnEmptyCreateStudentAccount;
    this.btnNameOrder = btnNameOrder;
    this.btnNumberOrder = btnNumberOrder;
    this.cbAllCheck = cbAllCheck;
    this.divider = divider;
    this.layoutParent = layoutParent;
    this.rvApplyList = rvApplyList;
    this.rvMemberList = rvMemberList;
    this.tvEmpty = tvEmpty;
    this.tvLeaveWithdrawal = tvLeaveWithdrawal;
  }

  /**
   * Implementations store the fragment and schedule a rebind. Null is accepted.
   */
  public abstract void setDatalist(@Nullable MemberStudentFragment datalist);

  @Nullable
  public MemberStudentFragment getDatalist() {
    return mDatalist;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentMemberStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with fragment_member_student, which inflates the
   * layout and creates the concrete binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberStudentBinding>inflateInternal(inflater, R.layout.fragment_member_student, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the XML layout parameters of the root aren't resolved until it is added
   * to one.
   */
  @NonNull
  public static FragmentMemberStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberStudentBinding>inflateInternal(inflater, R.layout.fragment_member_student, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast assumes the view came from fragment_member_student.
   */
  @NonNull
  public static FragmentMemberStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberStudentBinding)bind(component, view, R.layout.fragment_member_student);
  }
}
