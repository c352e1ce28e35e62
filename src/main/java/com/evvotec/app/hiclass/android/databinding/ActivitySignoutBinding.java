/*
 * Gives typed access to the views of the activity_signout layout and creates the binding object
 * for it. Every view field is final and is filled once by the constructor from arguments that a
 * subclass supplies. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_signout, and the bind pair does the same
 * for a view that is already inflated.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Abstract, so callers get an instance through the static inflate and bind methods below.
 */
public abstract class ActivitySignoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbQ1;

  @NonNull
  public final CheckBox cbQ2;

  @NonNull
  public final CheckBox cbQ3;

  @NonNull
  public final CheckBox cbQ4;

  @NonNull
  public final CheckBox cbQ5;

  @NonNull
  public final CheckBox cbQ6;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout layoutChecklist;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView svMessage;

  @NonNull
  public final NestedScrollView svScroller;

  @NonNull
  public final TextView tvTerms1;

  @NonNull
  public final TextView tvTerms2;

  @NonNull
  public final TextView tvTerms3;

  @NonNull
  public final TextView tvTerms4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views the subclass found. Several arguments share a type, so a wrong argument
   * order would compile and silently swap fields such as cbQ1 and cbQ2, or tvTerms1 to tvTerms4.
   */
  protected ActivitySignoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CheckBox cbQ1, CheckBox cbQ2, CheckBox cbQ3, CheckBox cbQ4, CheckBox cbQ5,
      CheckBox cbQ6, EditText etMessage, LinearLayout layoutChecklist, ConstraintLayout rootView,
      NestedScrollView svMessage, NestedScrollView svScroller, TextView tvTerms1, TextView tvTerms2,
      TextView tvTerms3, TextView tvTerms4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbQ1 = cbQ1;
    this.cbQ2 = cbQ2;
    this.cbQ3 = cbQ3;
    this.cbQ4 = cbQ4;
    this.cbQ5 = cbQ5;
    this.cbQ6 = cbQ6;
    this.etMessage = etMessage;
    this.layoutChecklist = layoutChecklist;
    this.rootView = rootView;
    this.svMessage = svMessage;
    this.svScroller = svScroller;
    this.tvTerms1 = tvTerms1;
    this.tvTerms2 = tvTerms2;
    this.tvTerms3 = tvTerms3;
    this.tvTerms4 = tvTerms4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree is added to no parent and gets
    // no layout params from one.
    return ViewDataBinding.<ActivitySignoutBinding>inflateInternal(inflater, R.layout.activity_signout, null, false, component);
  }

  @NonNull
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent is known: its layout params are applied to the root, and
    // attachToRoot true also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignoutBinding>inflateInternal(inflater, R.layout.activity_signout, root, attachToRoot, component);
  }

  public static ActivitySignoutBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from activity_signout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for R.layout.activity_signout, and the cast narrows
    // the result to this type.
    return (ActivitySignoutBinding)bind(component, view, R.layout.activity_signout);
  }
}
