/*
 * Binds the tab section title layout: a plain ImageView, presumably a "new" marker by its name,
 * and a plain TextView title, both kept as non-null fields. Static inflate overloads create the
 * layout through inflateInternal with view_tab_section_title, and bind overloads attach to an
 * existing view. Overloads that take no component use DataBindingUtil's default.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewTabSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the two views passed in. The order is ivNew then tvTitle, and since they differ in
   * type a swap would not compile.
   */
  protected ViewTabSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNew, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNew = ivNew;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTabSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout resource, optional parent and attach choice straight to the base inflater.
    return ViewDataBinding.<ViewTabSectionTitleBinding>inflateInternal(inflater, R.layout.view_tab_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and unattached. The caller owns adding it to a hierarchy.
    return ViewDataBinding.<ViewTabSectionTitleBinding>inflateInternal(inflater, R.layout.view_tab_section_title, null, false, component);
  }

  public static ViewTabSectionTitleBinding bind(@NonNull View v) {
    // Uses the default component for the bind lookup.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabSectionTitleBinding bind(@NonNull View v, @Nullable Object component) {
    // Casts the base result. v must come from view_tab_section_title for the binding to match.
    return (ViewTabSectionTitleBinding)bind(component, v, R.layout.view_tab_section_title);
  }
}
