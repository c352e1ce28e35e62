/*
 * Holds typed references to the views of the activity_approval_signature layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_approval_signature, and
 * the data binding library then builds the concrete subclass, which fills these final fields
 * through the protected constructor. The non-deprecated overloads differ from the deprecated ones
 * only in passing DataBindingUtil.getDefaultComponent() as the component. Fields are assigned once
 * and marked @NonNull, so callers read them without null checks once a binding exists.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.signature.SignatureWrapperView;

public abstract class ActivityApprovalSignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Binding of the included loading layout rather than a plain view; its own views are reached
   * through this object, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final LoadingFullScreenBinding layoutLoading;

  /**
   * Custom signature view; this class only holds it, and the subclass configures it when bindings
   * execute.
   */
  @NonNull
  public final SignatureWrapperView signature;

  @NonNull
  public final View space;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTermsContentSignature1;

  @NonNull
  public final TextView tvTermsContentSignature2;

  @NonNull
  public final TextView tvTermsContentSignature3;

  @NonNull
  public final TextView tvTermsContentSignature4;

  @NonNull
  public final TextView tvTermsTitleSignature;

  /**
   * Called only by the concrete subclass with views already looked up from the inflated tree;
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The four content
   * TextViews share one type, so swapping two arguments would still compile and silently put the
   * wrong view in a field.
   */
  protected ActivityApprovalSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, ConstraintLayout clSignature, View divider,
      AppCompatImageView ivClose, LoadingFullScreenBinding layoutLoading,
      SignatureWrapperView signature, View space, MaterialToolbar toolbar,
      TextView tvTermsContentSignature1, TextView tvTermsContentSignature2,
      TextView tvTermsContentSignature3, TextView tvTermsContentSignature4,
      TextView tvTermsTitleSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clSignature = clSignature;
    this.divider = divider;
    this.ivClose = ivClose;
    this.layoutLoading = layoutLoading;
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
   * With attachToRoot false and a non-null root, the root only supplies layout params; with true
   * the inflated view is added to root at once.
   */
  @NonNull
  public static ActivityApprovalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalSignatureBinding>inflateInternal(inflater, R.layout.activity_approval_signature, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must place the root view
   * into a hierarchy itself.
   */
  @NonNull
  public static ActivityApprovalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalSignatureBinding>inflateInternal(inflater, R.layout.activity_approval_signature, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast relies
   * on the library returning the binding registered for R.layout.activity_approval_signature.
   */
  public static ActivityApprovalSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApprovalSignatureBinding)bind(component, view, R.layout.activity_approval_signature);
  }
}
