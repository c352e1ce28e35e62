/*
 * Declares the typed binding for the item_section_text_bar layout: it holds the TextBarView from
 * that layout and two bindable variables, a SectionMain item and a TimelineViewModel, whose
 * setters a subclass implements so that setting them schedules a rebind. Every static inflate and
 * bind method resolves to ViewDataBinding with that layout id, using the default binding component
 * when none is passed.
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
import com.evvotec.app.hiclass.android.ui.common.TextBarView;
import com.evvotec.app.hiclass.android.ui.main.TimelineViewModel;

public abstract class ItemSectionTextBarBinding extends ViewDataBinding {
  @NonNull
  public final TextBarView tvBar;

  @Bindable
  protected SectionMain mItem;

  @Bindable
  protected TimelineViewModel mTimeLineViewModel;

  protected ItemSectionTextBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextBarView tvBar) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBar = tvBar;
  }

  public abstract void setItem(@Nullable SectionMain item);

  public SectionMain getItem() {
    return mItem;
  }

  public abstract void setTimeLineViewModel(@Nullable TimelineViewModel timeLineViewModel);

  public TimelineViewModel getTimeLineViewModel() {
    return mTimeLineViewModel;
  }

  @NonNull
  public static ItemSectionTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been set, and that null is
    // passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemSectionTextBarBinding>inflateInternal(inflater, R.layout.item_section_text_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionTextBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemSectionTextBarBinding>inflateInternal(inflater, R.layout.item_section_text_bar, null, false, component);
  }

  @NonNull
  public static ItemSectionTextBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionTextBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_section_text_bar layout; the cast assumes the binding
    // returned for that layout id is this type.
    return (ItemSectionTextBarBinding)bind(component, view, R.layout.item_section_text_bar);
  }
}
