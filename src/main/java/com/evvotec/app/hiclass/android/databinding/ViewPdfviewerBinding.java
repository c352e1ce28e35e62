/*
 * Gives typed access to the views of the PDF viewer layout and to its root ConstraintLayout. The
 * views are a zoomable page list, a ZoomLayout viewer, a single-image view, a circular progress
 * indicator and two text views. Each static factory resolves to inflateInternal or bind with
 * R.layout.view_pdfviewer, and a subclass for that layout fills the final fields through the
 * protected constructor. No binding variables are declared, so callers only read the fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfZoomRecyclerView;
import com.shopgun.android.zoomlayout.ZoomLayout;

public abstract class ViewPdfviewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSingleView;

  @NonNull
  public final ZoomLayout ivViewer;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * Unlike the other fields, this is the layout's root view itself, and the subclass fills it from
   * slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PdfZoomRecyclerView rvViewer;

  @NonNull
  public final AppCompatTextView tvProgressIndicator;

  @NonNull
  public final AppCompatTextView tvProgressMessage;

  /**
   * Arguments are matched only by position. For example, tvProgressIndicator and tvProgressMessage
   * share the AppCompatTextView type, so swapping them would compile but bind the wrong views.
   */
  protected ViewPdfviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSingleView, ZoomLayout ivViewer, CircularProgressIndicator progress,
      ConstraintLayout rootView, PdfZoomRecyclerView rvViewer, AppCompatTextView tvProgressIndicator,
      AppCompatTextView tvProgressMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSingleView = ivSingleView;
    this.ivViewer = ivViewer;
    this.progress = progress;
    this.rootView = rootView;
    this.rvViewer = rvViewer;
    this.tvProgressIndicator = tvProgressIndicator;
    this.tvProgressMessage = tvProgressMessage;
  }

  /**
   * With attachToRoot true the viewer is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ViewPdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPdfviewerBinding>inflateInternal(inflater, R.layout.view_pdfviewer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPdfviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ViewPdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPdfviewerBinding>inflateInternal(inflater, R.layout.view_pdfviewer, null, false, component);
  }

  public static ViewPdfviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from R.layout.view_pdfviewer.
   */
  @Deprecated
  public static ViewPdfviewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPdfviewerBinding)bind(component, view, R.layout.view_pdfviewer);
  }
}
