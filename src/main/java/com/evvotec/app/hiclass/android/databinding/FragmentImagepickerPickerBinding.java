/*
 * Exposes the nine named views of the image picker list layout as final fields that a subclass
 * sets once. They include a swipe-to-refresh container, two recycler views and an encoding toggle
 * row. There are two ways to create the binding. The inflate overloads pass
 * R.layout.fragment_imagepicker_picker to ViewDataBinding.inflateInternal and build a new tree.
 * The bind overloads pass the same id to ViewDataBinding.bind for a view that already exists.
 * Overloads without a component argument read DataBindingUtil.getDefaultComponent and defer to the
 * deprecated forms that take one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for fragment_imagepicker_picker. It holds the views by id.
 */
public abstract class FragmentImagepickerPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.CheckedSwitchCompat cbVideoEncoding;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEncoding;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageEmpty;

  @NonNull
  public final android.widget.LinearLayout llTop;

  /**
   * Declared with the app's EmptyRecyclerView type, so the layout's recycler_view element must be
   * that class. Otherwise the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker.EmptyRecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectedImage;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVideoEncoding;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewEmpty;

  /**
   * The parameter order must match the order in which the subclass passes its looked-up views.
   * Each argument is stored unchanged in the field of the same name.
   */
  protected FragmentImagepickerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evvotec.app.hiclass.android.refactoring.ui.common.component.CheckedSwitchCompat cbVideoEncoding,
      androidx.constraintlayout.widget.ConstraintLayout clEncoding,
      androidx.appcompat.widget.AppCompatImageView imageEmpty,
      android.widget.LinearLayout llTop,
      com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker.EmptyRecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView rvSelectedImage,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout,
      androidx.appcompat.widget.AppCompatTextView tvVideoEncoding,
      android.view.View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVideoEncoding = cbVideoEncoding;
    this.clEncoding = clEncoding;
    this.imageEmpty = imageEmpty;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rvSelectedImage = rvSelectedImage;
    this.swipeLayout = swipeLayout;
    this.tvVideoEncoding = tvVideoEncoding;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentImagepickerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params. When attachToRoot is true, the inflated root is also
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagepickerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagepickerPickerBinding>inflateInternal(inflater, R.layout.fragment_imagepicker_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagepickerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagepickerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<FragmentImagepickerPickerBinding>inflateInternal(inflater, R.layout.fragment_imagepicker_picker, null, false, component);
  }

  public static FragmentImagepickerPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagepickerPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind routine returns the base ViewDataBinding type, so the result is cast back to
    // this binding type.
    return (FragmentImagepickerPickerBinding)bind(component, view, R.layout.fragment_imagepicker_picker);
  }
}
