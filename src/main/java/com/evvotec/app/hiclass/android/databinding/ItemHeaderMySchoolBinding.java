/*
 * Declares the typed handle for the my-school header layout, which exposes no views by id and one
 * bindable SchoolSubscribeView. inflate and bind create or attach item_header_my_school and return
 * the concrete binding, with the short overloads passing the default component on. setItem is
 * abstract, and getItem reads the protected field.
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
 * Binding for item_header_my_school. It holds the views by id and the bindable variables item.
 */
public abstract class ItemHeaderMySchoolBinding extends ViewDataBinding {
  /**
   * Stays null until setItem stores a value.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView mItem;

  /**
   * Has no view parameters because this binding keeps no view by id.
   */
  protected ItemHeaderMySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView item);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView getItem() {
    return mItem;
  }

  /**
   * Same as the four-argument overload with the default component; attachToRoot decides whether
   * the view is added to root.
   */
  @NonNull
  public static ItemHeaderMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderMySchoolBinding>inflateInternal(inflater, R.layout.item_header_my_school, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view stays detached.
   */
  @NonNull
  public static ItemHeaderMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderMySchoolBinding>inflateInternal(inflater, R.layout.item_header_my_school, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static ItemHeaderMySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderMySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderMySchoolBinding)bind(component, view, R.layout.item_header_my_school);
  }
}
