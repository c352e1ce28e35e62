/*
 * Exposes the five views of the image picker detail layout, two Buttons, a FrameLayout, a TextView
 * and a RecyclerView, as public final fields, with no bound variables. Each static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_imagepicker_detail and casts the result; the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityImagepickerDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final FrameLayout detailContent;

  @NonNull
  public final TextView tvImagePosition;

  @NonNull
  public final RecyclerView vpVeiwPager;

  /**
   * Only stores the views handed in by the caller; _localFieldCount is passed on to the base class
   * unchanged.
   */
  protected ActivityImagepickerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnDownload, FrameLayout detailContent,
      TextView tvImagePosition, RecyclerView vpVeiwPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.detailContent = detailContent;
    this.tvImagePosition = tvImagePosition;
    this.vpVeiwPager = vpVeiwPager;
  }

  /**
   * Inflates under root with the default component; root is used for layout params, and the tree
   * is attached only when attachToRoot is true.
   */
  @NonNull
  public static ActivityImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (ActivityImagepickerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_imagepicker_detail, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component; the inflated root has no parent and must be added by the
   * caller.
   */
  @NonNull
  public static ActivityImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityImagepickerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_imagepicker_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, with no new inflation.
   */
  @NonNull
  public static ActivityImagepickerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagepickerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImagepickerDetailBinding)bind(component, view, R.layout.activity_imagepicker_detail);
  }
}
