/*
 * Declares the view fields and the inflate and bind entry points for the activity_apply_documents
 * layout, plus a WorksheetInfoViewModel variable that a subclass sets. The inflate overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the overloads that do. Those
 * overloads call inflateInternal with R.layout.activity_apply_documents. bind casts the binding
 * made for an existing view to this type. The constructor only stores the views its subclass hands
 * it, and the model lives in mViewModel for getViewModel to return.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.applies.WorksheetInfoViewModel;

/**
 * Each public field is final and set once in the constructor; the annotations mark them as never
 * null.
 */
public abstract class ActivityApplyDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectType;

  @NonNull
  public final AppCompatButton btnSubmitResults;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvApplyDocument;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the model passed to the subclass's setViewModel; it stays null until that is called.
   */
  @Bindable
  protected WorksheetInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views are assigned
   * by position, so a subclass must pass them in this exact order.
   */
  protected ActivityApplyDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSelectType, AppCompatButton btnSubmitResults, ConstraintLayout clEmpty,
      ConstraintLayout headerContainer, AppCompatImageView ivClose, AppCompatImageView ivEmpty,
      RecyclerView rvApplyDocument, SwipeRefreshLayout swipeLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectType = btnSelectType;
    this.btnSubmitResults = btnSubmitResults;
    this.clEmpty = clEmpty;
    this.headerContainer = headerContainer;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.rvApplyDocument = rvApplyDocument;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether setting the model also marks bindings dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable WorksheetInfoViewModel viewModel);

  @Nullable
  public WorksheetInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
   * root only supplies layout parameters or is absent.
   */
  @NonNull
  public static ActivityApplyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyDocumentsBinding>inflateInternal(inflater, R.layout.activity_apply_documents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityApplyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyDocumentsBinding>inflateInternal(inflater, R.layout.activity_apply_documents, null, false, component);
  }

  /**
   * The view must be the root of an activity_apply_documents layout; the cast fails with
   * ClassCastException if the binding found is of another type.
   */
  public static ActivityApplyDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyDocumentsBinding)bind(component, view, R.layout.activity_apply_documents);
  }
}
