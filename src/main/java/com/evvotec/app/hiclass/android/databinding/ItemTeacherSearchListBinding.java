/*
 * Declares the typed handles for a teacher search row, an add button and two text views, plus the
 * bindable UserDto item. setItem is abstract, so an implementation must store the value and
 * schedule the rebind; getItem only returns the field. The inflate and bind overloads all target
 * item_teacher_search_list, and the forms without a component use the default one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.UserDto;

public abstract class ItemTeacherSearchListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TextView tvSearchWord;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Holds the last value passed to setItem, which may be null.
   */
  @Bindable
  protected UserDto mItem;

  /**
   * The views come already located by the implementation's mapping step; this constructor only
   * keeps them.
   */
  protected ItemTeacherSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, TextView tvSearchWord, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.tvSearchWord = tvSearchWord;
    this.tvTeacherName = tvTeacherName;
  }

  /**
   * Nothing in this class reads the item; the implementation decides which views it drives.
   */
  public abstract void setItem(@Nullable UserDto item);

  @Nullable
  public UserDto getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeacherSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTeacherSearchListBinding>inflateInternal(inflater, R.layout.item_teacher_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is returned detached for the caller to place.
    return ViewDataBinding.<ItemTeacherSearchListBinding>inflateInternal(inflater, R.layout.item_teacher_search_list, null, false, component);
  }

  @NonNull
  public static ItemTeacherSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view came from item_teacher_search_list.
    return (ItemTeacherSearchListBinding)bind(component, view, R.layout.item_teacher_search_list);
  }
}
