/*
 * Declares the view fields of the fragment_attendance_history_confirmed layout and the static ways
 * to obtain a binding for it. The protected constructor passes the component, root and
 * observed-field count to ViewDataBinding and stores each view, so a subclass supplies the views
 * once and they stay fixed. The inflate overloads load the layout through inflateInternal, and the
 * bind overloads attach to a view that is already inflated. Each overload that takes no component
 * uses DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_attendance_history_confirmed. It holds the views by id.
 */
public abstract class FragmentAttendanceHistoryConfirmedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnFilterCalendar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  /**
   * In the implementation this is filled with slot 0 of the mapped array, the layout's root
   * ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttendance;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmptyMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeaderLabel;

  protected FragmentAttendanceHistoryConfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnFilterCalendar,
      androidx.constraintlayout.widget.ConstraintLayout clEmpty,
      androidx.constraintlayout.widget.ConstraintLayout clHeader,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.recyclerview.widget.RecyclerView rvAttendance,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe,
      androidx.appcompat.widget.AppCompatTextView tvEmptyMessage,
      androidx.appcompat.widget.AppCompatTextView tvHeaderLabel) {
    // The parent is set up before any view is stored; the fields are final, so these assignments
    // are the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterCalendar = btnFilterCalendar;
    this.clEmpty = clEmpty;
    this.clHeader = clHeader;
    this.rootView = rootView;
    this.rvAttendance = rvAttendance;
    this.swipe = swipe;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvHeaderLabel = tvHeaderLabel;
  }

  @NonNull
  public static FragmentAttendanceHistoryConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceHistoryConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceHistoryConfirmedBinding>inflateInternal(inflater, R.layout.fragment_attendance_history_confirmed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceHistoryConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceHistoryConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the binding's root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentAttendanceHistoryConfirmedBinding>inflateInternal(inflater, R.layout.fragment_attendance_history_confirmed, null, false, component);
  }

  public static FragmentAttendanceHistoryConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceHistoryConfirmedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentAttendanceHistoryConfirmedBinding)bind(component, view, R.layout.fragment_attendance_history_confirmed);
  }
}
