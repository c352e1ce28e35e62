/*
 * Declares typed handles for the views of the activity_board_write layout and static factories
 * that inflate or wrap that layout. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_board_write. The concrete subclass returned there fills the final fields
 * once, through the protected constructor. The class declares no variables and observes no data,
 * so callers only read the view fields after inflate or bind.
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

public abstract class ActivityBoardWriteBinding extends ViewDataBinding {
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
  public final CheckBox cbReservation;

  @NonNull
  public final EditText etContents;

  @NonNull
  public final EditText etTitle;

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
   * Only subclasses call this. Each view argument is stored as-is in its final field.
   * _localFieldCount tells the base class how many observed fields to track; the Impl passes 0.
   */
  protected ActivityBoardWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeDate, TextView btnDoc, TextView btnPhotoVideo, TextView btnToolbarCancel,
      TextView btnToolbarClass, TextView btnToolbarDone, CheckBox cbReservation,
      EditText etContents, EditText etTitle, ConstraintLayout rootView, RecyclerView rvAttach,
      Toolbar toolbar, TextView toolbarTitle, LinearLayout vFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeDate = btnChangeDate;
    this.btnDoc = btnDoc;
    this.btnPhotoVideo = btnPhotoVideo;
    this.btnToolbarCancel = btnToolbarCancel;
    this.btnToolbarClass = btnToolbarClass;
    this.btnToolbarDone = btnToolbarDone;
    this.cbReservation = cbReservation;
    this.etContents = etContents;
    this.etTitle = etTitle;
    this.rootView = rootView;
    this.rvAttach = rvAttach;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vFooter = vFooter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root. Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBoardWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component. Both component-taking overloads pass the fixed layout id
   * R.layout.activity_board_write.
   */
  @Deprecated
  @NonNull
  public static ActivityBoardWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardWriteBinding>inflateInternal(inflater, R.layout.activity_board_write, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or container itself.
   */
  @NonNull
  public static ActivityBoardWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardWriteBinding>inflateInternal(inflater, R.layout.activity_board_write, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_board_write instead of inflating a new
   * one.
   */
  public static ActivityBoardWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityBoardWriteBinding)bind(component, view, R.layout.activity_board_write);
  }
}
