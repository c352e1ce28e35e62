/*
 * Binds the video encoding dialog: a title, a RadioGroup, two radio buttons named rbEncoding and
 * rbServerEncoding, a yes and a no button, and a divider. Callers inflate a new tree from
 * dialog_video_encoding or bind an existing one. The convenience overloads pass the default
 * component from DataBindingUtil into the deprecated ones that take it explicitly. The seven view
 * references are final and set only in the constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class DialogVideoEncodingBinding extends ViewDataBinding {
  /**
   * Typed as a plain Button, unlike the AppCompatButton fields in the other dialog bindings.
   */
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final View divider;

  /**
   * To read the choice from the group, use getCheckedRadioButtonId, which returns -1 while no
   * button in the group is checked, so callers must handle that case.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbEncoding;

  @NonNull
  public final AppCompatRadioButton rbServerEncoding;

  @NonNull
  public final TextView tvTitle;

  protected DialogVideoEncodingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnYes, View divider, RadioGroup radioGroup,
      AppCompatRadioButton rbEncoding, AppCompatRadioButton rbServerEncoding, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.divider = divider;
    this.radioGroup = radioGroup;
    this.rbEncoding = rbEncoding;
    this.rbServerEncoding = rbServerEncoding;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVideoEncodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so each inflate with a parent ends in a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoEncodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoEncodingBinding>inflateInternal(inflater, R.layout.dialog_video_encoding, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoEncodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoEncodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<DialogVideoEncodingBinding>inflateInternal(inflater, R.layout.dialog_video_encoding, null, false, component);
  }

  public static DialogVideoEncodingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoEncodingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a dialog_video_encoding tree.
    return (DialogVideoEncodingBinding)bind(component, view, R.layout.dialog_video_encoding);
  }
}
