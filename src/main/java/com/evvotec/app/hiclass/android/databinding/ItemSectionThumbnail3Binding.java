/*
 * Provides the typed view handle for the item_section_thumbnail_3 layout: a header, three card,
 * container and title groups, and one bindable SectionMain item. Callers get an instance from
 * inflate, which builds the layout from a LayoutInflater, or from bind, which attaches to a view
 * already inflated from that layout. Every overload without a component argument passes
 * DataBindingUtil's default one. setItem is abstract, so the subclass decides how the item reaches
 * the views, while getItem returns whatever mItem last held.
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

public abstract class ItemSectionThumbnail3Binding extends ViewDataBinding {

  /**
   * The numbered card, title and container fields form three parallel slots; in the subclass, slot
   * n shows contents entry n-1 of the item, so tvContentTitle1 shows entry 0.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView tvContentTitle1;

  @NonNull
  public final TextView tvContentTitle2;

  @NonNull
  public final TextView tvContentTitle3;

  @NonNull
  public final ConstraintLayout viewContainer1;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final ConstraintLayout viewContainer3;

  /**
   * Null until setItem stores a value; getItem returns it unchanged.
   */
  @Bindable
  protected SectionMain mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the views are
   * stored only after the base constructor has run.
   */
  protected ItemSectionThumbnail3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2, CardView card3, LinearLayout header, TextView tvContentTitle1,
      TextView tvContentTitle2, TextView tvContentTitle3, ConstraintLayout viewContainer1,
      ConstraintLayout viewContainer2, ConstraintLayout viewContainer3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.header = header;
    this.tvContentTitle1 = tvContentTitle1;
    this.tvContentTitle2 = tvContentTitle2;
    this.tvContentTitle3 = tvContentTitle3;
    this.viewContainer1 = viewContainer1;
    this.viewContainer2 = viewContainer2;
    this.viewContainer3 = viewContainer3;
  }

  public abstract void setItem(@Nullable SectionMain item);

  @Nullable
  public SectionMain getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionThumbnail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionThumbnail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSectionThumbnail3Binding>inflateInternal(inflater, R.layout.item_section_thumbnail_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionThumbnail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionThumbnail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemSectionThumbnail3Binding>inflateInternal(inflater, R.layout.item_section_thumbnail_3, null, false, component);
  }

  public static ItemSectionThumbnail3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionThumbnail3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the item_section_thumbnail_3 layout id
    // and casts it to this type.
    return (ItemSectionThumbnail3Binding)bind(component, view, R.layout.item_section_thumbnail_3);
  }
}
