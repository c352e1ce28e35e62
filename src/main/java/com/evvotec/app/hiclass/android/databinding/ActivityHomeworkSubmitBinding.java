/*
 * Declares the view references for the homework-submit layout and the static entry points that
 * create them, either by inflating the layout or by binding a view that is already inflated. Every
 * overload ends in a call that uses this one layout resource. The overloads without a component
 * argument pass the default component from DataBindingUtil. Concrete subclasses hand over the
 * looked-up views through the protected constructor, which keeps them in public final fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityHomeworkSubmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDoc;

  @NonNull
  public final TextView btnPhotoVideo;

  @NonNull
  public final TextView btnToolbarCancel;

  @NonNull
  public final TextView btnToolbarDone;

  @NonNull
  public final EditText etContents;

  /**
   * This is an included layout's binding rather than a view; its own views are reached through it.
   */
  @NonNull
  public final LoadingFullScreenBinding layoutLoading;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAttach;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout vFooter;

  protected ActivityHomeworkSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDoc, TextView btnPhotoVideo, TextView btnToolbarCancel, TextView btnToolbarDone,
      EditText etContents, LoadingFullScreenBinding layoutLoading, NestedScrollView nsv,
      ConstraintLayout rootView, RecyclerView rvAttach, Toolbar toolbar, TextView toolbarTitle,
      LinearLayout vFooter) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoc = btnDoc;
    this.btnPhotoVideo = btnPhotoVideo;
    this.btnToolbarCancel = btnToolbarCancel;
    this.btnToolbarDone = btnToolbarDone;
    this.etContents = etContents;
    this.layoutLoading = layoutLoading;
    this.nsv = nsv;
    this.rootView = rootView;
    this.rvAttach = rvAttach;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vFooter = vFooter;
  }

  @NonNull
  public static ActivityHomeworkSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil, keeping root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomeworkSubmitBinding>inflateInternal(inflater, R.layout.activity_homework_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must add it somewhere
    // itself.
    return ViewDataBinding.<ActivityHomeworkSubmitBinding>inflateInternal(inflater, R.layout.activity_homework_submit, null, false, component);
  }

  public static ActivityHomeworkSubmitBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; bind returns the binding for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_homework_submit.
    return (ActivityHomeworkSubmitBinding)bind(component, view, R.layout.activity_homework_submit);
  }
}
