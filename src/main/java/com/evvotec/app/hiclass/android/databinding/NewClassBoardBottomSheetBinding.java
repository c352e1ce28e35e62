/*
 * Abstract binding for the new_class_board_bottom_sheet layout. It holds six views as public final
 * fields and two bindable values: the counter text and the invalid-name flag. Each static inflate
 * and bind factory passes that layout resource to ViewDataBinding, and the overloads without a
 * component supply DataBindingUtil's default component. The setters are abstract so the concrete
 * subclass can mark its dirty flags and request a rebind, while the getters return the protected
 * fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class NewClassBoardBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by the subclass's executeBindings and written into tvCounter.
   */
  @Bindable
  protected String mTextCounter;

  /**
   * Boxed so it can be null. The subclass unboxes null as false when it picks etName's background.
   */
  @Bindable
  protected Boolean mInvalidBoardName;

  /**
   * The views arrive already resolved and are only stored here. _localFieldCount tells the base
   * class how many observables to track.
   */
  protected NewClassBoardBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, View divider, AppCompatEditText etName, AppCompatImageView ivClose,
      AppCompatTextView tvCounter, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.divider = divider;
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, ORs a dirty bit, notifies and requests a rebind.
   */
  public abstract void setTextCounter(@Nullable String textCounter);

  @Nullable
  public String getTextCounter() {
    return mTextCounter;
  }

  public abstract void setInvalidBoardName(@Nullable Boolean invalidBoardName);

  @Nullable
  public Boolean getInvalidBoardName() {
    return mInvalidBoardName;
  }

  @NonNull
  public static NewClassBoardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. root supplies layout params and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewClassBoardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and creates the binding for it.
    return ViewDataBinding.<NewClassBoardBottomSheetBinding>inflateInternal(inflater, R.layout.new_class_board_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static NewClassBoardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewClassBoardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent is available for the XML root's
    // layout params.
    return ViewDataBinding.<NewClassBoardBottomSheetBinding>inflateInternal(inflater, R.layout.new_class_board_bottom_sheet, null, false, component);
  }

  public static NewClassBoardBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewClassBoardBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated new_class_board_bottom_sheet layout for the cast to
    // hold.
    return (NewClassBoardBottomSheetBinding)bind(component, view, R.layout.new_class_board_bottom_sheet);
  }
}
