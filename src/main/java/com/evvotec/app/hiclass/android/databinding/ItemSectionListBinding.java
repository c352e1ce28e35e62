/*
 * Gives typed access to the item_section_list layout, which has a header row and four text views,
 * and holds one SectionMain item to display in it. The subclass constructor hands in the five
 * views, and they are exposed as public final fields. The item is written through the abstract
 * setItem and read through getItem. The inflate overloads and bind all resolve the concrete
 * binding for this layout id through ViewDataBinding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SectionMain;

public abstract class ItemSectionListBinding extends ViewDataBinding {
  /**
   * Header row; the concrete binding shows it only when the item has a non-null display title.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * viewContainer1 to viewContainer4 show the display titles of contents entries 0 to 3. Each one
   * is hidden when the list is too short to hold its entry, and each sends its entry on click.
   */
  @NonNull
  public final AppCompatTextView viewContainer1;

  @NonNull
  public final AppCompatTextView viewContainer2;

  @NonNull
  public final AppCompatTextView viewContainer3;

  @NonNull
  public final AppCompatTextView viewContainer4;

  @Bindable
  protected SectionMain mItem;

  protected ItemSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, AppCompatTextView viewContainer1, AppCompatTextView viewContainer2,
      AppCompatTextView viewContainer3, AppCompatTextView viewContainer4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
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
  public static ItemSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSectionListBinding>inflateInternal(inflater, R.layout.item_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemSectionListBinding>inflateInternal(inflater, R.layout.item_section_list, null, false, component);
  }

  public static ItemSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionListBinding)bind(component, view, R.layout.item_section_list);
  }
}
