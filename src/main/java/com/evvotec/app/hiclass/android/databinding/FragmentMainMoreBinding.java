/*
 * Declares typed references to the views of the fragment_main_more layout and the static entry
 * points that produce them. Callers get an instance from an inflate overload, which builds the
 * view tree from that layout, or from bind, which wraps a root that is already inflated. Both
 * paths end in ViewDataBinding helpers, which supply the concrete subclass. The constructor only
 * stores the views it is handed, so every field is fixed once the instance exists. The overloads
 * without a component argument forward to the matching overload that takes DataBindingUtil's
 * default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentMainMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContact;

  @NonNull
  public final TextView btnEvent;

  @NonNull
  public final TextView btnFaq;

  @NonNull
  public final TextView btnHealthChecks;

  @NonNull
  public final TextView btnMyClass;

  /**
   * btnMyInfo is typed Button, while the other btn fields are TextView except btnSettings, an
   * ImageButton, so code that casts or configures these fields must use the matching types.
   */
  @NonNull
  public final Button btnMyInfo;

  @NonNull
  public final TextView btnMySchool;

  @NonNull
  public final TextView btnNoti;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final TextView btnScrap;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParent;

  /**
   * Subclasses pass the views they located in the inflated layout, and nothing here checks them,
   * so a wrong cast or order in the caller shows up as a mismatched field.
   */
  protected FragmentMainMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContact, TextView btnEvent, TextView btnFaq, TextView btnHealthChecks,
      TextView btnMyClass, Button btnMyInfo, TextView btnMySchool, TextView btnNoti,
      TextView btnNotice, TextView btnScrap, ImageButton btnSettings, ImageView ivProfile,
      TextView tvName, TextView tvParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.btnEvent = btnEvent;
    this.btnFaq = btnFaq;
    this.btnHealthChecks = btnHealthChecks;
    this.btnMyClass = btnMyClass;
    this.btnMyInfo = btnMyInfo;
    this.btnMySchool = btnMySchool;
    this.btnNoti = btnNoti;
    this.btnNotice = btnNotice;
    this.btnScrap = btnScrap;
    this.btnSettings = btnSettings;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvParent = tvParent;
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentMainMoreBinding>inflateInternal(inflater, R.layout.fragment_main_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root view with no parent-supplied layout
    // parameters.
    return ViewDataBinding.<FragmentMainMoreBinding>inflateInternal(inflater, R.layout.fragment_main_more, null, false, component);
  }

  public static FragmentMainMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the cast holds only when view was
    // inflated from fragment_main_more.
    return (FragmentMainMoreBinding)bind(component, view, R.layout.fragment_main_more);
  }
}
