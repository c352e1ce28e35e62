/*
 * Abstract data binding for the layout activity_class_board_setting_detail: it holds a final
 * reference to each view in that layout and three bindable variables (a view model, a text counter
 * string and an invalid-name flag). The static inflate methods build the view tree from the fixed
 * layout id through ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. Getters read the protected fields, while the setters are
 * abstract, so a concrete subclass decides how each value is stored and what it refreshes.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel;

public abstract class ActivityClassBoardSettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAddFolder;

  @NonNull
  public final FrameLayout btnChangeOrder;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatCheckBox cbParentCommentPermission;

  @NonNull
  public final AppCompatCheckBox cbParentHomeworkPermission;

  @NonNull
  public final AppCompatCheckBox cbParentReadPermission;

  @NonNull
  public final AppCompatCheckBox cbParentWritePermission;

  @NonNull
  public final AppCompatCheckBox cbStudentCommentPermission;

  @NonNull
  public final AppCompatCheckBox cbStudentHomeworkPermission;

  @NonNull
  public final AppCompatCheckBox cbStudentReadPermission;

  @NonNull
  public final AppCompatCheckBox cbStudentWritePermission;

  @NonNull
  public final ConstraintLayout clBoardSetting;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llBoardSettings;

  @NonNull
  public final LinearLayout llFolderSettings;

  @NonNull
  public final LinearLayout llGuideContainer;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final SwitchCompat swIsBoardUsed;

  @NonNull
  public final SwitchCompat swIsCommentUsed;

  @NonNull
  public final SwitchCompat swIsFolderUsed;

  @NonNull
  public final SwitchCompat swIsLikeUsed;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBoardDelete;

  @NonNull
  public final AppCompatTextView tvBoardPermission;

  @NonNull
  public final AppCompatTextView tvFolder;

  @NonNull
  public final AppCompatTextView tvGuide1;

  @NonNull
  public final AppCompatTextView tvGuide2;

  @NonNull
  public final AppCompatTextView tvGuide3;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vDivider;

  /**
   * Protected so the subclass's setViewModel can write it; it stays null until a view model is
   * set.
   */
  @Bindable
  protected ClassBoardSettingDetailViewModel mViewModel;

  /**
   * Holds the counter text shown for the name field; null until setTextCounter is called.
   */
  @Bindable
  protected String mTextCounter;

  /**
   * A boxed Boolean rather than boolean, so "not yet set" (null) stays distinct from false.
   */
  @Bindable
  protected Boolean mInvalidBoardName;

  protected ActivityClassBoardSettingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnAddFolder, FrameLayout btnChangeOrder,
      AppCompatButton btnDelete, AppCompatCheckBox cbParentCommentPermission,
      AppCompatCheckBox cbParentHomeworkPermission, AppCompatCheckBox cbParentReadPermission,
      AppCompatCheckBox cbParentWritePermission, AppCompatCheckBox cbStudentCommentPermission,
      AppCompatCheckBox cbStudentHomeworkPermission, AppCompatCheckBox cbStudentReadPermission,
      AppCompatCheckBox cbStudentWritePermission, ConstraintLayout clBoardSetting,
      AppCompatEditText etName, AppCompatImageView ivBack, LinearLayout llBoardSettings,
      LinearLayout llFolderSettings, LinearLayout llGuideContainer, RecyclerView rvFolders,
      SwitchCompat swIsBoardUsed, SwitchCompat swIsCommentUsed, SwitchCompat swIsFolderUsed,
      SwitchCompat swIsLikeUsed, Toolbar toolbar, AppCompatTextView tvBoardDelete,
      AppCompatTextView tvBoardPermission, AppCompatTextView tvFolder, AppCompatTextView tvGuide1,
      AppCompatTextView tvGuide2, AppCompatTextView tvGuide3, AppCompatTextView tvName, View vDivider
      ) {
    // Java requires the super call first; it gives the base class the binding component, the root
    // view and the count of local observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFolder = btnAddFolder;
    this.btnChangeOrder = btnChangeOrder;
    this.btnDelete = btnDelete;
    this.cbParentCommentPermission = cbParentCommentPermission;
    this.cbParentHomeworkPermission = cbParentHomeworkPermission;
    this.cbParentReadPermission = cbParentReadPermission;
    this.cbParentWritePermission = cbParentWritePermission;
    this.cbStudentCommentPermission = cbStudentCommentPermission;
    this.cbStudentHomeworkPermission = cbStudentHomeworkPermission;
    this.cbStudentReadPermission = cbStudentReadPermission;
    this.cbStudentWritePermission = cbStudentWritePermission;
    this.clBoardSetting = clBoardSetting;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llBoardSettings = llBoardSettings;
    this.llFolderSettings = llFolderSettings;
    this.llGuideContainer = llGuideContainer;
    this.rvFolders = rvFolders;
    this.swIsBoardUsed = swIsBoardUsed;
    this.swIsCommentUsed = swIsCommentUsed;
    this.swIsFolderUsed = swIsFolderUsed;
    this.swIsLikeUsed = swIsLikeUsed;
    this.toolbar = toolbar;
    this.tvBoardDelete = tvBoardDelete;
    this.tvBoardPermission = tvBoardPermission;
    this.tvFolder = tvFolder;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  /**
   * Abstract: the subclass implements storing the model into mViewModel and any refresh that
   * follows.
   */
  public abstract void setViewModel(
      @Nullable ClassBoardSettingDetailViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null before any call.
   */
  @Nullable
  public ClassBoardSettingDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTextCounter(@Nullable String textCounter);

  @Nullable
  public String getTextCounter() {
    return mTextCounter;
  }

  /**
   * Null is accepted here and is kept apart from Boolean.FALSE by the field type.
   */
  public abstract void setInvalidBoardName(@Nullable Boolean invalidBoardName);

  @Nullable
  public Boolean getInvalidBoardName() {
    return mInvalidBoardName;
  }

  /**
   * Delegates to the four-argument overload with the default component, so callers need not supply
   * one.
   */
  @NonNull
  public static ActivityClassBoardSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBoardSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under the given parent; when attachToRoot is true and root is
    // non-null, the inflated view is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityClassBoardSettingDetailBinding>inflateInternal(inflater, R.layout.activity_class_board_setting_detail, root, attachToRoot, component);
  }

  /**
   * Convenience form for a view with no parent: it ends up inflating with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityClassBoardSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBoardSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and must be added
    // to a hierarchy by the caller.
    return ViewDataBinding.<ActivityClassBoardSettingDetailBinding>inflateInternal(inflater, R.layout.activity_class_board_setting_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityClassBoardSettingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassBoardSettingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for the given layout id, which is cast
    // back to this type.
    return (ActivityClassBoardSettingDetailBinding)bind(component, view, R.layout.activity_class_board_setting_detail);
  }
}
