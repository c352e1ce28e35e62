/*
 * Declares the views of activity_find_id as public final fields and offers static ways to inflate
 * that layout or attach to an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_find_id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and the two bind overloads work the
 * same way on an existing view.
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
 * Binding for activity_find_id. It holds the views by id.
 */
public abstract class ActivityFindIdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The included toolbar layout is held as its own binding object rather than as a plain view.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar;

  /**
   * Called by the implementing class, which passes views it has already looked up.
   */
  protected ActivityFindIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindIdBinding>inflateInternal(inflater, R.layout.activity_find_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindIdBinding>inflateInternal(inflater, R.layout.activity_find_id, null, false, component);
  }

  public static ActivityFindIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_find_id.
    return (ActivityFindIdBinding)bind(component, view, R.layout.activity_find_id);
  }
}
