/*
 * Exposes nine views of the post list header layout as public final fields, assigned once in the
 * constructor. Static inflate and bind overloads create a binding for
 * R.layout.view_post_list_header or attach one to an existing view of it. Overloads without a
 * component argument pass DataBindingUtil's default component on, so every path ends in
 * inflateInternal or bind with that layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewPostListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final ImageFilterView ivProfile;

  @NonNull
  public final AppCompatImageView ivRead;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostType;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ViewPostListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMore, ImageFilterView ivProfile, AppCompatImageView ivRead,
      ConstraintLayout statusContainer, AppCompatTextView tvDate, AppCompatTextView tvName,
      AppCompatTextView tvPostType, AppCompatTextView tvStatus, AppCompatTextView tvTitle) {
    // The concrete binding passes 0 here, as it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set once from a view the concrete binding found in the inflated layout, so it
    // stays fixed for the life of the binding.
    this.btnMore = btnMore;
    this.ivProfile = ivProfile;
    this.ivRead = ivRead;
    this.statusContainer = statusContainer;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPostType = tvPostType;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewPostListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPostListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object, and the typed overloads above
    // delegate here.
    return ViewDataBinding.<ViewPostListHeaderBinding>inflateInternal(inflater, R.layout.view_post_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPostListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header gets no parent-derived layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ViewPostListHeaderBinding>inflateInternal(inflater, R.layout.view_post_list_header, null, false, component);
  }

  @NonNull
  public static ViewPostListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPostListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from view_post_list_header. The cast relies on the library
    // returning a binding for that layout.
    return (ViewPostListHeaderBinding)bind(component, view, R.layout.view_post_list_header);
  }
}
