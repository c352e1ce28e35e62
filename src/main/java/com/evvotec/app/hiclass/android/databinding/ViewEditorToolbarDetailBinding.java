/*
 * Gives typed access to the twenty-three views of the view_editor_toolbar_detail layout. These are
 * three ConstraintLayout panels, a divider, and nineteen image views whose names split them into
 * background color, size and text color groups; each color group has its own check image. No
 * binding variable is declared, so besides the view fields the class offers only the static
 * inflate and bind entry points. Each entry point resolves R.layout.view_editor_toolbar_detail
 * through the data binding library. The library creates the concrete subclass, whose constructor
 * passes the views into the final fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewEditorToolbarDetailBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned only in the constructor, so a reference read once stays
   * valid for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clBackgroundColorDetail;

  @NonNull
  public final ConstraintLayout clFontSizeDetail;

  @NonNull
  public final ConstraintLayout clTextColorDetail;

  @NonNull
  public final View dividerToolbarDetail;

  /**
   * Six numbered background views come first, followed by ivBackgroundColorCheck and
   * ivBackgroundColorNone. This class attaches no value to the numbers 1 to 6.
   */
  @NonNull
  public final AppCompatImageView ivBackgroundColor1;

  @NonNull
  public final AppCompatImageView ivBackgroundColor2;

  @NonNull
  public final AppCompatImageView ivBackgroundColor3;

  @NonNull
  public final AppCompatImageView ivBackgroundColor4;

  @NonNull
  public final AppCompatImageView ivBackgroundColor5;

  @NonNull
  public final AppCompatImageView ivBackgroundColor6;

  @NonNull
  public final AppCompatImageView ivBackgroundColorCheck;

  @NonNull
  public final AppCompatImageView ivBackgroundColorNone;

  /**
   * The three size views are declared alphabetically (large, medium, normal), which may not match
   * any ordering by size.
   */
  @NonNull
  public final AppCompatImageView ivSizeLarge;

  @NonNull
  public final AppCompatImageView ivSizeMedium;

  @NonNull
  public final AppCompatImageView ivSizeNormal;

  /**
   * Seven text color views plus ivTextColorCheck, declared in alphabetical order.
   */
  @NonNull
  public final AppCompatImageView ivTextColorBlack;

  @NonNull
  public final AppCompatImageView ivTextColorBlue;

  @NonNull
  public final AppCompatImageView ivTextColorCheck;

  @NonNull
  public final AppCompatImageView ivTextColorGreen;

  @NonNull
  public final AppCompatImageView ivTextColorOrange;

  @NonNull
  public final AppCompatImageView ivTextColorPurple;

  @NonNull
  public final AppCompatImageView ivTextColorRed;

  @NonNull
  public final AppCompatImageView ivTextColorYellow;

  /**
   * The parameters follow the field declaration order. Twenty of them are AppCompatImageView, so a
   * misordered argument still compiles but binds the wrong view.
   */
  protected ViewEditorToolbarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackgroundColorDetail,
      ConstraintLayout clFontSizeDetail, ConstraintLayout clTextColorDetail,
      View dividerToolbarDetail, AppCompatImageView ivBackgroundColor1,
      AppCompatImageView ivBackgroundColor2, AppCompatImageView ivBackgroundColor3,
      AppCompatImageView ivBackgroundColor4, AppCompatImageView ivBackgroundColor5,
      AppCompatImageView ivBackgroundColor6, AppCompatImageView ivBackgroundColorCheck,
      AppCompatImageView ivBackgroundColorNone, AppCompatImageView ivSizeLarge,
      AppCompatImageView ivSizeMedium, AppCompatImageView ivSizeNormal,
      AppCompatImageView ivTextColorBlack, AppCompatImageView ivTextColorBlue,
      AppCompatImageView ivTextColorCheck, AppCompatImageView ivTextColorGreen,
      AppCompatImageView ivTextColorOrange, AppCompatImageView ivTextColorPurple,
      AppCompatImageView ivTextColorRed, AppCompatImageView ivTextColorYellow) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackgroundColorDetail = clBackgroundColorDetail;
    this.clFontSizeDetail = clFontSizeDetail;
    this.clTextColorDetail = clTextColorDetail;
    this.dividerToolbarDetail = dividerToolbarDetail;
    this.ivBackgroundColor1 = ivBackgroundColor1;
    this.ivBackgroundColor2 = ivBackgroundColor2;
    this.ivBackgroundColor3 = ivBackgroundColor3;
    this.ivBackgroundColor4 = ivBackgroundColor4;
    this.ivBackgroundColor5 = ivBackgroundColor5;
    this.ivBackgroundColor6 = ivBackgroundColor6;
    this.ivBackgroundColorCheck = ivBackgroundColorCheck;
    this.ivBackgroundColorNone = ivBackgroundColorNone;
    this.ivSizeLarge = ivSizeLarge;
    this.ivSizeMedium = ivSizeMedium;
    this.ivSizeNormal = ivSizeNormal;
    this.ivTextColorBlack = ivTextColorBlack;
    this.ivTextColorBlue = ivTextColorBlue;
    this.ivTextColorCheck = ivTextColorCheck;
    this.ivTextColorGreen = ivTextColorGreen;
    this.ivTextColorOrange = ivTextColorOrange;
    this.ivTextColorPurple = ivTextColorPurple;
    this.ivTextColorRed = ivTextColorRed;
    this.ivTextColorYellow = ivTextColorYellow;
  }

  @NonNull
  public static ViewEditorToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewEditorToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, a non-null root still lends
    // its layout params.
    return ViewDataBinding.<ViewEditorToolbarDetailBinding>inflateInternal(inflater, R.layout.view_editor_toolbar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditorToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewEditorToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ViewEditorToolbarDetailBinding>inflateInternal(inflater, R.layout.view_editor_toolbar_detail, null, false, component);
  }

  public static ViewEditorToolbarDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewEditorToolbarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated view_editor_toolbar_detail layout;
    // the layout id selects the binding class.
    return (ViewEditorToolbarDetailBinding)bind(component, view, R.layout.view_editor_toolbar_detail);
  }
}
