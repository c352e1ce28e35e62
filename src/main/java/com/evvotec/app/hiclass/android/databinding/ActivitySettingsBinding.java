/*
 * Declares the typed handles for activity_settings: thirteen views found by id, one of them the
 * nested ToolbarBinding of an included layout, plus four bindable variables, isPushUsed, language,
 * isMarketingUsed and buildConfig. Each variable has an abstract setter for the subclass and a
 * getter that reads the protected field the setter writes. The static inflate and bind overloads
 * all go through ViewDataBinding with R.layout.activity_settings; the ones without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_settings. It holds the views by id and the bindable variables isPushUsed, language, isMarketingUsed, buildConfig.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnLogout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnLogoutWithAllDevice;

  @NonNull
  public final android.widget.TextView btnPrivacyTerms;

  @NonNull
  public final android.widget.TextView btnServiceTerms;

  @NonNull
  public final android.widget.TextView btnSetLanguage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnSignout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat cbPushNoti;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat cbSms;

  @NonNull
  public final android.widget.LinearLayout descriptionSetLanguageContainer;

  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * A binding object, not a View; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvSectionSetLanguage;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Boxed, so it may be null as well as true or false, and it is null before setIsPushUsed runs.
   */
  @Bindable
  protected java.lang.Boolean mIsPushUsed;

  /**
   * Null until setLanguage runs.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode mLanguage;

  /**
   * Boxed like mIsPushUsed, so null is possible.
   */
  @Bindable
  protected java.lang.Boolean mIsMarketingUsed;

  /**
   * Holds the BuildConfig instance passed to setBuildConfig.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.BuildConfig mBuildConfig;

  /**
   * Parameters are in alphabetical field order; the two SwitchCompat and several TextView
   * parameters share types, so a swapped argument still compiles.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnLogout,
      androidx.appcompat.widget.AppCompatTextView btnLogoutWithAllDevice,
      android.widget.TextView btnPrivacyTerms,
      android.widget.TextView btnServiceTerms,
      android.widget.TextView btnSetLanguage,
      androidx.appcompat.widget.AppCompatTextView btnSignout,
      androidx.appcompat.widget.SwitchCompat cbPushNoti,
      androidx.appcompat.widget.SwitchCompat cbSms,
      android.widget.LinearLayout descriptionSetLanguageContainer,
      android.widget.ImageView ivIcon,
      com.evvotec.app.hiclass.android.databinding.ToolbarBinding toolbar,
      android.widget.TextView tvSectionSetLanguage,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnLogoutWithAllDevice = btnLogoutWithAllDevice;
    this.btnPrivacyTerms = btnPrivacyTerms;
    this.btnServiceTerms = btnServiceTerms;
    this.btnSetLanguage = btnSetLanguage;
    this.btnSignout = btnSignout;
    this.cbPushNoti = cbPushNoti;
    this.cbSms = cbSms;
    this.descriptionSetLanguageContainer = descriptionSetLanguageContainer;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvSectionSetLanguage = tvSectionSetLanguage;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass writes mIsPushUsed, so getIsPushUsed returns the last value set here.
   */
  public abstract void setIsPushUsed(@Nullable java.lang.Boolean isPushUsed);

  @Nullable
  public java.lang.Boolean getIsPushUsed() {
    return mIsPushUsed;
  }

  public abstract void setLanguage(@Nullable com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode language);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode getLanguage() {
    return mLanguage;
  }

  public abstract void setIsMarketingUsed(@Nullable java.lang.Boolean isMarketingUsed);

  @Nullable
  public java.lang.Boolean getIsMarketingUsed() {
    return mIsMarketingUsed;
  }

  public abstract void setBuildConfig(@Nullable com.evvotec.app.hiclass.android.BuildConfig buildConfig);

  @Nullable
  public com.evvotec.app.hiclass.android.BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies its layout params without attaching the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view returns detached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
