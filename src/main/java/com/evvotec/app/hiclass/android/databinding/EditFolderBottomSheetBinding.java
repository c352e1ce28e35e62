/*
 * Binds the folder edit bottom sheet: a name EditText with a counter TextView, a LinearLayout for
 * the color palette and a HorizontalScrollView, the title and label texts, a close icon and a save
 * button, plus one bindable String, textCounter. As in the other layout bindings, inflate builds
 * the tree from edit_folder_bottom_sheet and bind attaches to an existing one, using
 * DataBindingUtil's default component unless a component is passed. Unlike the dialog bindings, it
 * declares a variable: setTextCounter is abstract, so the concrete subclass decides how the value
 * reaches the views, while getTextCounter only reads the protected field.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public abstract class EditFolderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llColorPalette;

  /**
   * svScroller scrolls horizontally, so palette entries wider than the sheet can be reached by
   * scrolling rather than wrapping.
   */
  @NonNull
  public final HorizontalScrollView svScroller;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final AppCompatTextView tvFolderColor;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Starts as null by Java default. getTextCounter returns whatever the concrete setter last
   * stored here, or null before any call.
   */
  @Bindable
  protected String mTextCounter;

  protected EditFolderBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, View divider, AppCompatEditText etName,
      AppCompatImageView ivClose, LinearLayout llColorPalette, HorizontalScrollView svScroller,
      TextView tvCounter, AppCompatTextView tvFolderColor, TextView tvFolderName,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.divider = divider;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llColorPalette = llColorPalette;
    this.svScroller = svScroller;
    this.tvCounter = tvCounter;
    this.tvFolderColor = tvFolderColor;
    this.tvFolderName = tvFolderName;
    this.tvTitle = tvTitle;
  }

  /**
   * Callers set the counter through this method, since the subclass implements it and decides how
   * the value reaches the views. Assigning mTextCounter directly would skip that work.
   */
  public abstract void setTextCounter(@Nullable String textCounter);

  @Nullable
  public String getTextCounter() {
    return mTextCounter;
  }

  @NonNull
  public static EditFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so each inflate with a parent ends in one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFolderBottomSheetBinding>inflateInternal(inflater, R.layout.edit_folder_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static EditFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the sheet's root is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<EditFolderBottomSheetBinding>inflateInternal(inflater, R.layout.edit_folder_bottom_sheet, null, false, component);
  }

  public static EditFolderBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFolderBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an edit_folder_bottom_sheet tree for the cast to succeed.
    return (EditFolderBottomSheetBinding)bind(component, view, R.layout.edit_folder_bottom_sheet);
  }
}
