/*
 * Exposes the share button and type label of the item_apply_document layout and holds one bindable
 * WorksheetInfoModel for the row. Instances come from the inflate or bind factories, which pass
 * the item_apply_document layout id to ViewDataBinding. The row is then filled by passing a model
 * to setItem, whose concrete form lives in the subclass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.WorksheetInfoModel;

public abstract class ItemApplyDocumentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton ivShare;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Writing this field directly skips the dirty mark the subclass setter adds, leaving the views
   * stale until another rebind.
   */
  @Bindable
  protected WorksheetInfoModel mItem;

  /**
   * Only ivShare and tvType are public; the title and description views are kept private in the
   * subclass.
   */
  protected ItemApplyDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton ivShare, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable WorksheetInfoModel item);

  @Nullable
  public WorksheetInfoModel getItem() {
    return mItem;
  }

  /**
   * Passes the default binding component to the four-argument overload.
   */
  @NonNull
  public static ItemApplyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyDocumentBinding>inflateInternal(inflater, R.layout.item_apply_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @Deprecated
  @NonNull
  public static ItemApplyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyDocumentBinding>inflateInternal(inflater, R.layout.item_apply_document, null, false, component);
  }

  public static ItemApplyDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind; this holds only for a view inflated from
   * item_apply_document.
   */
  @Deprecated
  public static ItemApplyDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyDocumentBinding)bind(component, view, R.layout.item_apply_document);
  }
}
