/*
 * Gives typed access to the dialog_new_list_class_item layout, exposing its thumbnail
 * ImageFilterView and its title text view, and holds one bindable Clazz. The inflate overloads
 * default the component to DataBindingUtil.getDefaultComponent() and call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view already inflated from that
 * layout. The abstract setItem is the write path for mItem, and getItem returns whatever was last
 * stored, or null before any set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz;

public abstract class DialogNewListClassItemBinding extends ViewDataBinding {
  @NonNull
  public static DialogNewListClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewListClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewListClassItemBinding>inflateInternal(inflater, R.layout.dialog_new_list_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewListClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewListClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned view detached and without parent layout parameters.
    return ViewDataBinding.<DialogNewListClassItemBinding>inflateInternal(inflater, R.layout.dialog_new_list_class_item, null, false, component);
  }

  public static DialogNewListClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewListClassItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static base bind resolves the binding for this layout id, and the cast narrows it to
    // this type.
    return (DialogNewListClassItemBinding)bind(component, view, R.layout.dialog_new_list_class_item);
  }

  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected Clazz mItem;

  protected DialogNewListClassItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivThumb, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  /**
   * A null item is accepted; the implementation then binds a null image path and null title and
   * hides the icon.
   */
  public abstract void setItem(@Nullable Clazz item);

  @Nullable
  public Clazz getItem() {
    return mItem;
  }
}
