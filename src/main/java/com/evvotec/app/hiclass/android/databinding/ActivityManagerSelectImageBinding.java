/*
 * Declares the binding for the image selection screen. It exposes six located views as final
 * fields, holds one bindable SelectImageViewModel, and offers static helpers that either inflate
 * the layout or attach to an existing view. Storing the view model is left to a subclass, which
 * the inflate and bind calls get from the data binding library for this layout resource.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.editor.selectimage.SelectImageViewModel;

public abstract class ActivityManagerSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddImage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelectCount;

  /**
   * Set through the abstract setter and returned as is by the getter; null until a view model is
   * assigned.
   */
  @Bindable
  protected SelectImageViewModel mSelectImageViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already located and are stored unchanged.
   */
  protected ActivityManagerSelectImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddImage, AppCompatImageView ivBack, RecyclerView rvImages,
      Toolbar toolbar, AppCompatTextView tvSave, AppCompatTextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.ivBack = ivBack;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvSelectCount = tvSelectCount;
  }

  /**
   * Abstract so the subclass decides whether a new view model sets dirty flags or requests a
   * rebind.
   */
  public abstract void setSelectImageViewModel(@Nullable SelectImageViewModel selectImageViewModel);

  @Nullable
  public SelectImageViewModel getSelectImageViewModel() {
    return mSelectImageViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean the same as for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityManagerSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerSelectImageBinding>inflateInternal(inflater, R.layout.activity_manager_select_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityManagerSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerSelectImageBinding>inflateInternal(inflater, R.layout.activity_manager_select_image, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_manager_select_image, using the default
   * component.
   */
  public static ActivityManagerSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerSelectImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityManagerSelectImageBinding)bind(component, view, R.layout.activity_manager_select_image);
  }
}
