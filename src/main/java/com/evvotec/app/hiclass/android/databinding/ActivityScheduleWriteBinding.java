/*
 * Gives typed access to the eleven views of the activity_schedule_write layout. These are a
 * toolbar with cancel, class and done TextViews and a title, and a scrolling container holding a
 * header, a change-date button and a content editor. All inflate and bind overloads resolve
 * through R.layout.activity_schedule_write to the concrete binding. No variables or view model are
 * declared, so callers only read the view fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityScheduleWriteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeDate;

  @NonNull
  public final TextView btnToolbarCancel;

  @NonNull
  public final TextView btnToolbarClass;

  @NonNull
  public final TextView btnToolbarDone;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etContents;

  /**
   * Filled from slot 0 of the mapped views, which is the layout's outermost ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView svScroller;

  /**
   * An androidx Toolbar view rather than an included binding, so it has no pending bindings of its
   * own.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout vHeader;

  /**
   * Stores the views that were found; the included full-screen loading layout is not exposed here
   * and is kept by the subclass.
   */
  protected ActivityScheduleWriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeDate, TextView btnToolbarCancel, TextView btnToolbarClass,
      TextView btnToolbarDone, ConstraintLayout container, AppCompatEditText etContents,
      ConstraintLayout rootView, NestedScrollView svScroller, Toolbar toolbar, TextView toolbarTitle,
      FrameLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeDate = btnChangeDate;
    this.btnToolbarCancel = btnToolbarCancel;
    this.btnToolbarClass = btnToolbarClass;
    this.btnToolbarDone = btnToolbarDone;
    this.container = container;
    this.etContents = etContents;
    this.rootView = rootView;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vHeader = vHeader;
  }

  @NonNull
  public static ActivityScheduleWriteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the new hierarchy is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleWriteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleWriteBinding>inflateInternal(inflater, R.layout.activity_schedule_write, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and layout parameters from a container are
    // not applied.
    return ViewDataBinding.<ActivityScheduleWriteBinding>inflateInternal(inflater, R.layout.activity_schedule_write, null, false, component);
  }

  public static ActivityScheduleWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class created for view, and the result is cast to this
    // type.
    return (ActivityScheduleWriteBinding)bind(component, view, R.layout.activity_schedule_write);
  }
}
