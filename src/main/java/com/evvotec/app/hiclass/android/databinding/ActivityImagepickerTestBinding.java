/*
 * Gives typed access to the eight views of the image picker test layout and to a bindable
 * PickerTestViewModel variable, plus static factories to inflate the layout or bind to an existing
 * view. The concrete subclass implements setViewmodel, while getViewmodel simply reads mViewmodel
 * back. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the
 * activity_imagepicker_test layout id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.ImagePickerTest;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityImagepickerTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final ImageView ivImageTest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @Bindable
  protected ImagePickerTest.PickerTestViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments arrive already cast and are stored once in final fields.
   */
  protected ActivityImagepickerTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn1, Button btn2, FrameLayout fl1, FrameLayout fl2,
      ImageView ivImageTest, Toolbar toolbar, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.ivImageTest = ivImageTest;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * A null model is accepted; getViewmodel returns whatever the implementation stored in
   * mViewmodel.
   */
  public abstract void setViewmodel(@Nullable ImagePickerTest.PickerTestViewModel viewmodel);

  @Nullable
  public ImagePickerTest.PickerTestViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. A null root leaves it
   * unattached and without parent layout params.
   */
  @NonNull
  public static ActivityImagepickerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagepickerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagepickerTestBinding>inflateInternal(inflater, R.layout.activity_imagepicker_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagepickerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate(inflater) lands here with a null root and attachToRoot false, so the caller must
   * attach binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityImagepickerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagepickerTestBinding>inflateInternal(inflater, R.layout.activity_imagepicker_test, null, false, component);
  }

  /**
   * The view must come from activity_imagepicker_test, because that layout id is passed on
   * unchanged.
   */
  public static ActivityImagepickerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagepickerTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImagepickerTestBinding)bind(component, view, R.layout.activity_imagepicker_test);
  }
}
