/*
 * Gives typed access to the views of the activity_room_search layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_room_search. Each bind overload
 * ends in the inherited bind with the same id, so the object returned is the concrete binding the
 * library pairs with that layout. No variable setters are declared here, so once it is created its
 * only use is reading the view fields.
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

public abstract class ActivityRoomSearchBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  /**
   * Stores the views the subclass found in the inflated hierarchy; _localFieldCount goes straight
   * to ViewDataBinding and is not kept here.
   */
  protected ActivityRoomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, ConstraintLayout clEmpty, EditText etSearch,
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
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so this behaves like the four-argument overload
    // called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSearchBinding>inflateInternal(inflater, R.layout.activity_room_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActivityRoomSearchBinding>inflateInternal(inflater, R.layout.activity_room_search, null, false, component);
  }

  public static ActivityRoomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding class to create for view, and the
    // result is cast to this type.
    return (ActivityRoomSearchBinding)bind(component, view, R.layout.activity_room_search);
  }
}
