/*
 * Binds the activity_parents_account layout to Java code by keeping one reference to each of its
 * views, an included loading layout, and a nullable ClassSettingViewModel. The constructor only
 * stores what the concrete subclass has already found in the inflated hierarchy. Assigning the
 * view model and turning its data into view updates are left to the subclass through the abstract
 * setter. Every static factory uses the same layout resource id, either to inflate a new hierarchy
 * or to bind one that already exists.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel;

public abstract class ActivityParentsAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final EditText etChildName;

  @NonNull
  public final EditText etParentsName;

  @NonNull
  public final EditText etPhone;

  /**
   * This is a nested binding for the included loading layout, not a plain view, so it has its own
   * rebinding and lifecycle, which the subclass forwards to.
   */
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvChildNumber;

  @NonNull
  public final AppCompatTextView tvParentsName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSelectedChildNumber;

  @NonNull
  public final TextView tvToolbarCancel;

  /**
   * Only the abstract setViewModel writes this field, so it stays null until that setter runs, and
   * the getter returns whatever was stored last.
   */
  @Bindable
  protected ClassSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * are stored exactly as given, in the order of the parameters.
   */
  protected ActivityParentsAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, EditText etChildName, EditText etParentsName, EditText etPhone,
      LoadingSecondBinding loadingSecond, Toolbar toolbar, TextView toolbarTitle,
      AppCompatTextView tvChildName, AppCompatTextView tvChildNumber,
      AppCompatTextView tvParentsName, AppCompatTextView tvPhone,
      AppCompatTextView tvSelectedChildNumber, TextView tvToolbarCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.etChildName = etChildName;
    this.etParentsName = etParentsName;
    this.etPhone = etPhone;
    this.loadingSecond = loadingSecond;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvChildName = tvChildName;
    this.tvChildNumber = tvChildNumber;
    this.tvParentsName = tvParentsName;
    this.tvPhone = tvPhone;
    this.tvSelectedChildNumber = tvSelectedChildNumber;
    this.tvToolbarCancel = tvToolbarCancel;
  }

  /**
   * Implementations must store the model and schedule a rebind, or the views keep showing the
   * previous model's data.
   */
  public abstract void setViewModel(@Nullable ClassSettingViewModel viewModel);

  @Nullable
  public ClassSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so only a component set globally through DataBindingUtil
   * affects the result.
   */
  @NonNull
  public static ActivityParentsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a non-null root with attachToRoot false takes layout parameters from the parent
   * without adding the new view to it.
   */
  @NonNull
  @Deprecated
  public static ActivityParentsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParentsAccountBinding>inflateInternal(inflater, R.layout.activity_parents_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view gets no layout parameters until the caller adds it to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityParentsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParentsAccountBinding>inflateInternal(inflater, R.layout.activity_parents_account, null, false, component);
  }

  /**
   * The view must come from activity_parents_account; the cast in the two-argument overload
   * depends on that layout id.
   */
  public static ActivityParentsAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentsAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityParentsAccountBinding)bind(component, view, R.layout.activity_parents_account);
  }
}
