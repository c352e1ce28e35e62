/*
 * Abstract binding for the item_section_tab layout: it exposes a single TabSectionView and two
 * bindable variables, a TimelineViewModel and a SectionMain item. Each variable has an abstract
 * setter for the subclass and a getter that returns the stored field. The inflate overloads create
 * the layout through inflateInternal, the bind overloads wrap an existing view, and both return
 * the concrete subclass, with DataBindingUtil.getDefaultComponent() as the default component.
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
import com.evvotec.app.hiclass.android.ui.common.TabSectionView;
import com.evvotec.app.hiclass.android.ui.main.TimelineViewModel;

public abstract class ItemSectionTabBinding extends ViewDataBinding {
  /**
   * The only view field; the subclass supplies it to the constructor.
   */
  @NonNull
  public final TabSectionView tab;

  /**
   * Written by the subclass's setTimeLineViewModel; getTimeLineViewModel returns whatever was last
   * stored, or null.
   */
  @Bindable
  protected TimelineViewModel mTimeLineViewModel;

  /**
   * Written by the subclass's setItem and kept separate from the view model, so each variable can
   * be set on its own.
   */
  @Bindable
  protected SectionMain mItem;

  protected ItemSectionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabSectionView tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
  }

  /**
   * The subclass decides how a new view model reaches the tab view.
   */
  public abstract void setTimeLineViewModel(@Nullable TimelineViewModel timeLineViewModel);

  @Nullable
  public TimelineViewModel getTimeLineViewModel() {
    return mTimeLineViewModel;
  }

  /**
   * The subclass decides how a new item reaches the tab view.
   */
  public abstract void setItem(@Nullable SectionMain item);

  @Nullable
  public SectionMain getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionTabBinding>inflateInternal(inflater, R.layout.item_section_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionTabBinding>inflateInternal(inflater, R.layout.item_section_tab, null, false, component);
  }

  public static ItemSectionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_section_tab.
    return (ItemSectionTabBinding)bind(component, view, R.layout.item_section_tab);
  }
}
