/*
 * Exposes the twenty-four views of the app_widget_meal_2x2 layout as final fields: six image
 * views, six linear layouts and twelve text views. Every static inflate overload ends in
 * inflateInternal with this layout and fills in the default component when none is given. bind
 * wraps a view tree that is already inflated. Fields are assigned once in the constructor from the
 * views a subclass looks up.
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
 * Binding for app_widget_meal_2x2. It holds the views by id.
 */
public abstract class AppWidgetMeal2x2Binding extends ViewDataBinding {
  /**
   * Typed as the platform ImageView rather than an AppCompat one, like every view field here.
   */
  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivMonthlyMeal;

  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final android.widget.ImageView ivThumbEmpty;

  /**
   * Six LinearLayout fields follow, each with a TextView of matching suffix, e.g. llEmpty with
   * tvEmpty; llMeal is the only one without such a TextView.
   */
  @NonNull
  public final android.widget.LinearLayout llDefaultGuide;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llMeal;

  @NonNull
  public final android.widget.LinearLayout llNeedLogin;

  @NonNull
  public final android.widget.LinearLayout llNeedSchool;

  @NonNull
  public final android.widget.LinearLayout llRequestFail;

  /**
   * tvContent1 to tvContent6 are six separate fields, not an array, so code that fills them must
   * address each one by name.
   */
  @NonNull
  public final android.widget.TextView tvContent1;

  @NonNull
  public final android.widget.TextView tvContent2;

  @NonNull
  public final android.widget.TextView tvContent3;

  @NonNull
  public final android.widget.TextView tvContent4;

  @NonNull
  public final android.widget.TextView tvContent5;

  @NonNull
  public final android.widget.TextView tvContent6;

  @NonNull
  public final android.widget.TextView tvDefaultGuide;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvNeedLogin;

  @NonNull
  public final android.widget.TextView tvNeedSchool;

  @NonNull
  public final android.widget.TextView tvRequestFail;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Takes twenty-four view arguments in field order, which is alphabetical by name. A subclass
   * must pass them in exactly this order: parameters of each type share that type, so a swap
   * compiles without any error.
   */
  protected AppWidgetMeal2x2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBackground,
      android.widget.ImageView ivEmpty,
      android.widget.ImageView ivLogo,
      android.widget.ImageView ivMonthlyMeal,
      android.widget.ImageView ivThumb,
      android.widget.ImageView ivThumbEmpty,
      android.widget.LinearLayout llDefaultGuide,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llMeal,
      android.widget.LinearLayout llNeedLogin,
      android.widget.LinearLayout llNeedSchool,
      android.widget.LinearLayout llRequestFail,
      android.widget.TextView tvContent1,
      android.widget.TextView tvContent2,
      android.widget.TextView tvContent3,
      android.widget.TextView tvContent4,
      android.widget.TextView tvContent5,
      android.widget.TextView tvContent6,
      android.widget.TextView tvDefaultGuide,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvNeedLogin,
      android.widget.TextView tvNeedSchool,
      android.widget.TextView tvRequestFail,
      android.widget.TextView tvTitle) {
    // The base constructor runs first, then each field is set once from its argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivEmpty = ivEmpty;
    this.ivLogo = ivLogo;
    this.ivMonthlyMeal = ivMonthlyMeal;
    this.ivThumb = ivThumb;
    this.ivThumbEmpty = ivThumbEmpty;
    this.llDefaultGuide = llDefaultGuide;
    this.llEmpty = llEmpty;
    this.llMeal = llMeal;
    this.llNeedLogin = llNeedLogin;
    this.llNeedSchool = llNeedSchool;
    this.llRequestFail = llRequestFail;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvDefaultGuide = tvDefaultGuide;
    this.tvEmpty = tvEmpty;
    this.tvNeedLogin = tvNeedLogin;
    this.tvNeedSchool = tvNeedSchool;
    this.tvRequestFail = tvRequestFail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppWidgetMeal2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWidgetMeal2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root as well as returned in the binding.
    return ViewDataBinding.<AppWidgetMeal2x2Binding>inflateInternal(inflater, R.layout.app_widget_meal_2x2, root, attachToRoot, component);
  }

  @NonNull
  public static AppWidgetMeal2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWidgetMeal2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root itself.
    return ViewDataBinding.<AppWidgetMeal2x2Binding>inflateInternal(inflater, R.layout.app_widget_meal_2x2, null, false, component);
  }

  public static AppWidgetMeal2x2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppWidgetMeal2x2Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view by this layout id and casts it to this type.
    return (AppWidgetMeal2x2Binding)bind(component, view, R.layout.app_widget_meal_2x2);
  }
}
