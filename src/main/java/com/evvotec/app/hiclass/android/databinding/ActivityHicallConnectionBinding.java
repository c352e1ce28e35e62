/*
 * Declares the typed binding for the activity_hicall_connection layout, holding two LinearLayout
 * containers and the bindings of two included layouts, one for calling and one for ringing. Static
 * inflate and bind factories hand the layout resource id to ViewDataBinding, which builds the
 * concrete subclass and finds its views. The shorter factory forms fill in DataBindingUtil's
 * default component and then delegate to the longer ones. The four fields are set once in the
 * constructor and read by callers.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityHicallConnectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerVoipCalling;

  @NonNull
  public final LinearLayout containerVoipRinging;

  @NonNull
  public final LayoutVoipCallingBinding layoutVoipCalling;

  @NonNull
  public final LayoutVoipRingingBinding layoutVoipRinging;

  /**
   * Subclasses pass in the views and included bindings found in the inflated hierarchy;
   * _localFieldCount is how many observable local fields ViewDataBinding tracks, and the Impl
   * passes 2, one per included binding.
   */
  protected ActivityHicallConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerVoipCalling, LinearLayout containerVoipRinging,
      LayoutVoipCallingBinding layoutVoipCalling, LayoutVoipRingingBinding layoutVoipRinging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVoipCalling = containerVoipCalling;
    this.containerVoipRinging = containerVoipRinging;
    this.layoutVoipCalling = layoutVoipCalling;
    this.layoutVoipRinging = layoutVoipRinging;
  }

  @NonNull
  public static ActivityHicallConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHicallConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so whether the new views join root is
    // the caller's choice.
    return (ActivityHicallConnectionBinding)ViewDataBinding.<ActivityHicallConnectionBinding>inflateInternal(inflater, R.layout.activity_hicall_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHicallConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHicallConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the returned root view has no parent, and the caller must add it
    // to a hierarchy.
    return (ActivityHicallConnectionBinding)ViewDataBinding.<ActivityHicallConnectionBinding>inflateInternal(inflater, R.layout.activity_hicall_connection, null, false, component);
  }

  public static ActivityHicallConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHicallConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for a view that is
    // already inflated.
    return (ActivityHicallConnectionBinding)bind(component, view, R.layout.activity_hicall_connection);
  }
}
