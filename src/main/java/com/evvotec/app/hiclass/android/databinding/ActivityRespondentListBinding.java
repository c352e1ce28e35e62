/*
 * Gives typed access to seven members of activity_respondent_list and to a nullable Boolean
 * variable, isAnonymous. Six of the members are plain views; the seventh, layoutLoading, is an
 * included layout exposed as its own LoadingBinding. The inflate overloads inflate the layout and
 * bind it in one step, and bind wraps a view tree that already exists. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding. A subclass supplies the members through the constructor and must store
 * isAnonymous in setIsAnonymous, since getIsAnonymous only returns the protected field.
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
 * Binding for activity_respondent_list. It holds the views by id and the bindable variables isAnonymous.
 */
public abstract class ActivityRespondentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSendPush;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbNoRead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbNoSubmit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  /**
   * As an included layout, this is a nested binding rather than a view; reach its views through
   * this object and its root through getRoot().
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * A boxed Boolean has three states, true, false and null, and null is its value until something
   * is set.
   */
  @Bindable
  protected java.lang.Boolean mIsAnonymous;

  /**
   * The views and the nested binding are stored as passed, in alphabetical order of field name, so
   * the subclass must cast each array slot to the type at the same position.
   */
  protected ActivityRespondentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSendPush,
      androidx.appcompat.widget.AppCompatCheckBox cbNoRead,
      androidx.appcompat.widget.AppCompatCheckBox cbNoSubmit,
      androidx.constraintlayout.widget.ConstraintLayout clEmpty,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPush = btnSendPush;
    this.cbNoRead = cbNoRead;
    this.cbNoSubmit = cbNoSubmit;
    this.clEmpty = clEmpty;
    this.ivBack = ivBack;
    this.layoutLoading = layoutLoading;
    this.rvList = rvList;
  }

  /**
   * The method is abstract, so every concrete subclass must write mIsAnonymous here for
   * getIsAnonymous to return the new value.
   */
  public abstract void setIsAnonymous(@Nullable java.lang.Boolean isAnonymous);

  @Nullable
  public java.lang.Boolean getIsAnonymous() {
    // This returns the last stored value or null; unboxing that result straight into a boolean
    // throws NullPointerException when nothing has been set.
    return mIsAnonymous;
  }

  @NonNull
  public static ActivityRespondentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRespondentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityRespondentListBinding>inflateInternal(inflater, R.layout.activity_respondent_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRespondentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRespondentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityRespondentListBinding>inflateInternal(inflater, R.layout.activity_respondent_list, null, false, component);
  }

  public static ActivityRespondentListBinding bind(@NonNull View view) {
    // This overload only supplies the default component for the deprecated bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRespondentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_respondent_list tree; the
    // layout id selects which binding is built.
    return (ActivityRespondentListBinding)bind(component, view, R.layout.activity_respondent_list);
  }
}
