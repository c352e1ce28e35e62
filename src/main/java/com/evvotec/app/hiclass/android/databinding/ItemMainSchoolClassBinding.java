/*
 * Declares the binding for the item_main_school_class layout: it exposes four of the layout's
 * views as public fields, holds the bound MainSchoolClassModel, and provides static factories to
 * inflate the layout or bind an existing view. A subclass fills the fields through the constructor
 * and implements setItem and the view updates.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel;

public abstract class ItemMainSchoolClassBinding extends ViewDataBinding {
  /**
   * Owner marker; the subclass shows it only when the item's manager flag is set.
   */
  @NonNull
  public final ImageView ivOwner;

  /**
   * Thumbnail container; the subclass finds it by id rather than by binding tag.
   */
  @NonNull
  public final FrameLayout thumbView;

  /**
   * Class name text, colored by the item's activate flag in the subclass.
   */
  @NonNull
  public final AppCompatTextView tvGradeBan;

  /**
   * School name text, colored the same way as the class name.
   */
  @NonNull
  public final AppCompatTextView tvSchoolName;

  /**
   * Written by the subclass's setItem; getItem returns it and gives null before any item is set.
   */
  @Bindable
  protected MainSchoolClassModel mItem;

  /**
   * The subclass passes these views in after finding them in the inflated layout; the fields are
   * final, so they never change after construction.
   */
  protected ItemMainSchoolClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOwner, FrameLayout thumbView, AppCompatTextView tvGradeBan,
      AppCompatTextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOwner = ivOwner;
    this.thumbView = thumbView;
    this.tvGradeBan = tvGradeBan;
    this.tvSchoolName = tvSchoolName;
  }

  public abstract void setItem(@Nullable MainSchoolClassModel item);

  @Nullable
  public MainSchoolClassModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMainSchoolClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSchoolClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainSchoolClassBinding>inflateInternal(inflater, R.layout.item_main_school_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainSchoolClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSchoolClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemMainSchoolClassBinding>inflateInternal(inflater, R.layout.item_main_school_class, null, false, component);
  }

  public static ItemMainSchoolClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainSchoolClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainSchoolClassBinding)bind(component, view, R.layout.item_main_school_class);
  }
}
