/*
 * Gives typed access to the views of the item_section_group__list_product layout (card, thumbnail,
 * title and subtitle) along with a bindable SectionContents item. Static inflate methods create
 * the view tree via ViewDataBinding.inflateInternal, and bind attaches to an existing tree. The
 * concrete subclass implements setItem. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SectionContents;

public abstract class ItemSectionGroupListProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The SectionContents shown by this row; setItem writes it, and getItem, the subclass's binding
   * pass and its click handler read it.
   */
  @Bindable
  protected SectionContents mItem;

  protected ItemSectionGroupListProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, AppCompatImageView ivThumbnail,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivThumbnail = ivThumbnail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemSectionGroupListProductBindingImpl stores the value, marks it dirty and schedules a
   * rebind; a null item clears the title and subtitle texts on that pass.
   */
  public abstract void setItem(@Nullable SectionContents Item);

  @Nullable
  public SectionContents getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionGroupListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionGroupListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; either way root supplies the
    // layout params.
    return ViewDataBinding.<ItemSectionGroupListProductBinding>inflateInternal(inflater, R.layout.item_section_group__list_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionGroupListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionGroupListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionGroupListProductBinding>inflateInternal(inflater, R.layout.item_section_group__list_product, null, false, component);
  }

  public static ItemSectionGroupListProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionGroupListProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from
    // item_section_group__list_product.
    return (ItemSectionGroupListProductBinding)bind(component, view, R.layout.item_section_group__list_product);
  }
}
