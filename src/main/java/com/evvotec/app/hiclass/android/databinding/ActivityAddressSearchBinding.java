/*
 * Holds typed view references and one bindable view model for the activity_address_search layout.
 * The layout has a toolbar with a search field and delete and cancel buttons, a swipe-refresh
 * list, an empty-state text and an included loading layout, which is exposed as a
 * LoadingSecondBinding. The view model lives in mDatalist: getDatalist only reads that field, and
 * setDatalist is abstract so the concrete subclass can store the value and schedule a rebind. An
 * instance comes either from the inflate overloads, which reach ViewDataBinding.inflateInternal
 * with R.layout.activity_address_search, or from bind on an existing root view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.AddressSearchViewModel;

public abstract class ActivityAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToolbarCancel;

  @NonNull
  public final ImageButton btnToolbarSearchDelete;

  @NonNull
  public final EditText etSearch;

  /**
   * This is a nested binding for the included layout, not a plain view, and the concrete subclass
   * runs its bindings as part of this one's.
   */
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * May be null; the concrete binding then shows the list and hides the empty text, because the
   * empty flag reads as false.
   */
  @Bindable
  protected AddressSearchViewModel mDatalist;

  protected ActivityAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToolbarCancel, ImageButton btnToolbarSearchDelete, EditText etSearch,
      LoadingSecondBinding loadingSecond, LinearLayout rootView, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarCancel = btnToolbarCancel;
    this.btnToolbarSearchDelete = btnToolbarSearchDelete;
    this.etSearch = etSearch;
    this.loadingSecond = loadingSecond;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The implementation stores the value in mDatalist and requests a rebind; the getter below
   * returns the field unchanged.
   */
  public abstract void setDatalist(@Nullable AddressSearchViewModel Datalist);

  @Nullable
  public AddressSearchViewModel getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so inflation is the same as calling the overload that takes a
    // component with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityAddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, null, false, component);
  }

  public static ActivityAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_address_search layout.
    return (ActivityAddressSearchBinding)bind(component, view, R.layout.activity_address_search);
  }
}
