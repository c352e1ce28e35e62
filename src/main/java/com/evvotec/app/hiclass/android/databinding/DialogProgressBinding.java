/*
 * Declares the typed view holder for the dialog_progress layout, with a cancel button, a progress
 * bar, a divider, an indicator text and a message text. Callers get an instance in one of two
 * ways: a static inflate method builds the view tree from the layout, or bind attaches to a tree
 * that was already inflated from it. Every route ends in ViewDataBinding, which creates the
 * concrete subclass. That subclass finds each view by id and passes it to the protected
 * constructor, so the public fields are set once and then stay fixed.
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
 * Binding for dialog_progress. It holds the views by id.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final android.widget.ProgressBar clpbDialogLoading;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIndicator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;

  /**
   * The subclass passes in views it has already found by id. _localFieldCount is the number of
   * observable fields the binding tracks, and the base class needs it to size its listener slots.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      android.widget.ProgressBar clpbDialogLoading,
      android.view.View divider,
      androidx.appcompat.widget.AppCompatTextView tvIndicator,
      androidx.appcompat.widget.AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clpbDialogLoading = clpbDialogLoading;
    this.divider = divider;
    this.tvIndicator = tvIndicator;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default binding component from DataBindingUtil, so this call gives the
    // same result as the four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned without a parent. With true, the view is added to root.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree gets no layout parameters from a container and the
    // caller must attach it.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    // Works only on a view inflated from dialog_progress. The base class uses the layout id to
    // choose the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is looked up by R.layout.dialog_progress, which maps to this
    // binding type.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
