/*
 * Binds the activity_pdf_viewer layout by keeping final references to its five views. It has no
 * bindable variables, so a caller uses it only to reach those views. Its static factories either
 * inflate a new hierarchy from the layout id or wrap one that already exists, and each of them
 * leads to ViewDataBinding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfViewerView;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOpenGoogleDrive;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final PdfViewerView pdfViewer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views are stored exactly as the generated subclass passes them; _localFieldCount is
   * whatever number of observed slots that subclass declares.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOpenGoogleDrive, AppCompatImageView ivBack, AppCompatImageView ivDownload,
      PdfViewerView pdfViewer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenGoogleDrive = btnOpenGoogleDrive;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.pdfViewer = pdfViewer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a component set globally through DataBindingUtil is
    // the only one applied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and does not receive the
    // new view.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  /**
   * The view must have been inflated from activity_pdf_viewer; the cast in the two-argument
   * overload depends on that layout id.
   */
  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}
