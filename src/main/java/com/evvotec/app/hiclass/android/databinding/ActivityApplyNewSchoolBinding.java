/*
 * Declares typed view references for the new-school application layout, along with the static ways
 * to obtain them. Each public final field is set once in the constructor from the views a subclass
 * passes in, so callers read the views directly. The inflate overloads create the layout's views,
 * and the bind overloads attach to views that are already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityApplyNewSchoolBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etHompage;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final EditText etTel1;

  @NonNull
  public final EditText etTel2;

  @NonNull
  public final EditText etTel3;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvToolbarCancel;

  @NonNull
  public final TextView tvToolbarCompleted;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the view arguments must arrive in
   * exactly this order because each one is assigned by position.
   */
  protected ActivityApplyNewSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDetailAddress, EditText etHompage, EditText etSchoolName,
      EditText etTel1, EditText etTel2, EditText etTel3, LinearLayout rootView, Toolbar toolbar,
      TextView toolbarTitle, TextView tvError, TextView tvSchoolAddress, TextView tvToolbarCancel,
      TextView tvToolbarCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailAddress = etDetailAddress;
    this.etHompage = etHompage;
    this.etSchoolName = etSchoolName;
    this.etTel1 = etTel1;
    this.etTel2 = etTel2;
    this.etTel3 = etTel3;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvError = tvError;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvToolbarCancel = tvToolbarCancel;
    this.tvToolbarCompleted = tvToolbarCompleted;
  }

  /**
   * Inflates against the given parent. When attachToRoot is false, the parent only supplies layout
   * parameters and the root is not added to it.
   */
  @NonNull
  public static ActivityApplyNewSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyNewSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyNewSchoolBinding>inflateInternal(inflater, R.layout.activity_apply_new_school, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which is the same as the deprecated overload
   * called with a null root and attachToRoot set to false.
   */
  @NonNull
  public static ActivityApplyNewSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyNewSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyNewSchoolBinding>inflateInternal(inflater, R.layout.activity_apply_new_school, null, false, component);
  }

  @NonNull
  public static ActivityApplyNewSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id on the given view and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyNewSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyNewSchoolBinding)ViewDataBinding.bind(component, view, R.layout.activity_apply_new_school);
  }
}
