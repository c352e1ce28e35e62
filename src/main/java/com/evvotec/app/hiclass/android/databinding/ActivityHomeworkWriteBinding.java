/*
 * Declares public references for the homework writing layout: buttons, text inputs, the attachment
 * list, toolbar parts, the footer and an included full-screen loading binding. It also offers
 * static inflate and bind entry points. Each factory names the layout and hands construction to
 * the data binding library, which returns the concrete binding for it. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

/**
 * Fields are final and set once in the constructor, so the view references stay fixed for the
 * binding's life.
 */
public abstract class ActivityHomeworkWriteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeDate;

  @NonNull
  public final TextView btnDoc;

  @NonNull
  public final TextView btnPhotoVideo;

  @NonNull
  public final TextView btnToolbarCancel;

  @NonNull
  public final TextView btnToolbarClass;

  @NonNull
  public final TextView btnToolbarDone;

  @NonNull
  public final CheckBox cbDeadline;

  @NonNull
  public final EditText etContents;

  @NonNull
  public final EditText etTitle;

  /**
   * A nested binding for the included loading layout rather than a plain view; its views are
   * reached through it.
   */
  @NonNull
  public final LoadingFullScreenBinding layoutLoading;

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

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   * ActivityHomeworkWriteBindingImpl passes 1, for the included loading binding.
   */
  protected ActivityHomeworkWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeDate, TextView btnDoc, TextView btnPhotoVideo, TextView btnToolbarCancel,
      TextView btnToolbarClass, TextView btnToolbarDone, CheckBox cbDeadline, EditText etContents,
      EditText etTitle, LoadingFullScreenBinding layoutLoading, ConstraintLayout rootView,
      RecyclerView rvAttach, Toolbar toolbar, TextView toolbarTitle, LinearLayout vFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeDate = btnChangeDate;
    this.btnDoc = btnDoc;
    this.btnPhotoVideo = btnPhotoVideo;
    this.btnToolbarCancel = btnToolbarCancel;
    this.btnToolbarClass = btnToolbarClass;
    this.btnToolbarDone = btnToolbarDone;
    this.cbDeadline = cbDeadline;
    this.etContents = etContents;
    this.etTitle = etTitle;
    this.layoutLoading = layoutLoading;
    this.rootView = rootView;
    this.rvAttach = rvAttach;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vFooter = vFooter;
  }

  @NonNull
  public static ActivityHomeworkWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true, the
    // inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves activity_homework_write through the supplied component. Passing null component
    // works like the library default.
    return ViewDataBinding.<ActivityHomeworkWriteBinding>inflateInternal(inflater, R.layout.activity_homework_write, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes from XML are not
    // applied until it is placed in a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkWriteBinding>inflateInternal(inflater, R.layout.activity_homework_write, null, false, component);
  }

  @NonNull
  public static ActivityHomeworkWriteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_homework_write, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityHomeworkWriteBinding)bind(component, view, R.layout.activity_homework_write);
  }
}
