/*
 * Declares the four views of the bottom_fragment_attendance_number layout as public final fields,
 * with static factories that inflate or bind that layout. An EditText, its TextInputLayout and two
 * AppCompat text views are stored once by the protected constructor. Overloads without a component
 * use DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * hand R.layout.bottom_fragment_attendance_number to ViewDataBinding.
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
 * Binding for bottom_fragment_attendance_number. It holds the views by id.
 */
public abstract class BottomFragmentAttendanceNumberBinding extends ViewDataBinding {
  /**
   * Editable field for the number. Any numeric check on its text is left to the caller.
   */
  @NonNull
  public final android.widget.EditText tiNumber;

  /**
   * TextInputLayout for til_number, exposed alongside the EditText.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Stores the views in parameter order: tiNumber, tilNumber, tvLabel, tvTitle. A subclass must
   * pass them in this order.
   */
  protected BottomFragmentAttendanceNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText tiNumber,
      com.google.android.material.textfield.TextInputLayout tilNumber,
      androidx.appcompat.widget.AppCompatTextView tvLabel,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tiNumber = tiNumber;
    this.tilNumber = tilNumber;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root, attaching only if attachToRoot is true, with the default component.
   */
  @NonNull
  public static BottomFragmentAttendanceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with this layout id and the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static BottomFragmentAttendanceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomFragmentAttendanceNumberBinding>inflateInternal(inflater, R.layout.bottom_fragment_attendance_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static BottomFragmentAttendanceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static BottomFragmentAttendanceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomFragmentAttendanceNumberBinding>inflateInternal(inflater, R.layout.bottom_fragment_attendance_number, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout with the default component.
   */
  public static BottomFragmentAttendanceNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static BottomFragmentAttendanceNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomFragmentAttendanceNumberBinding)bind(component, view, R.layout.bottom_fragment_attendance_number);
  }
}
