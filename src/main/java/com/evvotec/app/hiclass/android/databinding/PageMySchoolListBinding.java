/*
 * Declares the view fields and the one bindable variable of the page_my_school_list layout, along
 * with the static entry points that create a binding for it. The inflate overloads without a
 * component pass the default component on to the deprecated overloads, which call inflateInternal
 * with the layout id. bind attaches to an already inflated view in the same way. The concrete
 * setter for the variable is left to the subclass, which also chooses which views fill the three
 * fields.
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
 * Binding for page_my_school_list. It holds the views by id and the bindable variables myClassSchoolViewModel.
 */
public abstract class PageMySchoolListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSearchSchool;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as Object, so any value can be set. The getter returns whatever the subclass setter last
   * stored, or null before the setter is called.
   */
  @Bindable
  protected java.lang.Object mMyClassSchoolViewModel;

  protected PageMySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSearchSchool,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchSchool = btnSearchSchool;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setMyClassSchoolViewModel(@Nullable java.lang.Object myClassSchoolViewModel);

  @Nullable
  public java.lang.Object getMyClassSchoolViewModel() {
    return mMyClassSchoolViewModel;
  }

  @NonNull
  public static PageMySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<PageMySchoolListBinding>inflateInternal(inflater, R.layout.page_my_school_list, root, attachToRoot, component);
  }

  @NonNull
  public static PageMySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<PageMySchoolListBinding>inflateInternal(inflater, R.layout.page_my_school_list, null, false, component);
  }

  public static PageMySchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMySchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageMySchoolListBinding)bind(component, view, R.layout.page_my_school_list);
  }
}
