/*
 * Wraps the item_reply_progressbar layout, whose only exposed view is the ProgressBar pb; it has
 * no bindable variables, so callers only inflate or bind it and then work with pb directly.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemReplyProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  /**
   * Stores the single view handed over by the concrete subclass; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ItemReplyProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
  }

  /**
   * Uses the default binding component; a non-null root with attachToRoot false only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemReplyProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyProgressbarBinding>inflateInternal(inflater, R.layout.item_reply_progressbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so pb's root has no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ItemReplyProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReplyProgressbarBinding>inflateInternal(inflater, R.layout.item_reply_progressbar, null, false, component);
  }

  public static ItemReplyProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_reply_progressbar; a view from another layout
    // does not yield this type.
    return (ItemReplyProgressbarBinding)bind(component, view, R.layout.item_reply_progressbar);
  }
}
