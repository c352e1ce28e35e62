/*
 * Declares the handles for the close image and the board list in the bottom_sheet_post_write
 * layout, along with the usual inflate and bind factories. The factories without a component
 * argument use DataBindingUtil's default component. The others pass the component through to
 * ViewDataBinding, which builds the concrete subclass for this layout id. The two view fields are
 * final and are set only in the constructor.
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
 * Binding for bottom_sheet_post_write. It holds the views by id.
 */
public abstract class BottomSheetPostWriteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBoardList;

  /**
   * The views arrive already cast by the subclass from its mapped slots. _localFieldCount is
   * handed to the base class unchanged.
   */
  protected BottomSheetPostWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvBoardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvBoardList = rvBoardList;
  }

  @NonNull
  public static BottomSheetPostWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPostWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. With root null, nothing
    // is attached.
    return ViewDataBinding.<BottomSheetPostWriteBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_write, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPostWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPostWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view group.
    return ViewDataBinding.<BottomSheetPostWriteBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_write, null, false, component);
  }

  public static BottomSheetPostWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPostWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding built for bottom_sheet_post_write is of this class. The
    // view should be that layout's root.
    return (BottomSheetPostWriteBinding)bind(component, view, R.layout.bottom_sheet_post_write);
  }
}
