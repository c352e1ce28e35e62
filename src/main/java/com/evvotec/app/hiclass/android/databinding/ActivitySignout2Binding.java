/*
 * Holds typed references to the activity_signout_2 layout: six check boxes, a message EditText,
 * two NestedScrollViews, terms and title text views, a LinearLayout and a nested ToolbarBinding.
 * ActivitySignout2BindingImpl supplies every view to the constructor, which stores them in final
 * fields. rootView is the layout's root ConstraintLayout itself, not a child. The inflate and bind
 * factories fall back to DataBindingUtil's default component and delegate to ViewDataBinding with
 * the fixed layout id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivitySignout2Binding extends ViewDataBinding {
  public final Button btnConfirm;

  public final CheckBox cbQ1;

  public final CheckBox cbQ2;

  public final CheckBox cbQ3;

  public final CheckBox cbQ4;

  public final CheckBox cbQ5;

  public final CheckBox cbQ6;

  public final EditText etMessage;

  public final LinearLayout layoutChecklist;

  /**
   * The same object that getRoot() returns, because the Impl fills it from slot 0 of the mapped
   * array.
   */
  public final ConstraintLayout rootView;

  public final NestedScrollView svMessage;

  public final NestedScrollView svScroller;

  /**
   * The binding of the included toolbar layout. The Impl forwards invalidation, pending checks,
   * execution and the lifecycle owner to it.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvTerms1;

  public final TextView tvTerms2;

  public final TextView tvTerms3;

  public final TextView tvTerms4;

  public final TextView tvTitle;

  /**
   * The Impl passes 1 as _localFieldCount, covering the toolbar binding as local field 0. The
   * arguments are stored unchanged.
   */
  protected ActivitySignout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CheckBox cbQ1, CheckBox cbQ2, CheckBox cbQ3, CheckBox cbQ4, CheckBox cbQ5,
      CheckBox cbQ6, EditText etMessage, LinearLayout layoutChecklist, ConstraintLayout rootView,
      NestedScrollView svMessage, NestedScrollView svScroller, ToolbarBinding toolbar,
      TextView tvTerms1, TextView tvTerms2, TextView tvTerms3, TextView tvTerms4,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbQ1 = cbQ1;
    this.cbQ2 = cbQ2;
    this.cbQ3 = cbQ3;
    this.cbQ4 = cbQ4;
    this.cbQ5 = cbQ5;
    this.cbQ6 = cbQ6;
    this.etMessage = etMessage;
    this.layoutChecklist = layoutChecklist;
    this.rootView = rootView;
    this.svMessage = svMessage;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.tvTerms1 = tvTerms1;
    this.tvTerms2 = tvTerms2;
    this.tvTerms3 = tvTerms3;
    this.tvTerms4 = tvTerms4;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root. When attachToRoot is false, root only supplies layout params.
   */
  public static ActivitySignout2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignout2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on the activity_signout_2 layout id resolving to
    // ActivitySignout2BindingImpl.
    return (ActivitySignout2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signout_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller must attach the returned root to a container.
   */
  public static ActivitySignout2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignout2Binding inflate(LayoutInflater inflater, Object component) {
    return (ActivitySignout2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signout_2, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_signout_2, using the default component.
   */
  public static ActivitySignout2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignout2Binding bind(View view, Object component) {
    return (ActivitySignout2Binding)bind(component, view, R.layout.activity_signout_2);
  }
}
