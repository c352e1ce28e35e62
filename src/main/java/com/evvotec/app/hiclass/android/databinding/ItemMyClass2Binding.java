/*
 * Describes the binding for the item_my_class2 layout: four view references and one bindable
 * MainSchoolClassModel item. Callers create it through inflate or bind and then pass the model to
 * setItem. setItem is abstract; a concrete subclass stores the item and schedules the rebind that
 * copies its values into these views. getItem returns whatever was last stored, or null before any
 * setItem.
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

public abstract class ItemMyClass2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final FrameLayout thumbView;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MainSchoolClassModel mItem;

  protected ItemMyClass2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOwner, FrameLayout thumbView, AppCompatTextView tvTeacherName,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOwner = ivOwner;
    this.thumbView = thumbView;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  public MainSchoolClassModel getItem() {
    return mItem;
  }

  /**
   * Implementations must store the item and mark the binding dirty so a later rebind reflects it.
   */
  public abstract void setItem(@Nullable MainSchoolClassModel item);

  @NonNull
  public static ItemMyClass2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyClass2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_class2; the concrete subclass is what maps its views into the fields above.
    return ViewDataBinding.<ItemMyClass2Binding>inflateInternal(inflater, R.layout.item_my_class2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyClass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyClass2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and not attached.
    return ViewDataBinding.<ItemMyClass2Binding>inflateInternal(inflater, R.layout.item_my_class2, null, false, component);
  }

  public static ItemMyClass2Binding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyClass2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_my_class2.
    return (ItemMyClass2Binding)bind(component, view, R.layout.item_my_class2);
  }
}
