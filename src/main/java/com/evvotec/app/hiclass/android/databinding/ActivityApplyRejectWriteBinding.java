/*
 * Exposes the views of the activity_apply_reject_write layout: two buttons, a text input, a
 * toolbar and the binding of an included loading layout. It also holds two bindable variables, a
 * display count string and an ApplyRejectViewModel. The setters are abstract, so a concrete
 * subclass stores each value in its protected field and schedules the view update; the getters
 * here only return that stored field. Instances come from the static inflate overloads or from
 * bind on an existing view, and each resolves to the activity_apply_reject_write layout. Overloads
 * without a component argument substitute DataBindingUtil's default.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyRejectViewModel;

public abstract class ActivityApplyRejectWriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Holds the binding of an included layout, not a plain view, so the included views and their
   * bindings are reached through this object.
   */
  @NonNull
  public final LoadingFullScreenBinding layoutLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass setter, and null until setDisplayCount is called.
   */
  @Bindable
  protected String mDisplayCount;

  @Bindable
  protected ApplyRejectViewModel mViewModel;

  protected ActivityApplyRejectWriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnComplete,
      AppCompatEditText etInput, LoadingFullScreenBinding layoutLoading,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.etInput = etInput;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mDisplayCount, because getDisplayCount reads that
   * field back.
   */
  public abstract void setDisplayCount(@Nullable String displayCount);

  @Nullable
  public String getDisplayCount() {
    return mDisplayCount;
  }

  /**
   * As with the display count, implementations must keep mViewModel current for getViewModel.
   */
  public abstract void setViewModel(@Nullable ApplyRejectViewModel viewModel);

  @Nullable
  public ApplyRejectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyRejectWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRejectWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRejectWriteBinding>inflateInternal(inflater, R.layout.activity_apply_reject_write, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyRejectWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRejectWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRejectWriteBinding>inflateInternal(inflater, R.layout.activity_apply_reject_write, null, false, component);
  }

  public static ActivityApplyRejectWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRejectWriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of an activity_apply_reject_write layout.
    return (ActivityApplyRejectWriteBinding)bind(component, view, R.layout.activity_apply_reject_write);
  }
}
