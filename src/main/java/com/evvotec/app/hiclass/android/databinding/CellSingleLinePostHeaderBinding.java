/*
 * Holds typed references to the five views of the single-line post header layout, plus the two
 * bindable values that drive them: a PostDto and a Boolean. Concrete subclasses implement both
 * setters so that a new value marks the binding dirty and schedules a rebind, while the getters
 * only return the last stored value. The static inflate and bind overloads all resolve to the
 * cell_single_line_post_header layout. The shorter overloads fill in DataBindingUtil's default
 * component.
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

public abstract class CellSingleLinePostHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final ConstraintLayout vHeader;

  /**
   * Stays null until setIsShowWriteUserName is called, and the getter returns it boxed, so callers
   * must expect null.
   */
  @Bindable
  protected Boolean mIsShowWriteUserName;

  /**
   * The last post passed to setItem, or null before the first call.
   */
  @Bindable
  protected PostDto mItem;

  protected CellSingleLinePostHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnMore, TextView tvDate, TextView tvName,
      TextView tvPostType, ConstraintLayout vHeader) {
    // The base constructor receives the root and the count of observed local fields before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPostType = tvPostType;
    this.vHeader = vHeader;
  }

  /**
   * Implementations store the value and request a rebind instead of updating views directly.
   */
  public abstract void setIsShowWriteUserName(Boolean isShowWriteUserName);

  public Boolean getIsShowWriteUserName() {
    return mIsShowWriteUserName;
  }

  public abstract void setItem(PostDto item);

  public PostDto getItem() {
    return mItem;
  }

  @NonNull
  public static CellSingleLinePostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both produce
    // equivalent bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSingleLinePostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout under root, attaches it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<CellSingleLinePostHeaderBinding>inflateInternal(inflater, R.layout.cell_single_line_post_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellSingleLinePostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSingleLinePostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated header is returned detached.
    return ViewDataBinding.<CellSingleLinePostHeaderBinding>inflateInternal(inflater, R.layout.cell_single_line_post_header, null, false, component);
  }

  public static CellSingleLinePostHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSingleLinePostHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the same layout resource.
    return (CellSingleLinePostHeaderBinding)bind(component, view, R.layout.cell_single_line_post_header);
  }
}
