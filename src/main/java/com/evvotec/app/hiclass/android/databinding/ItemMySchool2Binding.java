/*
 * Declares the binding for the item_my_school2 layout. Its one exposed view is a thumbnail image,
 * and its one bindable input is a MainSchoolClassModel. The static inflate and bind factories
 * produce the concrete binding for that layout. The subclass implements setItem to store the model
 * and schedule a rebind, and getItem returns the last stored value.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel;

@SuppressWarnings("deprecation")
public abstract class ItemMySchool2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * This stays null until setItem is called, so any caller reading it through getItem must allow
   * for null.
   */
  @Bindable
  protected MainSchoolClassModel mItem;

  /**
   * The thumbnail passed in must be the image view from the item_my_school2 layout.
   */
  protected ItemMySchool2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setItem(@Nullable MainSchoolClassModel item);

  @Nullable
  public MainSchoolClassModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMySchool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySchool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates item_my_school2 and returns the binding for it; with attachToRoot true the
    // result is added to root.
    return ViewDataBinding.<ItemMySchool2Binding>inflateInternal(inflater, R.layout.item_my_school2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySchool2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySchool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching the view to one.
    return ViewDataBinding.<ItemMySchool2Binding>inflateInternal(inflater, R.layout.item_my_school2, null, false, component);
  }

  public static ItemMySchool2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMySchool2Binding bind(@NonNull View view, @Nullable Object component) {
    // This only succeeds for a view whose root belongs to item_my_school2.
    return (ItemMySchool2Binding)bind(component, view, R.layout.item_my_school2);
  }
}
