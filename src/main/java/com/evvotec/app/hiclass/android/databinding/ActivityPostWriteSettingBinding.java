/*
 * Binds the activity_post_write_setting layout by keeping final references to its views, among
 * them checkboxes, a switch, a toolbar and text views. It also holds a bindable
 * PostSettingViewModel that is nullable. The constructor only stores the views that the concrete
 * subclass found. Setting the model and turning it into view updates are left to that subclass
 * through the abstract setter. The static factories all use the same layout id, to inflate a new
 * hierarchy or to bind one that already exists.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.write.PostSettingViewModel;

public abstract class ActivityPostWriteSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbStudent;

  @NonNull
  public final SwitchCompat switchSettingDueDay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatCheckBox tvParent;

  @NonNull
  public final AppCompatTextView tvPermissionDescription;

  @NonNull
  public final AppCompatTextView tvSelectedDate;

  @NonNull
  public final AppCompatTextView tvSettingHomework;

  @NonNull
  public final AppCompatTextView tvSettingMustRead;

  @NonNull
  public final AppCompatTextView tvSettingTopPin;

  /**
   * Only setPostSettingViewModel writes this field, so it is null until that setter runs, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected PostSettingViewModel mPostSettingViewModel;

  /**
   * Each view argument is stored as given; _localFieldCount goes to ViewDataBinding as the number
   * of observable slots the subclass tracks.
   */
  protected ActivityPostWriteSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbStudent, SwitchCompat switchSettingDueDay,
      Toolbar toolbar, AppCompatTextView tvCancel, AppCompatTextView tvComplete,
      AppCompatCheckBox tvParent, AppCompatTextView tvPermissionDescription,
      AppCompatTextView tvSelectedDate, AppCompatTextView tvSettingHomework,
      AppCompatTextView tvSettingMustRead, AppCompatTextView tvSettingTopPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStudent = cbStudent;
    this.switchSettingDueDay = switchSettingDueDay;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvParent = tvParent;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSettingHomework = tvSettingHomework;
    this.tvSettingMustRead = tvSettingMustRead;
    this.tvSettingTopPin = tvSettingTopPin;
  }

  /**
   * An implementation has to store the model and schedule a rebind, or the views go on showing the
   * earlier state.
   */
  public abstract void setPostSettingViewModel(@Nullable PostSettingViewModel postSettingViewModel);

  @Nullable
  public PostSettingViewModel getPostSettingViewModel() {
    return mPostSettingViewModel;
  }

  @NonNull
  public static ActivityPostWriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a component set globally through DataBindingUtil is
    // the only one applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostWriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given root only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<ActivityPostWriteSettingBinding>inflateInternal(inflater, R.layout.activity_post_write_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostWriteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root view has no layout parameters until it is placed in
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostWriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostWriteSettingBinding>inflateInternal(inflater, R.layout.activity_post_write_setting, null, false, component);
  }

  /**
   * The view must have been inflated from activity_post_write_setting, because the cast in the
   * two-argument overload depends on that layout id.
   */
  public static ActivityPostWriteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostWriteSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostWriteSettingBinding)bind(component, view, R.layout.activity_post_write_setting);
  }
}
