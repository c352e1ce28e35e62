/*
 * Gives typed access to the views of activity_create_new_class: a class-name EditText, a profile
 * image, an error text, three input text views, a save button and an included loading_second
 * binding. Instances come only from the static inflate and bind overloads, which hand
 * R.layout.activity_create_new_class to ViewDataBinding and take the default DataBindingComponent
 * when none is passed. The constructor stores each view once in final fields. No bindable
 * variables are declared, so nothing here observes or pushes data.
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
 * Binding for activity_create_new_class. It holds the views by id.
 */
public abstract class ActivityCreateNewClassBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDoSave;

  @NonNull
  public final android.widget.EditText etClassName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProfile;

  /**
   * A nested binding for the included layout rather than a view; its views are reached through it.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding loadingSecond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGradeInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInputSchool;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvYearInput;

  /**
   * Each argument is stored as given with no checks; the subclass supplies them in this order from
   * its mapped slots.
   */
  protected ActivityCreateNewClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnDoSave,
      android.widget.EditText etClassName,
      androidx.appcompat.widget.AppCompatImageView ivProfile,
      com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding loadingSecond,
      androidx.appcompat.widget.AppCompatTextView tvError,
      androidx.appcompat.widget.AppCompatTextView tvGradeInput,
      androidx.appcompat.widget.AppCompatTextView tvInputSchool,
      androidx.appcompat.widget.AppCompatTextView tvYearInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoSave = btnDoSave;
    this.etClassName = etClassName;
    this.ivProfile = ivProfile;
    this.loadingSecond = loadingSecond;
    this.tvError = tvError;
    this.tvGradeInput = tvGradeInput;
    this.tvInputSchool = tvInputSchool;
    this.tvYearInput = tvYearInput;
  }

  @NonNull
  public static ActivityCreateNewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through; when true the layout is added to root, and the binding is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component is handed straight to inflateInternal.
    return ViewDataBinding.<ActivityCreateNewClassBinding>inflateInternal(inflater, R.layout.activity_create_new_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so parent layout params are not applied.
    return ViewDataBinding.<ActivityCreateNewClassBinding>inflateInternal(inflater, R.layout.activity_create_new_class, null, false, component);
  }

  public static ActivityCreateNewClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNewClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_create_new_class layout.
    return (ActivityCreateNewClassBinding)bind(component, view, R.layout.activity_create_new_class);
  }
}
