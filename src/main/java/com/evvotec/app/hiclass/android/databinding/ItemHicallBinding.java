/*
 * Declares the typed view holder for the item_hicall layout. It keeps direct references to the
 * row's container, call type icon, three text views and a plain view, plus the bindable item whose
 * values fill them. Callers get an instance either through inflate, which creates the layout, or
 * through bind, which wraps a view already built from that layout. Both paths go through the data
 * binding library with a binding component. setItem is left abstract, so the concrete subclass
 * decides how an item reaches the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.HicallListModel;

public abstract class ItemHicallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallInfo;

  @NonNull
  public final AppCompatImageView ivCallType;

  @NonNull
  public final AppCompatTextView tvCallTime;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View view;

  /**
   * Holds the last item passed to setItem; getItem returns it unchanged and gives null before any
   * item is set.
   */
  @Bindable
  protected HicallListModel mItem;

  protected ItemHicallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallInfo, AppCompatImageView ivCallType, AppCompatTextView tvCallTime,
      AppCompatTextView tvClass, AppCompatTextView tvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallInfo = clCallInfo;
    this.ivCallType = ivCallType;
    this.tvCallTime = tvCallTime;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.view = view;
  }

  public abstract void setItem(@Nullable HicallListModel item);

  @Nullable
  public HicallListModel getItem() {
    return mItem;
  }

  /**
   * Uses the library's default component. With attachToRoot true the new view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemHicallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHicallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHicallBinding>inflateInternal(inflater, R.layout.item_hicall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHicallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is never attached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemHicallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHicallBinding>inflateInternal(inflater, R.layout.item_hicall, null, false, component);
  }

  public static ItemHicallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result straight to this type, so view must come from item_hicall.
   */
  @Deprecated
  public static ItemHicallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHicallBinding)bind(component, view, R.layout.item_hicall);
  }
}
