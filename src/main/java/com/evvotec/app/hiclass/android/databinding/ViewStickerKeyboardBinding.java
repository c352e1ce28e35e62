/*
 * Binds the view_sticker_keyboard layout, which holds a TabLayout and a ViewPager2, to two final
 * fields. The inflate overloads resolve the layout through ViewDataBinding.inflateInternal and the
 * bind overloads wrap an existing view; in each pair the shorter form supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the longer one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class ViewStickerKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout stickerPackContainer;

  @NonNull
  public final ViewPager2 vpStickers;

  /**
   * Stores the tab strip and the pager exactly as given; nothing here links the two, so any
   * pairing of tabs to pages has to be set up by the caller.
   */
  protected ViewStickerKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout stickerPackContainer, ViewPager2 vpStickers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerPackContainer = stickerPackContainer;
    this.vpStickers = vpStickers;
  }

  @NonNull
  public static ViewStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStickerKeyboardBinding>inflateInternal(inflater, R.layout.view_sticker_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStickerKeyboardBinding>inflateInternal(inflater, R.layout.view_sticker_keyboard, null, false, component);
  }

  public static ViewStickerKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStickerKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base class associates with view for this layout id, narrowed to this
    // type.
    return (ViewStickerKeyboardBinding)bind(component, view, R.layout.view_sticker_keyboard);
  }
}
