/*
 * Exposes the two button containers of the apply-document menu dialog as typed fields. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that takes the component explicitly.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogApplyDocumentMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnApplyDocument;

  @NonNull
  public final LinearLayoutCompat btnSubmitResults;

  /**
   * Receives views that have already been found in the layout; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected DialogApplyDocumentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnApplyDocument, LinearLayoutCompat btnSubmitResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDocument = btnApplyDocument;
    this.btnSubmitResults = btnSubmitResults;
  }

  @NonNull
  public static DialogApplyDocumentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyDocumentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyDocumentMenuBinding>inflateInternal(inflater, R.layout.dialog_apply_document_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyDocumentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent, so the returned root is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyDocumentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogApplyDocumentMenuBinding>inflateInternal(inflater, R.layout.dialog_apply_document_menu, null, false, component);
  }

  public static DialogApplyDocumentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyDocumentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from dialog_apply_document_menu.
    return (DialogApplyDocumentMenuBinding)bind(component, view, R.layout.dialog_apply_document_menu);
  }
}
