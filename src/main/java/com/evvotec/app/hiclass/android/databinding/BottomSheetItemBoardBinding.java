/*
 * Declares the bottom_sheet_item_board binding: a handle to the root ConstraintLayout and a
 * bindable item of type ClassBoardModel. The factories either inflate the layout or wrap an
 * existing tree, and they return the subclass registered for R.layout.bottom_sheet_item_board.
 * Callers then set item, and the subclass turns it into the text shown in the layout.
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
 * Binding for bottom_sheet_item_board. It holds the views by id and the bindable variables item.
 */
public abstract class BottomSheetItemBoardBinding extends ViewDataBinding {
  /**
   * This handle is the layout's root view itself, not a child of it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @Bindable
  protected com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel mItem;

  protected BottomSheetItemBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  /**
   * The subclass stores the value, sets the item dirty bit, notifies BR.item and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel item);

  @Nullable
  public com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel getItem() {
    // Null until setItem is first called.
    return mItem;
  }

  @NonNull
  public static BottomSheetItemBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetItemBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only if attachToRoot is true.
    return ViewDataBinding.<BottomSheetItemBoardBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_board, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetItemBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is left detached.
    return ViewDataBinding.<BottomSheetItemBoardBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_board, null, false, component);
  }

  public static BottomSheetItemBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetItemBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding built for this layout id must be of this class. The view
    // must be the root of an inflated bottom_sheet_item_board.
    return (BottomSheetItemBoardBinding)bind(component, view, R.layout.bottom_sheet_item_board);
  }
}
