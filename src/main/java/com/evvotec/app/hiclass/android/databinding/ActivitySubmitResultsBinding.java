/*
 * Declares the submit-results screen's binding type: four buttons, an empty-state layout, a close
 * image, a RecyclerView and the SwipeRefreshLayout that holds it, all stored as public final
 * fields by the constructor. It also carries one bindable variable, viewModel, typed as Object.
 * The concrete subclass implements setViewModel, and getViewModel reads the stored value back.
 * Each static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_submit_results, and the overloads without a component argument use
 * DataBindingUtil's default component.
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
 * Binding for activity_submit_results. It holds the views by id and the bindable variables viewModel.
 */
public abstract class ActivitySubmitResultsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnApplyDocument;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCurrentSchoolClass;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSelectResult;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSelectType;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubmitResult;

  /**
   * The refresh container that wraps the list; the screen's code drives its refresh state.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Views arrive in the order of the constructor parameters, not in layout order; the subclass
   * casts each slot to match.
   */
  protected ActivitySubmitResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnApplyDocument,
      androidx.appcompat.widget.AppCompatButton btnCurrentSchoolClass,
      androidx.appcompat.widget.AppCompatButton btnSelectResult,
      androidx.appcompat.widget.AppCompatButton btnSelectType,
      androidx.constraintlayout.widget.ConstraintLayout clEmpty,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvSubmitResult,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDocument = btnApplyDocument;
    this.btnCurrentSchoolClass = btnCurrentSchoolClass;
    this.btnSelectResult = btnSelectResult;
    this.btnSelectType = btnSelectType;
    this.clEmpty = clEmpty;
    this.ivClose = ivClose;
    this.rvSubmitResult = rvSubmitResult;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Typed Object, so any value is accepted; the subclass stores it and marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    // Returns the stored reference as it is, or null if no value has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySubmitResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySubmitResultsBinding>inflateInternal(inflater, R.layout.activity_submit_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout is not attached to any parent.
    return ViewDataBinding.<ActivitySubmitResultsBinding>inflateInternal(inflater, R.layout.activity_submit_results, null, false, component);
  }

  public static ActivitySubmitResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_submit_results layout.
    return (ActivitySubmitResultsBinding)bind(component, view, R.layout.activity_submit_results);
  }
}
