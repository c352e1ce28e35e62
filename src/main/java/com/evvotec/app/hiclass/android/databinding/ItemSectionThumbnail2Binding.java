/*
 * Declares the typed binding for the item_section_thumbnail_2 layout, exposing seven of its views
 * (two cards, a header, two titles and two containers) and one bindable SectionMain item whose
 * setter a subclass implements. The constructor only stores the views it is handed. Every static
 * inflate and bind method resolves to ViewDataBinding with that layout id, using the default
 * binding component when none is passed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SectionMain;

public abstract class ItemSectionThumbnail2Binding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView tvContentTitle1;

  @NonNull
  public final TextView tvContentTitle2;

  @NonNull
  public final ConstraintLayout viewContainer1;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @Bindable
  protected SectionMain mItem;

  protected ItemSectionThumbnail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2, LinearLayout header, TextView tvContentTitle1,
      TextView tvContentTitle2, ConstraintLayout viewContainer1, ConstraintLayout viewContainer2) {
    // Each view argument comes from the subclass's mapped bindings array and is stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.header = header;
    this.tvContentTitle1 = tvContentTitle1;
    this.tvContentTitle2 = tvContentTitle2;
    this.viewContainer1 = viewContainer1;
    this.viewContainer2 = viewContainer2;
  }

  public abstract void setItem(@Nullable SectionMain item);

  public SectionMain getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionThumbnail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been set, and that null is
    // passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionThumbnail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemSectionThumbnail2Binding>inflateInternal(inflater, R.layout.item_section_thumbnail_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionThumbnail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionThumbnail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemSectionThumbnail2Binding>inflateInternal(inflater, R.layout.item_section_thumbnail_2, null, false, component);
  }

  @NonNull
  public static ItemSectionThumbnail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionThumbnail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_section_thumbnail_2 layout; the cast assumes the
    // binding returned for that layout id is this type.
    return (ItemSectionThumbnail2Binding)bind(component, view, R.layout.item_section_thumbnail_2);
  }
}
