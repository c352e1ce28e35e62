/*
 * Holds the two text views of the post write folder layout, tvFolder and tvFolderTitle, and
 * provides static ways to inflate that layout or bind an existing view of it. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated Object-typed
 * overloads. Those overloads call inflateInternal or bind with R.layout.view_post_write_folder.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewPostWriteFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFolder;

  @NonNull
  public final AppCompatTextView tvFolderTitle;

  protected ViewPostWriteFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFolder, AppCompatTextView tvFolderTitle) {
    // _localFieldCount goes to the base class unchanged and sets how many observable fields a
    // concrete binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are assigned once here from views found in the inflated layout, and are final
    // afterwards.
    this.tvFolder = tvFolder;
    this.tvFolderTitle = tvFolderTitle;
  }

  @NonNull
  public static ViewPostWriteFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPostWriteFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPostWriteFolderBinding>inflateInternal(inflater, R.layout.view_post_write_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostWriteFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPostWriteFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPostWriteFolderBinding>inflateInternal(inflater, R.layout.view_post_write_folder, null, false, component);
  }

  @NonNull
  public static ViewPostWriteFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPostWriteFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_post_write_folder. The cast assumes the returned binding
    // belongs to that layout.
    return (ViewPostWriteFolderBinding)bind(component, view, R.layout.view_post_write_folder);
  }
}
