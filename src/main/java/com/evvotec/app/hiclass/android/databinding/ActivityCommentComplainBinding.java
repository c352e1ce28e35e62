/*
 * Holds the save button and text input of activity_comment_complain as typed fields and offers
 * static factories that inflate or bind that layout. The layout has no bindable variables. The
 * protected constructor only stores the two views a subclass finds, and each factory passes
 * R.layout.activity_comment_complain to inflateInternal or bind, using the default component when
 * none is given.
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
 * Binding for activity_comment_complain. It holds the views by id.
 */
public abstract class ActivityCommentComplainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnToolbarSave;

  @NonNull
  public final android.widget.EditText etInput;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  protected ActivityCommentComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnToolbarSave,
      android.widget.EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarSave = btnToolbarSave;
    this.etInput = etInput;
  }

  @NonNull
  public static ActivityCommentComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityCommentComplainBinding>inflateInternal(inflater, R.layout.activity_comment_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityCommentComplainBinding>inflateInternal(inflater, R.layout.activity_comment_complain, null, false, component);
  }

  public static ActivityCommentComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_comment_complain layout.
    return (ActivityCommentComplainBinding)bind(component, view, R.layout.activity_comment_complain);
  }
}
