/*
 * Declares the views of activity_school_search_v2 as public final fields and offers static ways to
 * get a binding. inflate builds a new view tree from the layout, and bind wraps a tree that was
 * already inflated. The non-deprecated forms pass DataBindingUtil's default component to the
 * deprecated forms, which name R.layout.activity_school_search_v2 so that the right subclass is
 * built.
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
 * Binding for activity_school_search_v2. It holds the views by id.
 */
public abstract class ActivitySchoolSearchV2Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is marked non-null, so callers can use
   * it without checks.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSearch;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton ibtnClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGuide;

  /**
   * A subclass must pass the views in exactly this parameter order. Two parameters of the same
   * type, such as tvEmpty and tvGuide, would compile if swapped but would refer to the wrong
   * views.
   */
  protected ActivitySchoolSearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSearch,
      android.widget.EditText etInput,
      androidx.appcompat.widget.AppCompatImageButton ibtnClear,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.AppCompatTextView tvEmpty,
      androidx.appcompat.widget.AppCompatTextView tvGuide) {
    // The local field count goes to the base class, which sizes its table of watched observable
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.ibtnClear = ibtnClear;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static ActivitySchoolSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolSearchV2Binding>inflateInternal(inflater, R.layout.activity_school_search_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent: the call below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolSearchV2Binding>inflateInternal(inflater, R.layout.activity_school_search_v2, null, false, component);
  }

  public static ActivitySchoolSearchV2Binding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate forms use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolSearchV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper choose this class for the given view. The cast assumes
    // the view was inflated from that layout.
    return (ActivitySchoolSearchV2Binding)bind(component, view, R.layout.activity_school_search_v2);
  }
}
