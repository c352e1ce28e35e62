/*
 * Holds typed, non-null references to every view of the activity_class_board_setting layout, along
 * with one bindable view-model slot, so the screen's code can reach check boxes, switches, text
 * views and containers without looking up IDs. Static inflate methods build a new view tree from
 * that layout, and bind methods attach to a tree that already exists. Both routes go through the
 * ViewDataBinding entry points, which return a concrete subclass, and that subclass calls the
 * protected constructor to fill the fields. The view model is read through
 * getClassSettingViewModelV2 and written through the abstract setter, which the concrete subclass
 * implements.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2;

/**
 * Abstract because the setter for the bound view model has no body here, so instances come only
 * from the concrete subclass that the data-binding library creates for this layout. All view
 * fields are final and set once in the constructor, so a binding always points at one view tree
 * for its whole life.
 */
public abstract class ActivityClassBoardSettingBinding extends ViewDataBinding {
  /**
   * The 22 check boxes start here. Their names combine a board (album, free, homework, note), a
   * setting (read, write, reply, submit) and an audience (parent, student), and each is taken from
   * the layout as it is.
   */
  @NonNull
  public final AppCompatCheckBox cbAlbumBoardPermissionParent;

  @NonNull
  public final AppCompatCheckBox cbAlbumBoardPermissionStudent;

  @NonNull
  public final AppCompatCheckBox cbAlbumBoardWritePermissionParent;

  @NonNull
  public final AppCompatCheckBox cbAlbumBoardWritePermissionStudent;

  @NonNull
  public final AppCompatCheckBox cbAlbumBoardWriteReplyPermissionParent;

  @NonNull
  public final AppCompatCheckBox cbAlbumBoardWriteReplyPermissionStudent;

  @NonNull
  public final AppCompatCheckBox cbFreeBoardPermissionParent;

  @NonNull
  public final AppCompatCheckBox cbFreeBoardPermissionStudent;

  @NonNull
  public final AppCompatCheckBox cbFreeBoardWritePermissionParent;

  @NonNull
  public final AppCompatCheckBox cbFreeBoardWritePermissionStudent;

  @NonNull
  public final AppCompatCheckBox cbFreeBoardWriteReplyPermissionParent;

  @NonNull
  public final AppCompatCheckBox cbFreeBoardWriteReplyPermissionStudent;

  @NonNull
  public final AppCompatCheckBox cbHomeworkBoardPermissionParent;

  @NonNull
  public final AppCompatCheckBox cbHomeworkBoardPermissionStudent;

  @NonNull
  public final AppCompatCheckBox cbHomeworkBoardSubmitUsedParent;

  @NonNull
  public final AppCompatCheckBox cbHomeworkBoardSubmitUsedStudent;

  @NonNull
  public final AppCompatCheckBox cbHomeworkBoardWriteReplyPermissionParent;

  @NonNull
  public final AppCompatCheckBox cbHomeworkBoardWriteReplyPermissionStudent;

  @NonNull
  public final AppCompatCheckBox cbNoteBoardPermissionParent;

  @NonNull
  public final AppCompatCheckBox cbNoteBoardPermissionStudent;

  @NonNull
  public final AppCompatCheckBox cbNoteBoardWriteReplyPermissionParent;

  @NonNull
  public final AppCompatCheckBox cbNoteBoardWriteReplyPermissionStudent;

  /**
   * The 10 ConstraintLayout fields start here. They are containers from the layout, and the
   * binding treats them only as references, with no behaviour of their own.
   */
  @NonNull
  public final ConstraintLayout clOptionAlbumBoard;

  @NonNull
  public final ConstraintLayout clOptionFreeBoard;

  @NonNull
  public final ConstraintLayout clOptionHomeworkBoard;

  @NonNull
  public final ConstraintLayout clOptionNoteBoard;

  @NonNull
  public final ConstraintLayout clTitleAbsenceAndExperiential;

  @NonNull
  public final ConstraintLayout clTitleAlbumBoard;

  @NonNull
  public final ConstraintLayout clTitleAttendance;

  @NonNull
  public final ConstraintLayout clTitleFreeBoard;

  @NonNull
  public final ConstraintLayout clTitleHomeworkBoard;

  @NonNull
  public final ConstraintLayout clTitleNoteBoard;

  /**
   * A plain View, so only the base View API is available through this field. Code that needs a
   * more specific type must cast it.
   */
  @NonNull
  public final View dividerHomeworkBoardSubmitUsed;

  /**
   * Typed as an image view because the constructor receives it as AppCompatImageView. Any click
   * handling is attached elsewhere, since this class only stores the reference.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The 14 SwitchCompat fields start here. They are stored as plain references, and reading or
   * setting their checked state goes through the standard CompoundButton API on each switch.
   */
  @NonNull
  public final SwitchCompat switchUseAbsenceAndExperiential;

  @NonNull
  public final SwitchCompat switchUseAlbumBoard;

  @NonNull
  public final SwitchCompat switchUseAttendance;

  @NonNull
  public final SwitchCompat switchUseFreeBoard;

  @NonNull
  public final SwitchCompat switchUseHomeworkBoard;

  @NonNull
  public final SwitchCompat switchUseLikeAlbumBoard;

  @NonNull
  public final SwitchCompat switchUseLikeFreeBoard;

  @NonNull
  public final SwitchCompat switchUseLikeHomeworkBoard;

  @NonNull
  public final SwitchCompat switchUseLikeNoteBoard;

  @NonNull
  public final SwitchCompat switchUseNoteBoard;

  @NonNull
  public final SwitchCompat switchUseReplyAlbumBoard;

  @NonNull
  public final SwitchCompat switchUseReplyFreeBoard;

  @NonNull
  public final SwitchCompat switchUseReplyHomeworkBoard;

  @NonNull
  public final SwitchCompat switchUseReplyNoteBoard;

  /**
   * An androidx.appcompat Toolbar, not the framework one. An activity that installs it as its
   * action bar has to use the AppCompat support API.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The 25 AppCompatTextView fields start here and run through tvTitleBoardSetting. Their text and
   * visibility are whatever the layout and any binding expressions set, since this class assigns
   * nothing to them.
   */
  @NonNull
  public final AppCompatTextView tvAlbumBoardPermission;

  @NonNull
  public final AppCompatTextView tvAlbumBoardUseLike;

  @NonNull
  public final AppCompatTextView tvAlbumBoardUseReply;

  @NonNull
  public final AppCompatTextView tvAlbumBoardWritePermission;

  @NonNull
  public final AppCompatTextView tvAlbumBoardWriteReplyPermission;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFreeBoardPermission;

  @NonNull
  public final AppCompatTextView tvFreeBoardUseLike;

  @NonNull
  public final AppCompatTextView tvFreeBoardUseReply;

  @NonNull
  public final AppCompatTextView tvFreeBoardWritePermission;

  @NonNull
  public final AppCompatTextView tvFreeBoardWriteReplyPermission;

  @NonNull
  public final AppCompatTextView tvHomeworkBoardPermission;

  @NonNull
  public final AppCompatTextView tvHomeworkBoardSubmitUsed;

  @NonNull
  public final AppCompatTextView tvHomeworkBoardSubmitUsedDesc;

  @NonNull
  public final AppCompatTextView tvHomeworkBoardUseLike;

  @NonNull
  public final AppCompatTextView tvHomeworkBoardUseReply;

  @NonNull
  public final AppCompatTextView tvHomeworkBoardWriteReplyPermission;

  @NonNull
  public final AppCompatTextView tvHomeworkOptionTitle;

  @NonNull
  public final AppCompatTextView tvNoteBoardPermission;

  @NonNull
  public final AppCompatTextView tvNoteBoardUseLike;

  @NonNull
  public final AppCompatTextView tvNoteBoardUseReply;

  @NonNull
  public final AppCompatTextView tvNoteBoardWriteReplyPermission;

  @NonNull
  public final AppCompatTextView tvNoteOptionTitle;

  @NonNull
  public final AppCompatTextView tvSchoolApplyDocOptionTitle;

  @NonNull
  public final AppCompatTextView tvTitleBoardSetting;

  /**
   * The last 4 fields are plain Views. The name viewHomeoworkBoardUseLike is spelled exactly as it
   * appears in the constructor parameter and the assignment, so any rename has to change all three
   * places.
   */
  @NonNull
  public final View viewAlbumBoardUseLike;

  @NonNull
  public final View viewBoardUseLike;

  @NonNull
  public final View viewHomeoworkBoardUseLike;

  @NonNull
  public final View viewNoteBoardUseLike;

  @Bindable
  protected ClassSettingViewModelV2 mClassSettingViewModelV2;

  /**
   * Called only by the concrete subclass with views it has already resolved from the inflated or
   * bound tree. Every view argument matches a field of the same name, so the long parameter list
   * has to stay in step with the field list.
   */
  protected ActivityClassBoardSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbAlbumBoardPermissionParent,
      AppCompatCheckBox cbAlbumBoardPermissionStudent,
      AppCompatCheckBox cbAlbumBoardWritePermissionParent,
      AppCompatCheckBox cbAlbumBoardWritePermissionStudent,
      AppCompatCheckBox cbAlbumBoardWriteReplyPermissionParent,
      AppCompatCheckBox cbAlbumBoardWriteReplyPermissionStudent,
      AppCompatCheckBox cbFreeBoardPermissionParent, AppCompatCheckBox cbFreeBoardPermissionStudent,
      AppCompatCheckBox cbFreeBoardWritePermissionParent,
      AppCompatCheckBox cbFreeBoardWritePermissionStudent,
      AppCompatCheckBox cbFreeBoardWriteReplyPermissionParent,
      AppCompatCheckBox cbFreeBoardWriteReplyPermissionStudent,
      AppCompatCheckBox cbHomeworkBoardPermissionParent,
      AppCompatCheckBox cbHomeworkBoardPermissionStudent,
      AppCompatCheckBox cbHomeworkBoardSubmitUsedParent,
      AppCompatCheckBox cbHomeworkBoardSubmitUsedStudent,
      AppCompatCheckBox cbHomeworkBoardWriteReplyPermissionParent,
      AppCompatCheckBox cbHomeworkBoardWriteReplyPermissionStudent,
      AppCompatCheckBox cbNoteBoardPermissionParent, AppCompatCheckBox cbNoteBoardPermissionStudent,
      AppCompatCheckBox cbNoteBoardWriteReplyPermissionParent,
      AppCompatCheckBox cbNoteBoardWriteReplyPermissionStudent,
      ConstraintLayout clOptionAlbumBoard, ConstraintLayout clOptionFreeBoard,
      ConstraintLayout clOptionHomeworkBoard, ConstraintLayout clOptionNoteBoard,
      ConstraintLayout clTitleAbsenceAndExperiential, ConstraintLayout clTitleAlbumBoard,
      ConstraintLayout clTitleAttendance, ConstraintLayout clTitleFreeBoard,
      ConstraintLayout clTitleHomeworkBoard, ConstraintLayout clTitleNoteBoard,
      View dividerHomeworkBoardSubmitUsed, AppCompatImageView ivBack,
      SwitchCompat switchUseAbsenceAndExperiential, SwitchCompat switchUseAlbumBoard,
      SwitchCompat switchUseAttendance, SwitchCompat switchUseFreeBoard,
      SwitchCompat switchUseHomeworkBoard, SwitchCompat switchUseLikeAlbumBoard,
      SwitchCompat switchUseLikeFreeBoard, SwitchCompat switchUseLikeHomeworkBoard,
      SwitchCompat switchUseLikeNoteBoard, SwitchCompat switchUseNoteBoard,
      SwitchCompat switchUseReplyAlbumBoard, SwitchCompat switchUseReplyFreeBoard,
      SwitchCompat switchUseReplyHomeworkBoard, SwitchCompat switchUseReplyNoteBoard,
      Toolbar toolbar, AppCompatTextView tvAlbumBoardPermission,
      AppCompatTextView tvAlbumBoardUseLike, AppCompatTextView tvAlbumBoardUseReply,
      AppCompatTextView tvAlbumBoardWritePermission,
      AppCompatTextView tvAlbumBoardWriteReplyPermission, AppCompatTextView tvDescription,
      AppCompatTextView tvFreeBoardPermission, AppCompatTextView tvFreeBoardUseLike,
      AppCompatTextView tvFreeBoardUseReply, AppCompatTextView tvFreeBoardWritePermission,
      AppCompatTextView tvFreeBoardWriteReplyPermission,
      AppCompatTextView tvHomeworkBoardPermission,
      AppCompatTextView tvHomeworkBoardSubmitUsed,
      AppCompatTextView tvHomeworkBoardSubmitUsedDesc, AppCompatTextView tvHomeworkBoardUseLike,
      AppCompatTextView tvHomeworkBoardUseReply,
      AppCompatTextView tvHomeworkBoardWriteReplyPermission,
      AppCompatTextView tvHomeworkOptionTitle, AppCompatTextView tvNoteBoardPermission,
      AppCompatTextView tvNoteBoardUseLike, AppCompatTextView tvNoteBoardUseReply,
      AppCompatTextView tvNoteBoardWriteReplyPermission, AppCompatTextView tvNoteOptionTitle,
      AppCompatTextView tvSchoolApplyDocOptionTitle, AppCompatTextView tvTitleBoardSetting,
      View viewAlbumBoardUseLike, View viewBoardUseLike, View viewHomeoworkBoardUseLike,
      View viewNoteBoardUseLike) {
    // Passes the binding component, root view and local field count to ViewDataBinding first. The
    // superclass uses the count to size its storage for observed local fields, so it has to run
    // before anything else, and Java requires the super call to come first anyway.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below copy each argument into its final field one for one. The fields carry
    // @NonNull, so the subclass is expected to pass a real view for every parameter.
    this.cbAlbumBoardPermissionParent = cbAlbumBoardPermissionParent;
    this.cbAlbumBoardPermissionStudent = cbAlbumBoardPermissionStudent;
    this.cbAlbumBoardWritePermissionParent = cbAlbumBoardWritePermissionParent;
    this.cbAlbumBoardWritePermissionStudent = cbAlbumBoardWritePermissionStudent;
    this.cbAlbumBoardWriteReplyPermissionParent = cbAlbumBoardWriteReplyPermissionParent;
    this.cbAlbumBoardWriteReplyPermissionStudent = cbAlbumBoardWriteReplyPermissionStudent;
    this.cbFreeBoardPermissionParent = cbFreeBoardPermissionParent;
    this.cbFreeBoardPermissionStudent = cbFreeBoardPermissionStudent;
    this.cbFreeBoardWritePermissionParent = cbFreeBoardWritePermissionParent;
    this.cbFreeBoardWritePermissionStudent = cbFreeBoardWritePermissionStudent;
    this.cbFreeBoardWriteReplyPermissionParent = cbFreeBoardWriteReplyPermissionParent;
    this.cbFreeBoardWriteReplyPermissionStudent = cbFreeBoardWriteReplyPermissionStudent;
    this.cbHomeworkBoardPermissionParent = cbHomeworkBoardPermissionParent;
    this.cbHomeworkBoardPermissionStudent = cbHomeworkBoardPermissionStudent;
    this.cbHomeworkBoardSubmitUsedParent = cbHomeworkBoardSubmitUsedParent;
    this.cbHomeworkBoardSubmitUsedStudent = cbHomeworkBoardSubmitUsedStudent;
    this.cbHomeworkBoardWriteReplyPermissionParent = cbHomeworkBoardWriteReplyPermissionParent;
    this.cbHomeworkBoardWriteReplyPermissionStudent = cbHomeworkBoardWriteReplyPermissionStudent;
    this.cbNoteBoardPermissionParent = cbNoteBoardPermissionParent;
    this.cbNoteBoardPermissionStudent = cbNoteBoardPermissionStudent;
    this.cbNoteBoardWriteReplyPermissionParent = cbNoteBoardWriteReplyPermissionParent;
    this.cbNoteBoardWriteReplyPermissionStudent = cbNoteBoardWriteReplyPermissionStudent;
    this.clOptionAlbumBoard = clOptionAlbumBoard;
    this.clOptionFreeBoard = clOptionFreeBoard;
    this.clOptionHomeworkBoard = clOptionHomeworkBoard;
    this.clOptionNoteBoard = clOptionNoteBoard;
    this.clTitleAbsenceAndExperiential = clTitleAbsenceAndExperiential;
    this.clTitleAlbumBoard = clTitleAlbumBoard;
    this.clTitleAttendance = clTitleAttendance;
    this.clTitleFreeBoard = clTitleFreeBoard;
    this.clTitleHomeworkBoard = clTitleHomeworkBoard;
    this.clTitleNoteBoard = clTitleNoteBoard;
    this.dividerHomeworkBoardSubmitUsed = dividerHomeworkBoardSubmitUsed;
    this.ivBack = ivBack;
    this.switchUseAbsenceAndExperiential = switchUseAbsenceAndExperiential;
    this.switchUseAlbumBoard = switchUseAlbumBoard;
    this.switchUseAttendance = switchUseAttendance;
    this.switchUseFreeBoard = switchUseFreeBoard;
    this.switchUseHomeworkBoard = switchUseHomeworkBoard;
    this.switchUseLikeAlbumBoard = switchUseLikeAlbumBoard;
    this.switchUseLikeFreeBoard = switchUseLikeFreeBoard;
    this.switchUseLikeHomeworkBoard = switchUseLikeHomeworkBoard;
    this.switchUseLikeNoteBoard = switchUseLikeNoteBoard;
    this.switchUseNoteBoard = switchUseNoteBoard;
    this.switchUseReplyAlbumBoard = switchUseReplyAlbumBoard;
    this.switchUseReplyFreeBoard = switchUseReplyFreeBoard;
    this.switchUseReplyHomeworkBoard = switchUseReplyHomeworkBoard;
    this.switchUseReplyNoteBoard = switchUseReplyNoteBoard;
    this.toolbar = toolbar;
    this.tvAlbumBoardPermission = tvAlbumBoardPermission;
    this.tvAlbumBoardUseLike = tvAlbumBoardUseLike;
    this.tvAlbumBoardUseReply = tvAlbumBoardUseReply;
    this.tvAlbumBoardWritePermission = tvAlbumBoardWritePermission;
    this.tvAlbumBoardWriteReplyPermission = tvAlbumBoardWriteReplyPermission;
    this.tvDescription = tvDescription;
    this.tvFreeBoardPermission = tvFreeBoardPermission;
    this.tvFreeBoardUseLike = tvFreeBoardUseLike;
    this.tvFreeBoardUseReply = tvFreeBoardUseReply;
    this.tvFreeBoardWritePermission = tvFreeBoardWritePermission;
    this.tvFreeBoardWriteReplyPermission = tvFreeBoardWriteReplyPermission;
    this.tvHomeworkBoardPermission = tvHomeworkBoardPermission;
    this.tvHomeworkBoardSubmitUsed = tvHomeworkBoardSubmitUsed;
    this.tvHomeworkBoardSubmitUsedDesc = tvHomeworkBoardSubmitUsedDesc;
    this.tvHomeworkBoardUseLike = tvHomeworkBoardUseLike;
    this.tvHomeworkBoardUseReply = tvHomeworkBoardUseReply;
    this.tvHomeworkBoardWriteReplyPermission = tvHomeworkBoardWriteReplyPermission;
    this.tvHomeworkOptionTitle = tvHomeworkOptionTitle;
    this.tvNoteBoardPermission = tvNoteBoardPermission;
    this.tvNoteBoardUseLike = tvNoteBoardUseLike;
    this.tvNoteBoardUseReply = tvNoteBoardUseReply;
    this.tvNoteBoardWriteReplyPermission = tvNoteBoardWriteReplyPermission;
    this.tvNoteOptionTitle = tvNoteOptionTitle;
    this.tvSchoolApplyDocOptionTitle = tvSchoolApplyDocOptionTitle;
    this.tvTitleBoardSetting = tvTitleBoardSetting;
    this.viewAlbumBoardUseLike = viewAlbumBoardUseLike;
    this.viewBoardUseLike = viewBoardUseLike;
    this.viewHomeoworkBoardUseLike = viewHomeoworkBoardUseLike;
    this.viewNoteBoardUseLike = viewNoteBoardUseLike;
  }

  /**
   * Abstract, so how the value is stored in mClassSettingViewModelV2 and whether bound views
   * refresh depends on the concrete subclass. Passing null is allowed by the annotation.
   */
  public abstract void setClassSettingViewModelV2(
      @Nullable ClassSettingViewModelV2 classSettingViewModelV2);

  /**
   * Gives callers the same view model the layout's expressions use, without extra lookups.
   */
  @Nullable
  public ClassSettingViewModelV2 getClassSettingViewModelV2() {
    // Returns the field as it stands, which is null before the setter has run or after null was
    // passed to it.
    return mClassSettingViewModelV2;
  }

  /**
   * Inflates a new tree with the process-wide default binding component, which is null unless the
   * application registered one through DataBindingUtil.setDefaultComponent. The call then goes to
   * the four-argument overload.
   */
  @NonNull
  public static ActivityClassBoardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. Under LayoutInflater rules, when attachToRoot is
    // true and root is not null, the new tree is added to root. When attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to prevent java compiler from downcasting to
   * type DataBindingComponent and throwing an error if the context does not implement the interface.
   * The inflated ViewDataBinding will downcast it automatically.
   */
  @NonNull
  @Deprecated
  public static ActivityClassBoardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns the binding
    // the library creates for it. The type argument tells Java the result is this class, which
    // holds as long as the resource ID is this layout's.
    return ViewDataBinding.<ActivityClassBoardSettingBinding>inflateInternal(inflater, R.layout.activity_class_board_setting, root, attachToRoot, component);
  }

  /**
   * The simplest factory, for activity use. It produces a detached tree with no parent, and the
   * caller typically passes getRoot() to setContentView.
   */
  @NonNull
  public static ActivityClassBoardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and reaches the deprecated two-argument overload. That
    // overload fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to prevent java compiler from downcasting to
   * type DataBindingComponent and throwing an error if the context does not implement the interface.
   * The inflated ViewDataBinding will downcast it automatically.
   */
  @NonNull
  @Deprecated
  public static ActivityClassBoardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated views get no parent and no layout
    // parameters from one. The caller is responsible for attaching the returned binding's root.
    return ViewDataBinding.<ActivityClassBoardSettingBinding>inflateInternal(inflater, R.layout.activity_class_board_setting, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view given should be
   * the root produced from activity_class_board_setting, because the lookup is keyed to that
   * layout ID.
   */
  @NonNull
  public static ActivityClassBoardSettingBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate methods, so bindings made by bind and by
    // inflate behave alike under an application-wide component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to prevent java compiler from downcasting to
   * type DataBindingComponent and throwing an error if the context does not implement the interface.
   * The inflated ViewDataBinding will downcast it automatically.
   */
  @Deprecated
  public static ActivityClassBoardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast here. The cast depends on
    // the library creating this class's subclass for activity_class_board_setting. A view from a
    // different layout would not produce this type.
    return (ActivityClassBoardSettingBinding)bind(component, view, R.layout.activity_class_board_setting);
  }
}
