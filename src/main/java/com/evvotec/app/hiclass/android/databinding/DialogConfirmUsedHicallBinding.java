/*
 * Holds typed references to the views of the dialog_confirm_used_hicall layout: cancel and connect
 * buttons, two dividers, a profile image, an action button row and two text views. Instances come
 * from static factories that either inflate that layout or bind a view already inflated from it.
 * Each public overload resolves to a deprecated one that takes the binding component explicitly.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogConfirmUsedHicallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final ImageFilterView imgProfile;

  @NonNull
  public final LinearLayout layoutActionButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtQConnect;

  /**
   * The argument order must stay in step with the subclass that calls this constructor. The two
   * Button parameters share a type, as do the two View parameters, so swapping either pair would
   * compile but wire each name to the other view.
   */
  protected DialogConfirmUsedHicallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConnect, View divider,
      View dividerVertical, ImageFilterView imgProfile, LinearLayout layoutActionButton,
      TextView tvName, TextView txtQConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConnect = btnConnect;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.imgProfile = imgProfile;
    this.layoutActionButton = layoutActionButton;
    this.tvName = tvName;
    this.txtQConnect = txtQConnect;
  }

  @NonNull
  public static DialogConfirmUsedHicallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds and may be null; it is
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmUsedHicallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmUsedHicallBinding>inflateInternal(inflater, R.layout.dialog_confirm_used_hicall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmUsedHicallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmUsedHicallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmUsedHicallBinding>inflateInternal(inflater, R.layout.dialog_confirm_used_hicall, null, false, component);
  }

  public static DialogConfirmUsedHicallBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmUsedHicallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmUsedHicallBinding)bind(component, view, R.layout.dialog_confirm_used_hicall);
  }
}
