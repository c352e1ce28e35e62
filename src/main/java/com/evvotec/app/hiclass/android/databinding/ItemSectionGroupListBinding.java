/*
 * Gives typed access to the views of the item_section_group_list layout, a title text view and a
 * nested RecyclerView, along with a bindable SectionMain item. The static inflate methods build
 * the view tree through ViewDataBinding.inflateInternal, and bind wraps a tree that is already
 * inflated. The object these calls return comes from a subclass that implements setItem. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SectionMain;

public abstract class ItemSectionGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the SectionMain last passed to setItem and is null until then; getItem returns it, and
   * the subclass's binding pass reads it.
   */
  @Bindable
  protected SectionMain mItem;

  protected ItemSectionGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemSectionGroupListBindingImpl implements this by storing the item, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setItem(@Nullable SectionMain Item);

  @Nullable
  public SectionMain getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionGroupListBinding>inflateInternal(inflater, R.layout.item_section_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to one.
    return ViewDataBinding.<ItemSectionGroupListBinding>inflateInternal(inflater, R.layout.item_section_group_list, null, false, component);
  }

  public static ItemSectionGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy instead of inflating a new one; the cast assumes the view
    // was inflated from item_section_group_list.
    return (ItemSectionGroupListBinding)bind(component, view, R.layout.item_section_group_list);
  }
}
