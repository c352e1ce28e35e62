/*
 * Abstract binding for the recommend-item layout: it exposes a thumbnail image view and a title
 * text view and declares no bindable variables, so nothing has to be set before the layout is
 * shown. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The overloads without a component argument fill in DataBindingUtil's
 * default component. The protected constructor takes the two views from a subclass and keeps them
 * in final fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewRecommendCpItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvTitle;

  protected ViewRecommendCpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewRecommendCpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that never registered one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_recommend_cp_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRecommendCpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ViewRecommendCpItemBinding>inflateInternal(inflater, R.layout.view_recommend_cp_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecommendCpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_recommend_cp_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRecommendCpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewRecommendCpItemBinding>inflateInternal(inflater, R.layout.view_recommend_cp_item, null, false, component);
  }

  public static ViewRecommendCpItemBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component, R.layout.view_recommend_cp_item)
   */
  @Deprecated
  public static ViewRecommendCpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast assumes the view was
    // inflated from view_recommend_cp_item.
    return (ViewRecommendCpItemBinding)bind(component, view, R.layout.view_recommend_cp_item);
  }
}
