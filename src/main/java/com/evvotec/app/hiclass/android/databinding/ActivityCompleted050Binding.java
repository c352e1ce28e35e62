/*
 * Declares the views of the activity_completed_050 layout, a confirm button and two text views,
 * together with one bound string. The static inflate and bind factories hand that layout's id to
 * ViewDataBinding, which builds the concrete subclass; that subclass supplies the views and
 * implements setSafetyNumber, while getSafetyNumber only returns the last value stored.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityCompleted050Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNumber;

  /**
   * Null until setSafetyNumber runs; the subclass shows it in tvNumber.
   */
  @Bindable
  protected String mSafetyNumber;

  /**
   * Stores the views the subclass located; _localFieldCount is the number of observed children,
   * which the subclass gives as 0.
   */
  protected ActivityCompleted050Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView tvGuide, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvGuide = tvGuide;
    this.tvNumber = tvNumber;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * updating tvNumber at once.
   */
  public abstract void setSafetyNumber(@Nullable String safetyNumber);

  @Nullable
  public String getSafetyNumber() {
    return mSafetyNumber;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static ActivityCompleted050Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleted050Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleted050Binding>inflateInternal(inflater, R.layout.activity_completed_050, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters apply only once the caller adds
   * it to a container.
   */
  @NonNull
  public static ActivityCompleted050Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleted050Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleted050Binding>inflateInternal(inflater, R.layout.activity_completed_050, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of activity_completed_050.
   */
  public static ActivityCompleted050Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleted050Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompleted050Binding)bind(component, view, R.layout.activity_completed_050);
  }
}
