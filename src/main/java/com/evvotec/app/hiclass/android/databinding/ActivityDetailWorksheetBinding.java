/*
 * Holds typed references to the views of the inflated activity_detail_worksheet layout, plus two
 * bindable variables: a DetailClazzApplyViewModel and an isLoading flag. Callers get an instance
 * from inflate or bind, then call setViewModel and setIsLoading.
 * ActivityDetailWorksheetBindingImpl implements those setters: each stores the value, marks a
 * dirty bit and schedules executeBindings, which reads the two protected fields below to update
 * the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel;

public abstract class ActivityDetailWorksheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAttach;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final AppCompatButton btnSelectConfirm;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRejectBadge;

  /**
   * This is the binding of the included loading_full_screen layout, not a plain view. The
   * implementation links it as a contained binding, so its rebinds run within this one.
   */
  @NonNull
  public final LoadingFullScreenBinding layoutLoading;

  @NonNull
  public final ConstraintLayout teacherConfirmContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTeacherConfirmTitle;

  @NonNull
  public final WebView webView;

  /**
   * executeBindings reads this field. Assigning it directly skips the dirty bit and rebind request
   * that setViewModel performs, so change it through the setter.
   */
  @Bindable
  protected DetailClazzApplyViewModel mViewModel;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * _localFieldCount sizes the superclass's observation slots, and the implementation passes 3.
   * The view fields are final, so they are fixed for the life of the binding.
   */
  protected ActivityDetailWorksheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAttach, AppCompatImageButton btnMore,
      AppCompatButton btnSelectConfirm, AppCompatImageView btnShare, AppCompatImageView ivClose,
      AppCompatImageView ivRejectBadge, LoadingFullScreenBinding layoutLoading,
      ConstraintLayout teacherConfirmContainer, MaterialToolbar toolbar,
      AppCompatTextView tvTeacherConfirmTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.btnMore = btnMore;
    this.btnSelectConfirm = btnSelectConfirm;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.ivRejectBadge = ivRejectBadge;
    this.layoutLoading = layoutLoading;
    this.teacherConfirmContainer = teacherConfirmContainer;
    this.toolbar = toolbar;
    this.tvTeacherConfirmTitle = tvTeacherConfirmTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable DetailClazzApplyViewModel viewModel);

  @Nullable
  public DetailClazzApplyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityDetailWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id. The component is the default one
    // unless a caller passes another.
    return ViewDataBinding.<ActivityDetailWorksheetBinding>inflateInternal(inflater, R.layout.activity_detail_worksheet, null, false, component);
  }

  @NonNull
  public static ActivityDetailWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailWorksheetBinding>inflateInternal(inflater, R.layout.activity_detail_worksheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailWorksheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailWorksheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind ties the existing view tree to this layout id. The cast relies on the
    // view coming from activity_detail_worksheet.
    return (ActivityDetailWorksheetBinding)bind(component, view, R.layout.activity_detail_worksheet);
  }
}
