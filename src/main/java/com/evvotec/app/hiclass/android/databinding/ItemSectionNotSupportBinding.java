/*
 * Abstract binding for the item_section_not_support layout: it keeps a bindable SectionMain item
 * but exposes no child views. The inflate overloads build the layout through inflateInternal, the
 * bind overloads wrap an existing view, and both return the concrete subclass. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.evvotec.app.hiclass.android.net.model.SectionMain;

public abstract class ItemSectionNotSupportBinding extends ViewDataBinding {
  /**
   * The subclass writes this in setItem; getItem returns it as stored.
   */
  @Bindable
  protected SectionMain mItem;

  /**
   * Takes no view arguments because no child view of this layout is exposed.
   */
  protected ItemSectionNotSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass only stores the item here.
   */
  public abstract void setItem(@Nullable SectionMain item);

  @Nullable
  public SectionMain getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionNotSupportBinding>inflateInternal(inflater, R.layout.item_section_not_support, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ItemSectionNotSupportBinding>inflateInternal(inflater, R.layout.item_section_not_support, null, false, component);
  }

  public static ItemSectionNotSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionNotSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_section_not_support.
    return (ItemSectionNotSupportBinding)bind(component, view, R.layout.item_section_not_support);
  }
}
