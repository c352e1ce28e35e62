/*
 * Declares the typed binding for the school search screen. It holds a final reference to each
 * bound view, including the included loading layout's binding, and the observable view-model
 * variable. Static factories inflate or bind the activity_school_search layout. A subclass
 * supplies setDatalist and the binding logic, and callers get an instance from inflate or bind
 * rather than from a constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.SchoolSearchViewModel;

public abstract class ActivitySchoolSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRequestNewSchool;

  @NonNull
  public final MaterialButton btnToolbarSearch;

  @NonNull
  public final ImageButton btnToolbarSearchDelete;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected SchoolSearchViewModel mDatalist;

  /**
   * Called only by a subclass, with views already taken from the inflated tree. _localFieldCount
   * is the number of observable slots that subclass watches.
   */
  protected ActivitySchoolSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRequestNewSchool, MaterialButton btnToolbarSearch,
      ImageButton btnToolbarSearchDelete, ConstraintLayout clEmpty, EditText etSearch,
      LoadingSecondBinding loadingSecond, LinearLayout rootView, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestNewSchool = btnRequestNewSchool;
    this.btnToolbarSearch = btnToolbarSearch;
    this.btnToolbarSearchDelete = btnToolbarSearchDelete;
    this.clEmpty = clEmpty;
    this.etSearch = etSearch;
    this.loadingSecond = loadingSecond;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * An implementation stores the model and schedules a rebind. getDatalist returns the last value
   * set, or null.
   */
  public abstract void setDatalist(@Nullable SchoolSearchViewModel datalist);

  @Nullable
  public SchoolSearchViewModel getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, and the data binding library picks the concrete binding
    // class registered for it.
    return ViewDataBinding.<ActivitySchoolSearchBinding>inflateInternal(inflater, R.layout.activity_school_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout params are applied; this suits setting an
    // activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolSearchBinding>inflateInternal(inflater, R.layout.activity_school_search, null, false, component);
  }

  public static ActivitySchoolSearchBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from activity_school_search, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (ActivitySchoolSearchBinding)bind(component, view, R.layout.activity_school_search);
  }
}
