/*
 * Holds typed references to the views of the allergy settings layout and provides static ways to
 * obtain them, either by inflating R.layout.activity_allergy_settings or by wrapping a view that
 * is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call into
 * ViewDataBinding, which builds the concrete subclass whose constructor hands the located views to
 * this class.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityAllergySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views already found in the inflated hierarchy and keeps them as final fields. _root
   * and _localFieldCount go unchanged to ViewDataBinding, so each reference is fixed for the life
   * of the binding.
   */
  protected ActivityAllergySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RecyclerView rvList, Toolbar toolbar, AppCompatTextView tvGuide,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvGuide = tvGuide;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAllergySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never installed one still get a
    // binding; the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllergySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllergySettingsBinding>inflateInternal(inflater, R.layout.activity_allergy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllergySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllergySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is in no hierarchy until
    // the caller adds it, for example with setContentView.
    return ViewDataBinding.<ActivityAllergySettingsBinding>inflateInternal(inflater, R.layout.activity_allergy_settings, null, false, component);
  }

  public static ActivityAllergySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllergySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout. The cast relies on the base returning
    // a binding made for R.layout.activity_allergy_settings.
    return (ActivityAllergySettingsBinding)bind(component, view, R.layout.activity_allergy_settings);
  }
}
