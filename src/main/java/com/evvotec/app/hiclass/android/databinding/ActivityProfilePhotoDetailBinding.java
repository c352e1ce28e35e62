/*
 * Typed view holder for the activity_profile_photo_detail layout, exposing an edit-profile button,
 * a PhotoView image and a material toolbar as final fields. Each inflate and bind factory resolves
 * against R.layout.activity_profile_photo_detail; the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityProfilePhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A concrete subclass passes in views found in the inflated hierarchy; each field is set once
   * and never reassigned.
   */
  protected ActivityProfilePhotoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnEditProfile, PhotoView ivPhoto,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.ivPhoto = ivPhoto;
    this.toolbar = toolbar;
  }

  /**
   * Delegates to the component overload, using the default component.
   */
  @NonNull
  public static ActivityProfilePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityProfilePhotoDetailBinding>inflateInternal(inflater, R.layout.activity_profile_photo_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root and attachToRoot become null and false.
   */
  @NonNull
  public static ActivityProfilePhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfilePhotoDetailBinding>inflateInternal(inflater, R.layout.activity_profile_photo_detail, null, false, component);
  }

  /**
   * Attaches this typed holder to a view that was inflated elsewhere, using the default component.
   */
  public static ActivityProfilePhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePhotoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProfilePhotoDetailBinding)bind(component, view, R.layout.activity_profile_photo_detail);
  }
}
