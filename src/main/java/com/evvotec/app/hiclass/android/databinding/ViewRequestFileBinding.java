/*
 * Abstract binding for the request-file layout: it exposes the delete and icon image views and the
 * file-name text view, plus one bindable RequestFileModel. setItem is abstract, so the subclass
 * decides what storing a model does, while getItem returns the stored field. Every static inflate
 * and bind overload goes through ViewDataBinding's inflateInternal or bind with this layout id.
 * When no component is supplied, DataBindingUtil's default component is used.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.RequestFileModel;

public abstract class ViewRequestFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvFileName;

  @Bindable
  protected RequestFileModel mItem;

  /**
   * View parameters are in alphabetical order of field name, and subclasses must pass them in that
   * order.
   */
  protected ViewRequestFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatImageView ivIcon, AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvFileName = tvFileName;
  }

  /**
   * ViewRequestFileBindingImpl's version only stores the model.
   */
  public abstract void setItem(@Nullable RequestFileModel item);

  @Nullable
  public RequestFileModel getItem() {
    // Returns the last model set, or null.
    return mItem;
  }

  @NonNull
  public static ViewRequestFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_request_file, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRequestFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRequestFileBinding>inflateInternal(inflater, R.layout.view_request_file, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRequestFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_request_file, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRequestFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRequestFileBinding>inflateInternal(inflater, R.layout.view_request_file, null, false, component);
  }

  public static ViewRequestFileBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component, R.layout.view_request_file)
   */
  @Deprecated
  public static ViewRequestFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_request_file.
    return (ViewRequestFileBinding)bind(component, view, R.layout.view_request_file);
  }
}
