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
 * Binding for item_file_see_all_date. It holds the views by id and the bindable variables item.
 */
public abstract class ItemFileSeeAllDateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSort;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbSelect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageThumbnail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDetail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlay;

  @NonNull
  public final android.view.View viewSelect;

  @Bindable
  protected java.lang.Object mItem;

  protected ItemFileSeeAllDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSort,
      androidx.appcompat.widget.AppCompatCheckBox cbAll,
      androidx.appcompat.widget.AppCompatCheckBox cbDate,
      androidx.appcompat.widget.AppCompatCheckBox cbSelect,
      androidx.appcompat.widget.AppCompatEditText etSearch,
      androidx.appcompat.widget.AppCompatImageView imageThumbnail,
      androidx.appcompat.widget.AppCompatImageView ivClear,
      androidx.appcompat.widget.AppCompatImageView ivDetail,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatImageView ivPlay,
      android.view.View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.cbAll = cbAll;
    this.cbDate = cbDate;
    this.cbSelect = cbSelect;
    this.etSearch = etSearch;
    this.imageThumbnail = imageThumbnail;
    this.ivClear = ivClear;
    this.ivDetail = ivDetail;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.viewSelect = viewSelect;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFileSeeAllDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllDateBinding>inflateInternal(inflater, R.layout.item_file_see_all_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileSeeAllDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSeeAllDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileSeeAllDateBinding>inflateInternal(inflater, R.layout.item_file_see_all_date, null, false, component);
  }

  public static ItemFileSeeAllDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSeeAllDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileSeeAllDateBinding)bind(component, view, R.layout.item_file_see_all_date);
  }
}
