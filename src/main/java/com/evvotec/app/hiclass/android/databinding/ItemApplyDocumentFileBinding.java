/*
 * Gives access to the preview button and title view of the item_apply_document_file layout and
 * holds one bindable File model. The inflate and bind factories pass the item_apply_document_file
 * layout id to ViewDataBinding. setItem on the subclass then supplies the file whose name is
 * shown.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;

public abstract class ItemApplyDocumentFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPreview;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read back through getItem; the subclass setter is what schedules the title update.
   */
  @Bindable
  protected File mItem;

  /**
   * Both views arrive already resolved from the subclass's bindings array.
   */
  protected ItemApplyDocumentFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPreview, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable File item);

  @Nullable
  public File getItem() {
    return mItem;
  }

  /**
   * Routes to the component-taking overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemApplyDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyDocumentFileBinding>inflateInternal(inflater, R.layout.item_apply_document_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyDocumentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root null and attachToRoot false, the caller must add the returned root view to a parent
   * itself.
   */
  @Deprecated
  @NonNull
  public static ItemApplyDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyDocumentFileBinding>inflateInternal(inflater, R.layout.item_apply_document_file, null, false, component);
  }

  public static ItemApplyDocumentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing view; the cast holds only if that view came from the
   * item_apply_document_file layout.
   */
  @Deprecated
  public static ItemApplyDocumentFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyDocumentFileBinding)bind(component, view, R.layout.item_apply_document_file);
  }
}
