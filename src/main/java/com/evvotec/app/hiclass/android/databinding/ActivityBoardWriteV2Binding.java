/*
 * Declares the view handles and the bindable PostWriteViewModel slot for the
 * activity_board_write_v2 layout, plus factories that inflate or wrap it. Every inflate and bind
 * overload ends in a ViewDataBinding call fixed to R.layout.activity_board_write_v2. The concrete
 * subclass then stores the found views through the protected constructor. The view model is held
 * here but only set through the abstract setter, so the subclass can flag the change and rebind.
 * Callers read the model back through the getter.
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

public abstract class ActivityBoardWriteV2Binding extends ViewDataBinding {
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
   * Backing field for the setter and getter. It stays null until setPostWriteViewModel runs. The
   * subclass reads it when binding, so a null model leaves every bound value null.
   */
  @Bindable
  protected PostWriteViewModel mPostWriteViewModel;

  /**
   * Stores each view once. _localFieldCount is the number of observed values the base class
   * tracks: 5 in the Impl, one per LiveData property of the model.
   */
  protected ActivityBoardWriteV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clTutorialMessage,
      View divider, View divider1, View dividerTitle, View dividerToolbar, HtmlEditor etContents,
      AppCompatEditText etTitle, AppCompatImageView ivTriangle, RecyclerView rvFiles, Toolbar toolbar,
      EditorToolbar toolbarEditor, EditorDetailToolbar toolbarEditorDetail, AppCompatTextView tvCancel,
      AppCompatTextView tvComplete, AppCompatTextView tvPostKind, AppCompatTextView tvTutorialMessage,
      PostWriteFolderView vFolder, PostWriteReservationView vReservation) {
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
   * Implemented by the subclass, which stores the model, sets its dirty bit and requests a rebind.
   * Assigning mPostWriteViewModel directly would skip that refresh.
   */
  public abstract void setPostWriteViewModel(@Nullable PostWriteViewModel postWriteViewModel);

  /**
   * Returns whatever was last set, which may be null.
   */
  @Nullable
  public PostWriteViewModel getPostWriteViewModel() {
    return mPostWriteViewModel;
  }

  /**
   * When attachToRoot is true, the root view is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBoardWriteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component. Both component-taking inflate overloads pass the same
   * fixed layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityBoardWriteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardWriteV2Binding>inflateInternal(inflater, R.layout.activity_board_write_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityBoardWriteV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardWriteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardWriteV2Binding>inflateInternal(inflater, R.layout.activity_board_write_v2, null, false, component);
  }

  /**
   * Wraps an already inflated activity_board_write_v2 hierarchy instead of inflating a new one.
   * The overload below casts the base result to this type.
   */
  public static ActivityBoardWriteV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardWriteV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoardWriteV2Binding)bind(component, view, R.layout.activity_board_write_v2);
  }
}
