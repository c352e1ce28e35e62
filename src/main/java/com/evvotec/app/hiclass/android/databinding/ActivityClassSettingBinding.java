/*
 * Exposes activity_class_setting as thirty-two final typed fields, thirty-one views plus the
 * included loading_second binding, and two bindable slots, a Boolean and a ClassSettingViewModel.
 * A subclass finds the views, passes them in the order the protected constructor expects and
 * implements both setters; the getters only return the stored fields. All static factories resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_class_setting,
 * so callers reach every view after inflation without any lookup by id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel;

public abstract class ActivityClassSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBoardAccessParent;

  @NonNull
  public final CheckBox cbBoardAccessStudent;

  @NonNull
  public final CheckBox cbEnableAlbum;

  @NonNull
  public final CheckBox cbEnableAlbumComment;

  @NonNull
  public final CheckBox cbEnableFreeBoard;

  @NonNull
  public final CheckBox cbEnableFreeBoardComment;

  @NonNull
  public final CheckBox cbEnableNoteComments;

  @NonNull
  public final CheckBox cbNoteCommentsParent;

  @NonNull
  public final CheckBox cbNoteCommentsStudent;

  /**
   * This field is typed as a plain View, so code that uses it can rely only on View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etClassNameInput;

  /**
   * This one is an ImageButton, unlike the ImageView back buttons in the member layout, so code
   * copied between screens must match the type.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivProfileEdit;

  @NonNull
  public final ImageView ivTeacherAdd;

  @NonNull
  public final FrameLayout layoutProfile;

  /**
   * A nested binding: reach its views through it, not through this class.
   */
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvClassClosure;

  @NonNull
  public final TextView tvClassDeactivation;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassUnsubscribe;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeInput;

  @NonNull
  public final TextView tvProfileClassName;

  @NonNull
  public final TextView tvProfileSchool;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolInput;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearInput;

  /**
   * A boxed Boolean, so null is a third state beside true and false, and it stays null until a
   * value is stored.
   */
  @Bindable
  protected Boolean mIsClassNotice;

  /**
   * Holds the view model last stored through setDatalist and is null until one is.
   */
  @Bindable
  protected ClassSettingViewModel mDatalist;

  /**
   * The arguments follow the fields in alphabetical order. A subclass that swaps two arguments of
   * the same type, such as two CheckBoxes, still compiles but wires up the wrong views.
   */
  protected ActivityClassSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBoardAccessParent, CheckBox cbBoardAccessStudent, CheckBox cbEnableAlbum,
      CheckBox cbEnableAlbumComment, CheckBox cbEnableFreeBoard, CheckBox cbEnableFreeBoardComment,
      CheckBox cbEnableNoteComments, CheckBox cbNoteCommentsParent, CheckBox cbNoteCommentsStudent,
      View divider, EditText etClassNameInput, ImageButton ivBack, ImageView ivProfile,
      ImageView ivProfileEdit, ImageView ivTeacherAdd, FrameLayout layoutProfile,
      LoadingSecondBinding loadingSecond, RecyclerView rvList, Toolbar toolbar, TextView toolbarTitle,
      TextView tvClassClosure, TextView tvClassDeactivation, TextView tvClassName,
      TextView tvClassUnsubscribe, TextView tvGrade, TextView tvGradeInput,
      TextView tvProfileClassName, TextView tvProfileSchool, TextView tvSchool,
      TextView tvSchoolInput, TextView tvYear, TextView tvYearInput) {
    // _localFieldCount sets the size of the base class's table of observed fields; the subclass
    // chooses what is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoardAccessParent = cbBoardAccessParent;
    this.cbBoardAccessStudent = cbBoardAccessStudent;
    this.cbEnableAlbum = cbEnableAlbum;
    this.cbEnableAlbumComment = cbEnableAlbumComment;
    this.cbEnableFreeBoard = cbEnableFreeBoard;
    this.cbEnableFreeBoardComment = cbEnableFreeBoardComment;
    this.cbEnableNoteComments = cbEnableNoteComments;
    this.cbNoteCommentsParent = cbNoteCommentsParent;
    this.cbNoteCommentsStudent = cbNoteCommentsStudent;
    this.divider = divider;
    this.etClassNameInput = etClassNameInput;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.ivProfileEdit = ivProfileEdit;
    this.ivTeacherAdd = ivTeacherAdd;
    this.layoutProfile = layoutProfile;
    this.loadingSecond = loadingSecond;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvClassClosure = tvClassClosure;
    this.tvClassDeactivation = tvClassDeactivation;
    this.tvClassName = tvClassName;
    this.tvClassUnsubscribe = tvClassUnsubscribe;
    this.tvGrade = tvGrade;
    this.tvGradeInput = tvGradeInput;
    this.tvProfileClassName = tvProfileClassName;
    this.tvProfileSchool = tvProfileSchool;
    this.tvSchool = tvSchool;
    this.tvSchoolInput = tvSchoolInput;
    this.tvYear = tvYear;
    this.tvYearInput = tvYearInput;
  }

  /**
   * Abstract, so the subclass must write mIsClassNotice for getIsClassNotice to return the new
   * value.
   */
  public abstract void setIsClassNotice(@Nullable Boolean IsClassNotice);

  @Nullable
  public Boolean getIsClassNotice() {
    return mIsClassNotice;
  }

  /**
   * The same contract holds for the view model: getDatalist returns only what the subclass stored.
   */
  public abstract void setDatalist(@Nullable ClassSettingViewModel Datalist);

  @Nullable
  public ClassSettingViewModel getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static ActivityClassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_class_setting and returns its binding typed as
    // this class; with attachToRoot true, the root is added to the given parent.
    return ViewDataBinding.<ActivityClassSettingBinding>inflateInternal(inflater, R.layout.activity_class_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller attaches
    // it.
    return ViewDataBinding.<ActivityClassSettingBinding>inflateInternal(inflater, R.layout.activity_class_setting, null, false, component);
  }

  public static ActivityClassSettingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so passing in a view from another layout breaks that
    // cast.
    return (ActivityClassSettingBinding)bind(component, view, R.layout.activity_class_setting);
  }
}
