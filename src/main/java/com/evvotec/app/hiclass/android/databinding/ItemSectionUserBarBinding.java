/*
 * Declares the binding type for item_section_user_bar. It exposes the card view as a final field
 * and holds a bindable SectionMain item. The inflate overloads all reach inflateInternal with the
 * item_section_user_bar layout; those without a component argument supply DataBindingUtil's
 * default component. bind attaches to an existing view instead. ItemSectionUserBarBindingImpl
 * passes the card from its id-mapped slot 1 and implements setItem.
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
 * Binding for item_section_user_bar. It holds the views by id and the bindable variables item.
 */
public abstract class ItemSectionUserBarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView card;

  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.SectionMain mItem;

  protected ItemSectionUserBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * The shown implementation stores the value, sets dirty bit 0x1, notifies listeners and requests
   * a rebind. A null value yields null text.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionMain item);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.SectionMain getItem() {
    // Returns the last value given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemSectionUserBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionUserBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionUserBarBinding>inflateInternal(inflater, R.layout.item_section_user_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionUserBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionUserBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view unattached.
    return ViewDataBinding.<ItemSectionUserBarBinding>inflateInternal(inflater, R.layout.item_section_user_bar, null, false, component);
  }

  public static ItemSectionUserBarBinding bind(@NonNull View view) {
    // Passes the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionUserBarBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is asked for the item_section_user_bar layout id, and the result is cast to this type.
    return (ItemSectionUserBarBinding)bind(component, view, R.layout.item_section_user_bar);
  }
}
