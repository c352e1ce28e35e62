/*
 * Declares the binding for the item_my_school layout. It exposes a thumbnail image view and a
 * school text view, and it holds one bindable SchoolSubscribeView input. The static inflate and
 * bind factories produce the concrete binding for that layout. The subclass implements setItem to
 * store the value and schedule a rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView;

@SuppressWarnings("deprecation")
public abstract class ItemMySchoolBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivThum;

  @NonNull
  public final TextView tvSchool;

  /**
   * This stays null until setItem is called in the subclass, and getItem returns it unchanged.
   */
  @Bindable
  protected SchoolSubscribeView mItem;

  /**
   * Both view arguments must come from the item_my_school layout so that the fields refer to the
   * right widgets.
   */
  protected ItemMySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThum, TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThum = ivThum;
    this.tvSchool = tvSchool;
  }

  /**
   * The implementation must store the value in mItem and request a rebind so that the views pick
   * up the change.
   */
  public abstract void setItem(@Nullable SchoolSubscribeView item);

  @Nullable
  public SchoolSubscribeView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app's default binding component and adds the view to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMySchoolBinding>inflateInternal(inflater, R.layout.item_my_school, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false for attaching, the returned root view has no parent layout
    // parameters.
    return ViewDataBinding.<ItemMySchoolBinding>inflateInternal(inflater, R.layout.item_my_school, null, false, component);
  }

  public static ItemMySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_my_school layout.
    return (ItemMySchoolBinding)bind(component, view, R.layout.item_my_school);
  }
}
