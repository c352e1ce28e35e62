/*
 * Exposes the progress indicator and the title text of the button_show_prev_reply layout as typed
 * fields. Every static inflate and bind factory ends in the ViewDataBinding base with this
 * layout's id. The base builds the concrete binding, which passes both views to the constructor.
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
 * Binding for button_show_prev_reply. It holds the views by id.
 */
public abstract class ButtonShowPrevReplyBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator cpiLoading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Each field is final and set once here. _localFieldCount sizes the base class's table of
   * watched observable fields.
   */
  protected ButtonShowPrevReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.progressindicator.CircularProgressIndicator cpiLoading,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpiLoading = cpiLoading;
    this.title = title;
  }

  /**
   * Uses the default component. With attachToRoot true the new view is also added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ButtonShowPrevReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonShowPrevReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonShowPrevReplyBinding>inflateInternal(inflater, R.layout.button_show_prev_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonShowPrevReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonShowPrevReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params are applied, and the caller must attach the
    // returned root.
    return ViewDataBinding.<ButtonShowPrevReplyBinding>inflateInternal(inflater, R.layout.button_show_prev_reply, null, false, component);
  }

  public static ButtonShowPrevReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonShowPrevReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from button_show_prev_reply.
    return (ButtonShowPrevReplyBinding)bind(component, view, R.layout.button_show_prev_reply);
  }
}
