/*
 * Holds typed references to the activity_signature layout: plain views, a SignatureWrapperView and
 * a nested ToolbarBinding for the included toolbar layout. ActivitySignatureBindingImpl calls the
 * protected constructor after mapping the inflated tree into an array, passing each entry here.
 * The static factories resolve the layout through DataBindingUtil's default component and
 * ViewDataBinding, and the concrete object they return is that Impl.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.signature.SignatureWrapperView;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  public final Button btnApply;

  public final ConstraintLayout clSignature;

  public final View divider;

  public final SignatureWrapperView signature;

  public final View space;

  /**
   * The binding of the included toolbar layout rather than a View. Its root view is reached
   * through getRoot(), and the Impl drives its rebinds and lifecycle owner.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvTermsContentSignature1;

  public final TextView tvTermsContentSignature2;

  public final TextView tvTermsContentSignature3;

  public final TextView tvTermsContentSignature4;

  public final TextView tvTermsTitleSignature;

  /**
   * The Impl passes 1 as _localFieldCount, which covers the toolbar binding, observed as local
   * field 0.
   */
  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, ConstraintLayout clSignature, View divider, SignatureWrapperView signature,
      View space, ToolbarBinding toolbar, TextView tvTermsContentSignature1,
      TextView tvTermsContentSignature2, TextView tvTermsContentSignature3,
      TextView tvTermsContentSignature4, TextView tvTermsTitleSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clSignature = clSignature;
    this.divider = divider;
    this.signature = signature;
    this.space = space;
    this.toolbar = toolbar;
    this.tvTermsContentSignature1 = tvTermsContentSignature1;
    this.tvTermsContentSignature2 = tvTermsContentSignature2;
    this.tvTermsContentSignature3 = tvTermsContentSignature3;
    this.tvTermsContentSignature4 = tvTermsContentSignature4;
    this.tvTermsTitleSignature = tvTermsTitleSignature;
  }

  /**
   * Inflates under root. When attachToRoot is false, root only supplies layout params.
   */
  public static ActivitySignatureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast is valid because the activity_signature layout id maps to
    // ActivitySignatureBindingImpl, a subclass of this type.
    return (ActivitySignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller must add the returned root to a container.
   */
  public static ActivitySignatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivitySignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_signature, using the default component.
   */
  public static ActivitySignatureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding bind(View view, Object component) {
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}
