/*
 * Abstract binding for the item_homework_status layout. It exposes five views (a Barrier and four
 * TextViews) and two bindable variables, a HomeworkStatusUser item and a click listener. Static
 * factories inflate the layout or bind existing views. Subclasses implement both setters to store
 * the values and schedule the rebind that applies them. The getters only return what was last set,
 * and both variables stay null until their setters run.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.homework.HomeworkStatusUser;

public abstract class ItemHomeworkStatusBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvResult;

  public final TextView tvResultCompleted;

  /**
   * Stays null until setOnClicked runs; attaching the listener to views is left to the subclass's
   * binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * Written by the subclass's setItem; getItem returns it as last set.
   */
  @Bindable
  protected HomeworkStatusUser mItem;

  /**
   * The views arrive already resolved. This parameter order is the contract with the subclass
   * constructor that supplies them.
   */
  protected ItemHomeworkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView tvName, TextView tvNumber, TextView tvResult,
      TextView tvResultCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvResult = tvResult;
    this.tvResultCompleted = tvResultCompleted;
  }

  /**
   * Declared nullable, so a caller may pass null; the subclass stores whatever is given and
   * applies it on its next binding pass.
   */
  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  public abstract void setItem(@Nullable HomeworkStatusUser item);

  public HomeworkStatusUser getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to the parent or
   * only takes its layout parameters.
   */
  public static ItemHomeworkStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeworkStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id picks item_homework_status and the binding type the library builds for it.
    return ViewDataBinding.<ItemHomeworkStatusBinding>inflateInternal(inflater, R.layout.item_homework_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent.
   */
  public static ItemHomeworkStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeworkStatusBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHomeworkStatusBinding>inflateInternal(inflater, R.layout.item_homework_status, null, false, component);
  }

  /**
   * For a view already inflated from item_homework_status, using the default component.
   */
  public static ItemHomeworkStatusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeworkStatusBinding bind(View view, Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ItemHomeworkStatusBinding)bind(component, view, R.layout.item_homework_status);
  }
}
