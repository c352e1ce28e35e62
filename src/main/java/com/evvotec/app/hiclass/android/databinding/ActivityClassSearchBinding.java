/*
 * Exposes the views of activity_class_search as final typed fields, plus one bindable slot that
 * holds a ClassSearchActivity, and provides static factories that inflate the layout or wrap a
 * root that is already inflated. A concrete subclass passes in the views it finds through the
 * protected constructor and implements setDatalist, while getDatalist just reads the stored value
 * back. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_class_search.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSearchActivity;

public abstract class ActivityClassSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToolbarSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * rootView is the outermost LinearLayout of the layout, the same view that the base class treats
   * as the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the value last stored by setDatalist and is null until then.
   */
  @Bindable
  protected ClassSearchActivity mDatalist;

  protected ActivityClassSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToolbarSearch, EditText etSearch, AppCompatImageView ivBack,
      LinearLayout rootView, TabLayout tabLayout, ViewPager tabViewpager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarSearch = btnToolbarSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
    this.toolbar = toolbar;
  }

  /**
   * The setter is abstract so the subclass decides what a new value does; the getter below only
   * returns the field.
   */
  public abstract void setDatalist(@Nullable ClassSearchActivity Datalist);

  @Nullable
  public ClassSearchActivity getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form makes the one call that ties this class to its layout id, and the
    // other inflate overloads reach it.
    return ViewDataBinding.<ActivityClassSearchBinding>inflateInternal(inflater, R.layout.activity_class_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ActivityClassSearchBinding>inflateInternal(inflater, R.layout.activity_class_search, null, false, component);
  }

  public static ActivityClassSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_class_search layout, since the result is cast down from the
    // base binding type.
    return (ActivityClassSearchBinding)bind(component, view, R.layout.activity_class_search);
  }
}
