/*
 * Declares the typed view holder for the view_translate_v2 layout. It exposes the root
 * ConstraintLayout, a language button and a translate text view as final fields, and holds a uuid
 * and a TranslationViewModel as bindable inputs. Its static inflate and bind overloads mirror
 * those of ViewTranslateBinding but target R.layout.view_translate_v2; the forms without a
 * component use DataBindingUtil's default component. The setters are abstract, leaving it to the
 * subclass whether assigning a variable affects the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;

public abstract class ViewTranslateV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton tvLanguage;

  @NonNull
  public final AppCompatTextView tvTranslate;

  @Bindable
  protected String mUuid;

  @Bindable
  protected TranslationViewModel mTranslationViewModel;

  /**
   * Stores views that a subclass has already located; _localFieldCount sizes the observer slots
   * kept by ViewDataBinding.
   */
  protected ViewTranslateV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, AppCompatButton tvLanguage, AppCompatTextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
    this.tvTranslate = tvTranslate;
  }

  public abstract void setUuid(@Nullable String uuid);

  @Nullable
  public String getUuid() {
    return mUuid;
  }

  public abstract void setTranslationViewModel(@Nullable TranslationViewModel translationViewModel);

  @Nullable
  public TranslationViewModel getTranslationViewModel() {
    return mTranslationViewModel;
  }

  /**
   * Convenience overload, the same as the four-argument form with DataBindingUtil's default
   * binding component.
   */
  @NonNull
  public static ViewTranslateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTranslateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTranslateV2Binding>inflateInternal(inflater, R.layout.view_translate_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTranslateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTranslateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTranslateV2Binding>inflateInternal(inflater, R.layout.view_translate_v2, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from view_translate_v2; the cast in the overload
   * below expects that layout.
   */
  public static ViewTranslateV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTranslateV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTranslateV2Binding)bind(component, view, R.layout.view_translate_v2);
  }
}
