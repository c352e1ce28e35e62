/*
 * Holds typed references to the nineteen views of R.layout.activity_announce_write and builds them
 * either from a LayoutInflater or from an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The
 * data-binding library then creates the concrete subclass, which locates the views and hands them
 * to the protected constructor. Callers read the public final fields directly instead of calling
 * findViewById, and each field is set once and never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityAnnounceWriteBinding extends ViewDataBinding {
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
  public final CheckBox cbMustRead;

  @NonNull
  public final CheckBox cbParent;

  @NonNull
  public final CheckBox cbStudent;

  @NonNull
  public final CheckBox cbTeacher;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etContents;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAttach;

  @NonNull
  public final NestedScrollView svScroller;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout vFooter;

  @NonNull
  public final ConstraintLayout vHeader;

  /**
   * Receives each view already located by the subclass and stores it in its final field.
   * ViewDataBinding uses _localFieldCount to size its list of observed local fields.
   */
  protected ActivityAnnounceWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeDate, TextView btnDoc, TextView btnPhotoVideo, TextView btnToolbarCancel,
      TextView btnToolbarClass, TextView btnToolbarDone, CheckBox cbMustRead, CheckBox cbParent,
      CheckBox cbStudent, CheckBox cbTeacher, ConstraintLayout container, EditText etContents,
      ConstraintLayout rootView, RecyclerView rvAttach, NestedScrollView svScroller, Toolbar toolbar,
      TextView toolbarTitle, LinearLayout vFooter, ConstraintLayout vHeader) {
    // Java requires the parent constructor to run first; it records the binding component and the
    // root view before any field here is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeDate = btnChangeDate;
    this.btnDoc = btnDoc;
    this.btnPhotoVideo = btnPhotoVideo;
    this.btnToolbarCancel = btnToolbarCancel;
    this.btnToolbarClass = btnToolbarClass;
    this.btnToolbarDone = btnToolbarDone;
    this.cbMustRead = cbMustRead;
    this.cbParent = cbParent;
    this.cbStudent = cbStudent;
    this.cbTeacher = cbTeacher;
    this.container = container;
    this.etContents = etContents;
    this.rootView = rootView;
    this.rvAttach = rvAttach;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
   * added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityAnnounceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnounceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument casts the binding that inflateInternal returns for
    // activity_announce_write to this type.
    return ViewDataBinding.<ActivityAnnounceWriteBinding>inflateInternal(inflater, R.layout.activity_announce_write, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must place binding.getRoot()
   * itself, for example through Activity.setContentView.
   */
  @NonNull
  public static ActivityAnnounceWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnounceWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnounceWriteBinding>inflateInternal(inflater, R.layout.activity_announce_write, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of an inflated activity_announce_write layout.
   * The layout id tells the library which binding to create for that view.
   */
  public static ActivityAnnounceWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnounceWriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnnounceWriteBinding)bind(component, view, R.layout.activity_announce_write);
  }
}
