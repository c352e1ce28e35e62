/*
 * Declares the binding for the item_room_load layout, which holds a single ProgressBar exposed as
 * pb and no data variables. The inflate overloads and bind all target that layout through
 * ViewDataBinding, with the overloads lacking a component using DataBindingUtil's default one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemRoomLoadBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  /**
   * _localFieldCount is forwarded unchanged; the ProgressBar has already been located by the
   * concrete subclass.
   */
  protected ItemRoomLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
  }

  @NonNull
  public static ItemRoomLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLoadBinding>inflateInternal(inflater, R.layout.item_room_load, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLoadBinding>inflateInternal(inflater, R.layout.item_room_load, null, false, component);
  }

  public static ItemRoomLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an already inflated view; the cast assumes the view came from
    // item_room_load.
    return (ItemRoomLoadBinding)bind(component, view, R.layout.item_room_load);
  }
}
