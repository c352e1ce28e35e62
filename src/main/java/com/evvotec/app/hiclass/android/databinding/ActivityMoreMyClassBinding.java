/*
 * Declares the binding for the activity_more_my_class layout. It holds final references to the
 * layout's buttons, list, refresh layout and empty-message text, two included bindings, and one
 * bindable variable of the activity type. Subclasses implement setDatalist, while the static
 * inflate and bind methods build an instance through ViewDataBinding and use DataBindingUtil's
 * default component when none is given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.more.MoreMyClassActivity;

public abstract class ActivityMoreMyClassBinding extends ViewDataBinding {

  @NonNull
  public final Button btnJoinCodeClass;

  @NonNull
  public final Button btnMyClassEmpty;

  @NonNull
  public final Button btnSearchClass;

  @NonNull
  public final ConstraintLayout clJoinClassMember;

  /**
   * Included layouts such as loadingSecond and toolbar are held as their own bindings rather than
   * as plain views.
   */
  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Bindable backing field: it is written through the subclass's setDatalist and read back by
   * getDatalist.
   */
  @Bindable
  protected MoreMyClassActivity mDatalist;

  /**
   * Stores views already located by the subclass, and _localFieldCount tells the superclass how
   * many local fields are observed.
   */
  protected ActivityMoreMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoinCodeClass, Button btnMyClassEmpty, Button btnSearchClass,
      ConstraintLayout clJoinClassMember, LoadingSecondBinding loadingSecond, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar, TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinCodeClass = btnJoinCodeClass;
    this.btnMyClassEmpty = btnMyClassEmpty;
    this.btnSearchClass = btnSearchClass;
    this.clJoinClassMember = clJoinClassMember;
    this.loadingSecond = loadingSecond;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  public abstract void setDatalist(@Nullable MoreMyClassActivity Datalist);

  @Nullable
  public MoreMyClassActivity getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static ActivityMoreMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityMoreMyClassBinding>inflateInternal(inflater, R.layout.activity_more_my_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMoreMyClassBinding>inflateInternal(inflater, R.layout.activity_more_my_class, null, false, component);
  }

  public static ActivityMoreMyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreMyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view having come from
    // activity_more_my_class.
    return (ActivityMoreMyClassBinding)bind(component, view, R.layout.activity_more_my_class);
  }
}
