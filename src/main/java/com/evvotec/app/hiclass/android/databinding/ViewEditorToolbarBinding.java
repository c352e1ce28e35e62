/*
 * Holds typed references to the thirteen views of the view_editor_toolbar layout: one
 * ConstraintLayout, two dividers, a FrameLayout and nine image views. It also holds one bindable
 * value, isShowSetting. Instances come from the static inflate overloads or from bind on an
 * existing root. Each of these resolves R.layout.view_editor_toolbar through the data binding
 * library into the concrete subclass, whose constructor fills the final view fields. The subclass
 * also implements setIsShowSetting. It stores the value in mIsShowSetting, where getIsShowSetting
 * returns it and the binding pass reads it to set ivEditorSetting's visibility.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewEditorToolbarBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so callers can cache these
   * references.
   */
  @NonNull
  public final ConstraintLayout clBottomActionStyle;

  @NonNull
  public final View dividerActionStyleDetail;

  @NonNull
  public final View dividerEditor;

  @NonNull
  public final FrameLayout flTextBgColor;

  @NonNull
  public final AppCompatImageView ivEditorFile;

  @NonNull
  public final AppCompatImageView ivEditorPicture;

  @NonNull
  public final AppCompatImageView ivEditorSetting;

  @NonNull
  public final AppCompatImageView ivTextBgColor;

  @NonNull
  public final AppCompatImageView ivTextBgColorText;

  @NonNull
  public final AppCompatImageView ivTextBold;

  @NonNull
  public final AppCompatImageView ivTextColor;

  @NonNull
  public final AppCompatImageView ivTextSize;

  @NonNull
  public final AppCompatImageView ivTextUnderline;

  /**
   * A boxed Boolean, so it can be null. The concrete binding treats null like false when it
   * computes ivEditorSetting's visibility.
   */
  @Bindable
  protected Boolean mIsShowSetting;

  /**
   * The view parameters are in alphabetical order. Nine of them share the type AppCompatImageView,
   * so a misordered argument compiles but points a field at the wrong view.
   */
  protected ViewEditorToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomActionStyle, View dividerActionStyleDetail, View dividerEditor,
      FrameLayout flTextBgColor, AppCompatImageView ivEditorFile,
      AppCompatImageView ivEditorPicture, AppCompatImageView ivEditorSetting,
      AppCompatImageView ivTextBgColor, AppCompatImageView ivTextBgColorText,
      AppCompatImageView ivTextBold, AppCompatImageView ivTextColor, AppCompatImageView ivTextSize,
      AppCompatImageView ivTextUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomActionStyle = clBottomActionStyle;
    this.dividerActionStyleDetail = dividerActionStyleDetail;
    this.dividerEditor = dividerEditor;
    this.flTextBgColor = flTextBgColor;
    this.ivEditorFile = ivEditorFile;
    this.ivEditorPicture = ivEditorPicture;
    this.ivEditorSetting = ivEditorSetting;
    this.ivTextBgColor = ivTextBgColor;
    this.ivTextBgColorText = ivTextBgColorText;
    this.ivTextBold = ivTextBold;
    this.ivTextColor = ivTextColor;
    this.ivTextSize = ivTextSize;
    this.ivTextUnderline = ivTextUnderline;
  }

  /**
   * Until this is first called, mIsShowSetting stays null, so ivEditorSetting starts out GONE.
   */
  public abstract void setIsShowSetting(@Nullable Boolean isShowSetting);

  @Nullable
  public Boolean getIsShowSetting() {
    // Returns the last value passed to setIsShowSetting, or null if it was never called.
    return mIsShowSetting;
  }

  @NonNull
  public static ViewEditorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewEditorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, a non-null root only provides
    // layout params.
    return ViewDataBinding.<ViewEditorToolbarBinding>inflateInternal(inflater, R.layout.view_editor_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewEditorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement in a hierarchy to the
    // caller.
    return ViewDataBinding.<ViewEditorToolbarBinding>inflateInternal(inflater, R.layout.view_editor_toolbar, null, false, component);
  }

  public static ViewEditorToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewEditorToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_editor_toolbar layout for the cast to hold.
    return (ViewEditorToolbarBinding)bind(component, view, R.layout.view_editor_toolbar);
  }
}
