/*
 * Holds typed references to the seven views of activity_call_list_search, along with the static
 * methods that create an instance. inflate runs R.layout.activity_call_list_search through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that is already inflated from that
 * layout. A concrete subclass then passes each view to the protected constructor, which stores it
 * in a final field. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityCallListSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Typed as ConstraintLayout, so only ConstraintLayout methods are reachable through this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  /**
   * clEmpty and toolbar are both ConstraintLayout parameters, so swapping them would compile but
   * bind each field to the other view.
   */
  protected ActivityCallListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, ConstraintLayout clEmpty, EditText etSearch,
      AppCompatImageView ivDelete, RecyclerView rvSearch, ConstraintLayout toolbar,
      AppCompatTextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clEmpty = clEmpty;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static ActivityCallListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new root view; it is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallListSearchBinding>inflateInternal(inflater, R.layout.activity_call_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a container
    // and the caller must attach it.
    return ViewDataBinding.<ActivityCallListSearchBinding>inflateInternal(inflater, R.layout.activity_call_list_search, null, false, component);
  }

  public static ActivityCallListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under this layout id; the cast assumes the view came from
    // activity_call_list_search.
    return (ActivityCallListSearchBinding)bind(component, view, R.layout.activity_call_list_search);
  }
}
