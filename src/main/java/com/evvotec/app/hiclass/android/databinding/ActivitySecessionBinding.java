/*
 * Holds the views of activity_secession as public final fields, including the included toolbar
 * layout as its own binding. Static inflate forms build a new tree from the layout, and bind forms
 * wrap an existing one. Each short form supplies DataBindingUtil's default component and delegates
 * to a deprecated form, which passes R.layout.activity_secession so that the matching subclass is
 * built and its constructor can fill every field.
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
 * Binding for activity_secession. It holds the views by id.
 */
public abstract class ActivitySecessionBinding extends ViewDataBinding {
  /**
   * The two buttons are distinct views, set once each by the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSecession;

  /**
   * The three agree check boxes have the same type, so they are told apart only by their parameter
   * position.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAgree1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAgree2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAgree3;

  /**
   * clStep1, clStep2 and clSteps are all ConstraintLayouts.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStep1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStep2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSteps;

  @NonNull
  public final android.widget.EditText editDirectInputReason;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvStep2;

  /**
   * rbGroup is the RadioGroup, and rbReason10 is one radio button that is held as a field.
   */
  @NonNull
  public final android.widget.RadioGroup rbGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbReason10;

  /**
   * toolbar is a child binding for an included layout, not a plain view, so its views are reached
   * through it.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar;

  /**
   * Thirteen views are passed in this exact order. Same-typed ones, such as the three check boxes
   * or the three constraint layouts, would compile if swapped but would point at the wrong views.
   */
  protected ActivitySecessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext,
      androidx.appcompat.widget.AppCompatButton btnSecession,
      androidx.appcompat.widget.AppCompatCheckBox cbAgree1,
      androidx.appcompat.widget.AppCompatCheckBox cbAgree2,
      androidx.appcompat.widget.AppCompatCheckBox cbAgree3,
      androidx.constraintlayout.widget.ConstraintLayout clStep1,
      androidx.constraintlayout.widget.ConstraintLayout clStep2,
      androidx.constraintlayout.widget.ConstraintLayout clSteps,
      android.widget.EditText editDirectInputReason,
      androidx.core.widget.NestedScrollView nsvStep2,
      android.widget.RadioGroup rbGroup,
      androidx.appcompat.widget.AppCompatRadioButton rbReason10,
      com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSecession = btnSecession;
    this.cbAgree1 = cbAgree1;
    this.cbAgree2 = cbAgree2;
    this.cbAgree3 = cbAgree3;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clSteps = clSteps;
    this.editDirectInputReason = editDirectInputReason;
    this.nsvStep2 = nsvStep2;
    this.rbGroup = rbGroup;
    this.rbReason10 = rbReason10;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySecessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecessionBinding>inflateInternal(inflater, R.layout.activity_secession, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecessionBinding>inflateInternal(inflater, R.layout.activity_secession, null, false, component);
  }

  public static ActivitySecessionBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper build this class for the view. The cast expects a view
    // from activity_secession.
    return (ActivitySecessionBinding)bind(component, view, R.layout.activity_secession);
  }
}
