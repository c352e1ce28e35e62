/*
 * Gives typed access to four views of the activity_interstitial_ad layout through public final
 * fields: an action button, the root ConstraintLayout, a thumbnail image and a message text. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that one
 * layout id. The data-binding runtime then builds the concrete subclass, which maps the view tree
 * and hands the views to the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityInterstitialAdBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Only subclasses call this, and they must pass the four views in this parameter order. Each
   * view is stored in the field of the same name, and nothing checks it beyond its static type.
   */
  protected ActivityInterstitialAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ConstraintLayout clRoot, AppCompatImageView ivThumbnail,
      AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clRoot = clRoot;
    this.ivThumbnail = ivThumbnail;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned getRoot() view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_interstitial_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root has no parent layout parameters until the
    // caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_interstitial_ad, null, false, component);
  }

  @Deprecated
  public static ActivityInterstitialAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that was inflated from activity_interstitial_ad.
    return (ActivityInterstitialAdBinding)bind(component, view, R.layout.activity_interstitial_ad);
  }

  public static ActivityInterstitialAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
