/*
 * Holds six views of the fragment_section_tab_text4 layout: a ConstraintLayout, a button and four
 * text views. It also offers static factories that inflate that layout or bind an existing root.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and all of them end in
 * inflateInternal or bind with the same layout id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Subclasses hand in the six views through the protected constructor; none of the references can
 * change afterwards.
 */
public abstract class FragmentSectionTabText4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMore;

  /**
   * Despite its prefix, tvMore is an AppCompatButton, not a text view.
   */
  @NonNull
  public final AppCompatButton tvMore;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final AppCompatTextView tvText3;

  @NonNull
  public final AppCompatTextView tvText4;

  /**
   * The views arrive in the order clMore, tvMore, then tvText1 to tvText4, and each is assigned
   * once.
   */
  protected FragmentSectionTabText4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMore, AppCompatButton tvMore,
      AppCompatTextView tvText1, AppCompatTextView tvText2, AppCompatTextView tvText3,
      AppCompatTextView tvText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.tvMore = tvMore;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
  }

  @NonNull
  public static FragmentSectionTabText4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionTabText4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSectionTabText4Binding>inflateInternal(inflater, R.layout.fragment_section_tab_text4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionTabText4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionTabText4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not in any hierarchy until the
    // caller adds it.
    return ViewDataBinding.<FragmentSectionTabText4Binding>inflateInternal(inflater, R.layout.fragment_section_tab_text4, null, false, component);
  }

  public static FragmentSectionTabText4Binding bind(@NonNull View view) {
    // The view must be the root of fragment_section_tab_text4, because the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionTabText4Binding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed first, then the view and the layout id, and the result is narrowed
    // to this binding.
    return (FragmentSectionTabText4Binding)bind(component, view, R.layout.fragment_section_tab_text4);
  }
}
