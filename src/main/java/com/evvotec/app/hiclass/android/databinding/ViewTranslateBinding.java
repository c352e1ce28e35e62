/*
 * Declares the typed view holder for the view_translate layout. It exposes each laid-out view as a
 * final field and keeps the three bindable inputs (uuid, view model, translate type) in protected
 * fields. Static factories inflate the layout or attach to an existing view. The overloads without
 * a component delegate to the component-taking ones with DataBindingUtil's default component, and
 * those call ViewDataBinding's inflateInternal or bind with R.layout.view_translate. Setters are
 * abstract, so a subclass decides which variable changes mark dirty state and schedule a rebind;
 * the getters only read the protected fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;

public abstract class ViewTranslateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTranslateContent;

  @NonNull
  public final AppCompatTextView tvTranslateTitle;

  @NonNull
  public final View viewLeftDivider;

  @NonNull
  public final WebView wvContents;

  @Bindable
  protected String mUuid;

  @Bindable
  protected TranslationViewModel mViewModel;

  @Bindable
  protected TranslationView.TranslateType mType;

  /**
   * Receives views that a subclass has already located and stores them; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve before any setter runs.
   */
  protected ViewTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, Barrier barrierTop, Button btnAction, LinearLayout llContents,
      ProgressBar progress, ConstraintLayout rootView, AppCompatTextView tvTranslateContent,
      AppCompatTextView tvTranslateTitle, View viewLeftDivider, WebView wvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.btnAction = btnAction;
    this.llContents = llContents;
    this.progress = progress;
    this.rootView = rootView;
    this.tvTranslateContent = tvTranslateContent;
    this.tvTranslateTitle = tvTranslateTitle;
    this.viewLeftDivider = viewLeftDivider;
    this.wvContents = wvContents;
  }

  /**
   * Abstract so the concrete binding decides whether a new uuid triggers a rebind; getUuid only
   * returns whatever that setter last stored.
   */
  public abstract void setUuid(@Nullable String uuid);

  @Nullable
  public String getUuid() {
    return mUuid;
  }

  public abstract void setViewModel(@Nullable TranslationViewModel viewModel);

  @Nullable
  public TranslationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setType(@Nullable TranslationView.TranslateType type);

  @Nullable
  public TranslationView.TranslateType getType() {
    return mType;
  }

  /**
   * Convenience overload, the same as the four-argument form with DataBindingUtil's default
   * binding component.
   */
  @NonNull
  public static ViewTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTranslateBinding>inflateInternal(inflater, R.layout.view_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTranslateBinding>inflateInternal(inflater, R.layout.view_translate, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_translate instead of inflating a new one; the cast in
   * the overload below expects that layout.
   */
  public static ViewTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTranslateBinding)bind(component, view, R.layout.view_translate);
  }
}
