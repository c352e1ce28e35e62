/*
 * Declares the five views of the bottom_fragment_attendance_name layout as public final fields,
 * with static factories to inflate or bind that layout. The views are a plain spacer View, an
 * EditText, a TextInputLayout and two AppCompat text views, all set once by the protected
 * constructor. Overloads without a component use DataBindingUtil's default component. They forward
 * to deprecated overloads that call ViewDataBinding with R.layout.bottom_fragment_attendance_name.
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
 * Binding for bottom_fragment_attendance_name. It holds the views by id.
 */
public abstract class BottomFragmentAttendanceNameBinding extends ViewDataBinding {
  /**
   * Plain View for the space id. It is typed as View, so no widget-specific methods are available
   * on it.
   */
  @NonNull
  public final android.view.View space;

  /**
   * Editable text field for the name. Read its text directly from this field.
   */
  @NonNull
  public final android.widget.EditText tiName;

  /**
   * TextInputLayout for the til_name id. It is a separate field from the EditText, and both are
   * exposed.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Stores the views in parameter order: space, tiName, tilName, tvLabel, tvTitle. tvTitle comes
   * last.
   */
  protected BottomFragmentAttendanceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View space,
      android.widget.EditText tiName,
      com.google.android.material.textfield.TextInputLayout tilName,
      androidx.appcompat.widget.AppCompatTextView tvLabel,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.tiName = tiName;
    this.tilName = tilName;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static BottomFragmentAttendanceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id and the given component, which may be null, to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static BottomFragmentAttendanceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomFragmentAttendanceNameBinding>inflateInternal(inflater, R.layout.bottom_fragment_attendance_name, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, with the default component.
   */
  @NonNull
  public static BottomFragmentAttendanceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static BottomFragmentAttendanceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomFragmentAttendanceNameBinding>inflateInternal(inflater, R.layout.bottom_fragment_attendance_name, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static BottomFragmentAttendanceNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static BottomFragmentAttendanceNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomFragmentAttendanceNameBinding)bind(component, view, R.layout.bottom_fragment_attendance_name);
  }
}
