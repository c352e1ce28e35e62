/*
 * Abstract binding for page_apply_worksheet_editor. It exposes the layout's views, with the
 * included loading layout exposed as its own binding, plus two view model variables. The static
 * factories inflate or bind that layout resource through ViewDataBinding and fall back to
 * DataBindingUtil's default component. The setters are abstract for the concrete subclass, and the
 * getters return the protected fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel;
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel;

public abstract class PageApplyWorksheetEditorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSelectConfirm;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivRejectBadge;

  /**
   * This is a nested binding rather than a view. The subclass forwards invalidation, pending
   * checks, the lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LoadingFullScreenBinding layoutLoading;

  @NonNull
  public final ConstraintLayout teacherConfirmContainer;

  @NonNull
  public final AppCompatTextView tvTeacherConfirmTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass setter only stores this value. Setting it marks nothing dirty and requests no
   * rebind.
   */
  @Bindable
  protected DetailClazzApplyViewModel mDetailClazzApplyViewModel;

  /**
   * Its appliesData LiveData feeds the confirm button text and the reject badge in the subclass.
   */
  @Bindable
  protected ClassAppliesViewModel mClassAppliesViewModel;

  /**
   * The subclass passes 2 for _localFieldCount: one slot for the appliesData LiveData and one for
   * the included loading binding.
   */
  protected PageApplyWorksheetEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatButton btnSelectConfirm,
      ConstraintLayout editorContainer, AppCompatEditText etInput, AppCompatImageView ivRejectBadge,
      LoadingFullScreenBinding layoutLoading, ConstraintLayout teacherConfirmContainer,
      AppCompatTextView tvTeacherConfirmTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSelectConfirm = btnSelectConfirm;
    this.editorContainer = editorContainer;
    this.etInput = etInput;
    this.ivRejectBadge = ivRejectBadge;
    this.layoutLoading = layoutLoading;
    this.teacherConfirmContainer = teacherConfirmContainer;
    this.tvTeacherConfirmTitle = tvTeacherConfirmTitle;
    this.webView = webView;
  }

  public abstract void setDetailClazzApplyViewModel(
      @Nullable DetailClazzApplyViewModel detailClazzApplyViewModel);

  @Nullable
  public DetailClazzApplyViewModel getDetailClazzApplyViewModel() {
    return mDetailClazzApplyViewModel;
  }

  /**
   * The implementation stores the view model, ORs a dirty bit, notifies and requests a rebind.
   */
  public abstract void setClassAppliesViewModel(
      @Nullable ClassAppliesViewModel classAppliesViewModel);

  @Nullable
  public ClassAppliesViewModel getClassAppliesViewModel() {
    return mClassAppliesViewModel;
  }

  @NonNull
  public static PageApplyWorksheetEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageApplyWorksheetEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this page's layout resource and creates its binding, including the nested loading
    // binding.
    return ViewDataBinding.<PageApplyWorksheetEditorBinding>inflateInternal(inflater, R.layout.page_apply_worksheet_editor, root, attachToRoot, component);
  }

  @NonNull
  public static PageApplyWorksheetEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageApplyWorksheetEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the view is never attached here.
    return ViewDataBinding.<PageApplyWorksheetEditorBinding>inflateInternal(inflater, R.layout.page_apply_worksheet_editor, null, false, component);
  }

  public static PageApplyWorksheetEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageApplyWorksheetEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated page_apply_worksheet_editor layout for the cast to
    // hold.
    return (PageApplyWorksheetEditorBinding)bind(component, view, R.layout.page_apply_worksheet_editor);
  }
}
