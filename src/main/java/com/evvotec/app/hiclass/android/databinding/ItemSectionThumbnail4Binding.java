/*
 * Provides the typed view handle for the item_section_thumbnail_4 layout: title, subtitle and
 * description text, four content containers with three cards and three content titles, and one
 * bindable SectionMain item. inflate builds the layout from a LayoutInflater, optionally under a
 * parent, and bind attaches to a view already inflated from that layout. Every overload without a
 * component argument uses DataBindingUtil's default one. setItem is abstract, so a subclass
 * decides how the item reaches these views, while getItem returns the last value kept in mItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemSectionThumbnail4Binding extends ViewDataBinding {

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final TextView tvContentTitle2;

  @NonNull
  public final TextView tvContentTitle3;

  @NonNull
  public final TextView tvContentTitle4;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first container is itself a CardView, while containers 2 to 4 are ConstraintLayouts with
   * separate card2 to card4 fields. Code that handles all four containers alike can rely only on
   * their shared ViewGroup type.
   */
  @NonNull
  public final CardView viewContainer1;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final ConstraintLayout viewContainer3;

  @NonNull
  public final ConstraintLayout viewContainer4;

  /**
   * Null until a subclass's setItem stores a value; getItem returns it unchanged.
   */
  @Bindable
  protected SectionMain mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the view
   * references are stored only after the base constructor runs.
   */
  protected ItemSectionThumbnail4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card2, CardView card3, CardView card4, TextView tvContentTitle2,
      TextView tvContentTitle3, TextView tvContentTitle4, TextView tvDescription1,
      TextView tvSubTitle, TextView tvTitle, CardView viewContainer1, ConstraintLayout viewContainer2,
      ConstraintLayout viewContainer3, ConstraintLayout viewContainer4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.tvContentTitle2 = tvContentTitle2;
    this.tvContentTitle3 = tvContentTitle3;
    this.tvContentTitle4 = tvContentTitle4;
    this.tvDescription1 = tvDescription1;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewContainer1 = viewContainer1;
    this.viewContainer2 = viewContainer2;
    this.viewContainer3 = viewContainer3;
    this.viewContainer4 = viewContainer4;
  }

  public abstract void setItem(@Nullable SectionMain item);

  @Nullable
  public SectionMain getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionThumbnail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionThumbnail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSectionThumbnail4Binding>inflateInternal(inflater, R.layout.item_section_thumbnail_4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionThumbnail4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionThumbnail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemSectionThumbnail4Binding>inflateInternal(inflater, R.layout.item_section_thumbnail_4, null, false, component);
  }

  public static ItemSectionThumbnail4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionThumbnail4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the item_section_thumbnail_4 layout id
    // and casts it to this type.
    return (ItemSectionThumbnail4Binding)bind(component, view, R.layout.item_section_thumbnail_4);
  }
}
