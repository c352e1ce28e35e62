/*
 * Declares the binding for the item_school_list row: a subscribe button, a thumbnail ImageView, a
 * layoutSchoolInfo container and two text views, tvAdress and tvSchoolName, plus a slot for a
 * SchoolReadModel. The concrete subclass implements setItem and decides which views the model
 * feeds; getItem returns the last stored value. All inflate and bind factories resolve through
 * ViewDataBinding with that layout, the shorter overloads passing DataBindingUtil's default
 * component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel;

public abstract class ItemSchoolListBinding extends ViewDataBinding {
  @Bindable
  protected SchoolReadModel mItem;

  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutSchoolInfo;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * The five views must be passed in the order declared here, since each parameter is assigned
   * straight to the field of the same name.
   */
  protected ItemSchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubscribe, ImageView ivThumb, LinearLayout layoutSchoolInfo,
      TextView tvAdress, TextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.ivThumb = ivThumb;
    this.layoutSchoolInfo = layoutSchoolInfo;
    this.tvAdress = tvAdress;
    this.tvSchoolName = tvSchoolName;
  }

  public abstract void setItem(@Nullable SchoolReadModel item);

  @Nullable
  public SchoolReadModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, but root still provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolListBinding>inflateInternal(inflater, R.layout.item_school_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller adds the returned root to a container.
    return ViewDataBinding.<ItemSchoolListBinding>inflateInternal(inflater, R.layout.item_school_list, null, false, component);
  }

  public static ItemSchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_school_list.
    return (ItemSchoolListBinding)bind(component, view, R.layout.item_school_list);
  }
}
