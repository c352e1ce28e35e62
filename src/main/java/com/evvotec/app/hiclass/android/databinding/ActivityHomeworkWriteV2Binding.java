/*
 * Holds typed references to the views of the homework-writing layout and the PostWriteViewModel
 * bound to it, plus static factories that either inflate that layout or wrap a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_homework_write_v2, and the cast to this type relies on the library returning
 * the concrete binding for that layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. The
 * view model is stored here, but only a subclass can assign it because the setter is abstract.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView;
import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel;
import com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar;
import com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar;
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor;

/**
 * Abstract: the view model setter and the rebind logic are left to a subclass, while callers use
 * this type's public view fields and factories.
 */
public abstract class ActivityHomeworkWriteV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTutorialMessage;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final View dividerToolbar;

  @NonNull
  public final HtmlEditor etContents;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditorToolbar toolbarEditor;

  @NonNull
  public final EditorDetailToolbar toolbarEditorDetail;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvPostKind;

  @NonNull
  public final AppCompatTextView tvTutorialMessage;

  @NonNull
  public final PostWriteFolderView vFolder;

  @NonNull
  public final PostWriteReservationView vReservation;

  /**
   * Holds the last view model given to the setter; it stays null until one is set, and
   * getPostWriteViewModel hands it back unchanged.
   */
  @Bindable
  protected PostWriteViewModel mPostWriteViewModel;

  /**
   * Receives views the subclass has already located and only stores them; _localFieldCount tells
   * the base class how many observable sources the subclass will register.
   */
  protected ActivityHomeworkWriteV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clTutorialMessage, View divider, View divider1,
      View dividerTitle, View dividerToolbar, HtmlEditor etContents, AppCompatEditText etTitle,
      AppCompatImageView ivTriangle, RecyclerView rvFiles, Toolbar toolbar,
      EditorToolbar toolbarEditor, EditorDetailToolbar toolbarEditorDetail,
      AppCompatTextView tvCancel, AppCompatTextView tvComplete, AppCompatTextView tvPostKind,
      AppCompatTextView tvTutorialMessage, PostWriteFolderView vFolder,
      PostWriteReservationView vReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clTutorialMessage = clTutorialMessage;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerTitle = dividerTitle;
    this.dividerToolbar = dividerToolbar;
    this.etContents = etContents;
    this.etTitle = etTitle;
    this.ivTriangle = ivTriangle;
    this.rvFiles = rvFiles;
    this.toolbar = toolbar;
    this.toolbarEditor = toolbarEditor;
    this.toolbarEditorDetail = toolbarEditorDetail;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvPostKind = tvPostKind;
    this.tvTutorialMessage = tvTutorialMessage;
    this.vFolder = vFolder;
    this.vReservation = vReservation;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setPostWriteViewModel(@Nullable PostWriteViewModel postWriteViewModel);

  @Nullable
  public PostWriteViewModel getPostWriteViewModel() {
    return mPostWriteViewModel;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static ActivityHomeworkWriteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkWriteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeworkWriteV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_homework_write_v2, root, attachToRoot, component);
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and never attaches, so
   * the caller must add the root view itself.
   */
  @NonNull
  public static ActivityHomeworkWriteV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkWriteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeworkWriteV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_homework_write_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  @NonNull
  public static ActivityHomeworkWriteV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkWriteV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeworkWriteV2Binding)bind(component, view, R.layout.activity_homework_write_v2);
  }
}
