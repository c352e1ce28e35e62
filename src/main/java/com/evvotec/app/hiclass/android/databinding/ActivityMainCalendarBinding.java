/*
 * Declares the views of the activity_main_calendar layout as final fields set once in the
 * constructor: a fragment container, a close icon, an included loading layout and a
 * MaterialToolbar. Static inflate and bind overloads create or attach this binding. Each resolves
 * to inflateInternal or bind with R.layout.activity_main_calendar, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityMainCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Callers pass views already found in the inflated tree; the local field count is the number of
   * observed fields the base class allocates.
   */
  protected ActivityMainCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, AppCompatImageView ivClose,
      LoadingBinding layoutLoading, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainCalendarBinding>inflateInternal(inflater, R.layout.activity_main_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left detached for the caller
    // to attach.
    return ViewDataBinding.<ActivityMainCalendarBinding>inflateInternal(inflater, R.layout.activity_main_calendar, null, false, component);
  }

  public static ActivityMainCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under this layout id, then narrows it to this
    // type.
    return (ActivityMainCalendarBinding)bind(component, view, R.layout.activity_main_calendar);
  }
}
