/*
 * Declares the single thumbView handle and the MainSchoolClassModel item of the item_main_default
 * layout. Callers reach the subclass through the inflate or bind overloads, which use
 * DataBindingUtil's default component when none is given. The subclass implements setItem and
 * renders the item into thumbView and an unexposed text view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel;

@SuppressWarnings("unused")
public abstract class ItemMainDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbView;

  /**
   * Assigned by the subclass's setItem and read during its executeBindings. getItem returns it,
   * and it is null until set.
   */
  @Bindable
  protected MainSchoolClassModel mItem;

  /**
   * thumbView must be the image view from the inflated tree. It is final, so it cannot be swapped
   * later.
   */
  protected ItemMainDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbView = thumbView;
  }

  public abstract void setItem(MainSchoolClassModel item);

  public MainSchoolClassModel getItem() {
    return mItem;
  }

  public static ItemMainDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates this layout id, so the binding type matches the inflated views.
    return ViewDataBinding.<ItemMainDefaultBinding>inflateInternal(inflater, R.layout.item_main_default, root, attachToRoot, component);
  }

  public static ItemMainDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainDefaultBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemMainDefaultBinding>inflateInternal(inflater, R.layout.item_main_default, null, false, component);
  }

  public static ItemMainDefaultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainDefaultBinding bind(View view, Object component) {
    // The lookup is keyed by this layout id, which is why the cast to this type holds.
    return (ItemMainDefaultBinding)bind(component, view, R.layout.item_main_default);
  }
}
