/*
 * Binding for fragment_new_main_class that declares no view fields. It only offers the inflate and
 * bind entry points; everything else, such as reaching the root view, comes from ViewDataBinding.
 * As with the other bindings, each entry point goes through ViewDataBinding, which builds the
 * concrete subclass for this layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentNewMainClassBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no views of this layout are exposed. Callers work with the
   * root view alone.
   */
  protected FragmentNewMainClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default DataBindingComponent, which may be null.
   */
  @NonNull
  public static FragmentNewMainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewMainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMainClassBinding>inflateInternal(inflater, R.layout.fragment_new_main_class, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the root's XML layout params are applied only once
   * a caller adds it to a container.
   */
  @NonNull
  public static FragmentNewMainClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewMainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMainClassBinding>inflateInternal(inflater, R.layout.fragment_new_main_class, null, false, component);
  }

  /**
   * The view has to come from fragment_new_main_class, since the result is cast to this class.
   */
  public static FragmentNewMainClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNewMainClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewMainClassBinding)bind(component, view, R.layout.fragment_new_main_class);
  }
}
