/*
 * Declares the binding for a post's header row. It exposes six views: the more button, the date,
 * name, permission and post-type texts, and the header container. It holds three bound variables:
 * the PostDto item and two boxed Boolean flags, isWriter and isShowWriteUserName. The setters are
 * abstract, so a subclass stores the value, marks it dirty and schedules a rebind, and each getter
 * returns the stored value or null. Every static inflate and bind overload ends in inflateInternal
 * or bind with R.layout.cell_multi_line_post_header.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;

public abstract class CellMultiLinePostHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostPermission;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final ConstraintLayout vHeader;

  @Bindable
  protected PostDto mItem;

  /**
   * Boxed, so the value can be null, which the implementation treats as false when unboxing or
   * passes through to the visibility adapter.
   */
  @Bindable
  protected Boolean mIsWriter;

  @Bindable
  protected Boolean mIsShowWriteUserName;

  /**
   * The view arguments come from the located layout slots and are stored as they are.
   */
  protected CellMultiLinePostHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnMore, TextView tvDate, TextView tvName,
      TextView tvPostPermission, TextView tvPostType, ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPostPermission = tvPostPermission;
    this.tvPostType = tvPostType;
    this.vHeader = vHeader;
  }

  /**
   * Implementations must keep the value in mItem and request a rebind. Only the subclass setters
   * write the fields that the getters below return.
   */
  public abstract void setItem(@Nullable PostDto item);

  @Nullable
  public PostDto getItem() {
    return mItem;
  }

  public abstract void setIsWriter(@Nullable Boolean isWriter);

  @Nullable
  public Boolean getIsWriter() {
    return mIsWriter;
  }

  public abstract void setIsShowWriteUserName(@Nullable Boolean isShowWriteUserName);

  @Nullable
  public Boolean getIsShowWriteUserName() {
    return mIsShowWriteUserName;
  }

  @NonNull
  public static CellMultiLinePostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMultiLinePostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMultiLinePostHeaderBinding>inflateInternal(inflater, R.layout.cell_multi_line_post_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellMultiLinePostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMultiLinePostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so parent layout parameters apply only once the header is added to a
    // container.
    return ViewDataBinding.<CellMultiLinePostHeaderBinding>inflateInternal(inflater, R.layout.cell_multi_line_post_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_multi_line_post_header layout.
   */
  public static CellMultiLinePostHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMultiLinePostHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMultiLinePostHeaderBinding)bind(component, view, R.layout.cell_multi_line_post_header);
  }
}
