/*
 * Declares the binding type for the board-reorder screen: three views found by id and one bindable
 * variable, item. The subclass that is instantiated takes the view references through the
 * protected constructor and implements setItem. The static inflate and bind methods create or look
 * up that subclass for the R.layout.activity_class_board_change_order layout. They go through
 * DataBindingUtil's default component unless one is given.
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
 * Binding for activity_class_board_change_order. It holds the views by id and the bindable variables item.
 */
public abstract class ActivityClassBoardChangeOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBoardList;

  @NonNull
  public final androidx.core.widget.NestedScrollView svScroller;

  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is passed
   * straight to ViewDataBinding, which sizes its listener slots from it.
   */
  protected ActivityClassBoardChangeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rvBoardList,
      androidx.core.widget.NestedScrollView svScroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvBoardList = rvBoardList;
    this.svScroller = svScroller;
  }

  /**
   * Abstract because the subclass must also raise its dirty flag and request a rebind, not just
   * store the value.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityClassBoardChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated layout is added
    // to root; when root is given it also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBoardChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it, found through the
    // registered mapper.
    return ViewDataBinding.<ActivityClassBoardChangeOrderBinding>inflateInternal(inflater, R.layout.activity_class_board_change_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassBoardChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBoardChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the caller is responsible for adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityClassBoardChangeOrderBinding>inflateInternal(inflater, R.layout.activity_class_board_change_order, null, false, component);
  }

  /**
   * For an already inflated view of this layout, such as one inflated by setContentView. It binds
   * using the default component.
   */
  public static ActivityClassBoardChangeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassBoardChangeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view. The cast assumes the view
    // was inflated from this layout.
    return (ActivityClassBoardChangeOrderBinding)bind(component, view, R.layout.activity_class_board_change_order);
  }
}
