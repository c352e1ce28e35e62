/*
 * Gives typed access to the item_section_keyword layout and holds one SectionMain item for it.
 * Callers get an instance in one of two ways: by inflating the layout through an inflate overload,
 * or by wrapping a view that is already inflated with bind. Both paths end in ViewDataBinding,
 * which picks the concrete subclass for this layout id. The item is written through the abstract
 * setItem and read back through getItem.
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

public abstract class ItemSectionKeywordBinding extends ViewDataBinding {
  /**
   * Holds the item last stored by a subclass's setItem; getItem returns it unchanged, and it is
   * null until then.
   */
  @Bindable
  protected SectionMain mItem;

  protected ItemSectionKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SectionMain item);

  @Nullable
  public SectionMain getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this behaves like the four-argument form
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionKeywordBinding>inflateInternal(inflater, R.layout.item_section_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionKeywordBinding>inflateInternal(inflater, R.layout.item_section_keyword, null, false, component);
  }

  public static ItemSectionKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionKeywordBinding)bind(component, view, R.layout.item_section_keyword);
  }
}
