/*
 * Describes a bound school row for the item_more_my_school layout: public final fields expose its
 * subscribe text, thumbnail, info layout and text views, mItem holds the SchoolSubscribeView being
 * shown, and static inflate and bind factories produce instances through ViewDataBinding. The
 * subclass implements setItem and the view updates; this class stores the view references its
 * constructor receives and returns mItem from getItem. An instance must exist, through inflate or
 * bind, before setItem is called.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView;

public abstract class ItemMoreMySchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutSchoolInfo;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected SchoolSubscribeView mItem;

  /**
   * Receives views already located in the inflated layout, in the order the subclass passes them.
   */
  protected ItemMoreMySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubscribe, ImageView ivThumb, LinearLayout layoutSchoolInfo, TextView tvAdress,
      TextView tvSchoolName, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.ivThumb = ivThumb;
    this.layoutSchoolInfo = layoutSchoolInfo;
    this.tvAdress = tvAdress;
    this.tvSchoolName = tvSchoolName;
    this.tvYear = tvYear;
  }

  public abstract void setItem(@Nullable SchoolSubscribeView item);

  @Nullable
  public SchoolSubscribeView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoreMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreMySchoolBinding>inflateInternal(inflater, R.layout.item_more_my_school, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreMySchoolBinding>inflateInternal(inflater, R.layout.item_more_my_school, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_more_my_school; the deprecated overload also takes an
   * explicit binding component.
   */
  public static ItemMoreMySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreMySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreMySchoolBinding)bind(component, view, R.layout.item_more_my_school);
  }
}
