/*
 * Holds typed references to the five views of the activity_share_select_member layout and provides
 * static inflate and bind factories for it. Overloads without a component fetch DataBindingUtil's
 * default component, then delegate to ViewDataBinding with the fixed layout id, which resolves to
 * the concrete binding class.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityShareSelectMemberBinding extends ViewDataBinding {
  public final MaterialButton btnConfirm;

  public final AppCompatImageView ivClose;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final ViewPager2 vp;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount sizes the
   * base class's table of observed local fields.
   */
  protected ActivityShareSelectMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm, AppCompatImageView ivClose,
      TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  /**
   * Inflates under root. When attachToRoot is false, root only contributes layout params.
   */
  public static ActivityShareSelectMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSelectMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Casting the inflateInternal result is valid only because the layout id is hard-wired to
    // activity_share_select_member.
    return (ActivityShareSelectMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_select_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller must attach the root itself, and it has no layout params
   * until then.
   */
  public static ActivityShareSelectMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSelectMemberBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityShareSelectMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_select_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_share_select_member, using the default component.
   */
  public static ActivityShareSelectMemberBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSelectMemberBinding bind(View view, Object component) {
    return (ActivityShareSelectMemberBinding)bind(component, view, R.layout.activity_share_select_member);
  }
}
