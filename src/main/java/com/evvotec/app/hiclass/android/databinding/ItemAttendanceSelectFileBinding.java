/*
 * Exposes the card, the delete icon and the file-name view of the item_attendance_select_file
 * layout, together with a File item slot. The static inflate and bind overloads all resolve to the
 * same layout id, and the shorter ones supply DataBindingUtil's default component. Subclasses pass
 * the views in through the constructor and implement setItem.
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

import com.google.android.material.card.MaterialCardView;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;

public abstract class ItemAttendanceSelectFileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * Holds the File last given to setItem, which getItem returns as is; it is null before any call.
   */
  @Bindable
  protected File mItem;

  /**
   * All three views are non-null finals, set once when the layout is mapped.
   */
  protected ItemAttendanceSelectFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardRoot, AppCompatImageView ivDelete,
      AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.ivDelete = ivDelete;
    this.tvFileName = tvFileName;
  }

  /**
   * Implementations may only store the value; whether the views are refreshed is up to them.
   */
  public abstract void setItem(@Nullable File Item);

  @Nullable
  public File getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only lends
   * its layout parameters.
   */
  @NonNull
  public static ItemAttendanceSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceSelectFileBinding>inflateInternal(inflater, R.layout.item_attendance_select_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached.
    return ViewDataBinding.<ItemAttendanceSelectFileBinding>inflateInternal(inflater, R.layout.item_attendance_select_file, null, false, component);
  }

  /**
   * Attaches this binding type to a view already inflated from item_attendance_select_file.
   */
  public static ItemAttendanceSelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceSelectFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAttendanceSelectFileBinding)bind(component, view, R.layout.item_attendance_select_file);
  }
}
