/*
 * Binds the views of the fragment_member_parents layout together with one bindable variable, a
 * MemberParentsFragment held in mDatalist. The constructor assigns the view fields once. The
 * variable is written through the abstract setDatalist, whose concrete subclass decides how the
 * change reaches the layout, and is read back through getDatalist. Instances come from the inflate
 * overloads or bind, which forward to ViewDataBinding helpers keyed by
 * R.layout.fragment_member_parents, using DataBindingUtil's default component unless one is given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.MemberParentsFragment;

public abstract class FragmentMemberParentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnInvite;

  @NonNull
  public final MaterialButton btnNameOrder;

  @NonNull
  public final MaterialButton btnNumberOrder;

  @NonNull
  public final CheckBox cbAllCheck;

  /**
   * Typed as a plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvApplyList;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Typed MaterialButton, like btnInvite and the two order buttons.
   */
  @NonNull
  public final MaterialButton tvLeaveWithdrawal;

  @Bindable
  protected MemberParentsFragment mDatalist;

  protected FragmentMemberParentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnInvite, MaterialButton btnNameOrder, MaterialButton btnNumberOrder,
      CheckBox cbAllCheck, View divider, RecyclerView rvApplyList, RecyclerView rvMemberList,
      TextView tvEmpty, MaterialButton tvLeaveWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.btnNameOrder = btnNameOrder;
    this.btnNumberOrder = btnNumberOrder;
    this.cbAllCheck = cbAllCheck;
    this.divider = divider;
    this.rvApplyList = rvApplyList;
    this.rvMemberList = rvMemberList;
    this.tvEmpty = tvEmpty;
    this.tvLeaveWithdrawal = tvLeaveWithdrawal;
  }

  /**
   * Implemented by the subclass, which must assign mDatalist for getDatalist to return the new
   * value; null is accepted.
   */
  public abstract void setDatalist(@Nullable MemberParentsFragment datalist);

  @Nullable
  public MemberParentsFragment getDatalist() {
    // Returns null until setDatalist has been called.
    return mDatalist;
  }

  @NonNull
  public static FragmentMemberParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberParentsBinding>inflateInternal(inflater, R.layout.fragment_member_parents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberParentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentMemberParentsBinding>inflateInternal(inflater, R.layout.fragment_member_parents, null, false, component);
  }

  public static FragmentMemberParentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberParentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_member_parents.
    return (FragmentMemberParentsBinding)bind(component, view, R.layout.fragment_member_parents);
  }
}
