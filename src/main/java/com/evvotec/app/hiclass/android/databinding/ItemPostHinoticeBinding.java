/*
 * Declares the typed view handle for the notice post row. It exposes the like, reply and scrap
 * buttons, the thumbnail, the contents, files and like-count texts, the footer and the header
 * view. It also holds three bindable values: a PostDto item and two Boolean switches. The
 * constructor only stores the views it is handed, and subclasses implement the three setters. The
 * static inflate and bind methods tie the class to the item_post_hinotice layout.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for item_post_hinotice. It holds the views by id and the bindable variables item, isShowPostName, isWriter.
 */
public abstract class ItemPostHinoticeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnLike;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnReply;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnScrap;

  /**
   * A custom view class rather than a platform widget, so its type here must match the view the
   * layout declares.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView thumbnail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContents;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFiles;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLikeCount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vFooter;

  /**
   * Also a custom view class whose type must match the layout's header view.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView vHeader;

  /**
   * Null until a subclass's setItem stores a value.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.PostDto mItem;

  /**
   * A boxed Boolean, so null is a possible state distinct from false, and unboxing a null value
   * throws NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean mIsShowPostName;

  /**
   * Also a boxed Boolean that can be null as well as true or false.
   */
  @Bindable
  protected java.lang.Boolean mIsWriter;

  /**
   * _localFieldCount goes to the parent unchanged, and the nine views arrive in the order listed
   * and are each stored in the matching public field.
   */
  protected ItemPostHinoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnLike,
      androidx.appcompat.widget.AppCompatTextView btnReply,
      androidx.appcompat.widget.AppCompatTextView btnScrap,
      com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView thumbnail,
      androidx.appcompat.widget.AppCompatTextView tvContents,
      androidx.appcompat.widget.AppCompatTextView tvFiles,
      androidx.appcompat.widget.AppCompatTextView tvLikeCount,
      androidx.constraintlayout.widget.ConstraintLayout vFooter,
      com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnScrap = btnScrap;
    this.thumbnail = thumbnail;
    this.tvContents = tvContents;
    this.tvFiles = tvFiles;
    this.tvLikeCount = tvLikeCount;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  /**
   * Each setter here is abstract. The getter beside it only returns the stored field, so it shows
   * the last value given to the setter, or null.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto item);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.PostDto getItem() {
    return mItem;
  }

  public abstract void setIsShowPostName(@Nullable java.lang.Boolean isShowPostName);

  @Nullable
  public java.lang.Boolean getIsShowPostName() {
    return mIsShowPostName;
  }

  public abstract void setIsWriter(@Nullable java.lang.Boolean isWriter);

  @Nullable
  public java.lang.Boolean getIsWriter() {
    return mIsWriter;
  }

  @NonNull
  public static ItemPostHinoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostHinoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<ItemPostHinoticeBinding>inflateInternal(inflater, R.layout.item_post_hinotice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostHinoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostHinoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemPostHinoticeBinding>inflateInternal(inflater, R.layout.item_post_hinotice, null, false, component);
  }

  public static ItemPostHinoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostHinoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id and casts it to this type.
    return (ItemPostHinoticeBinding)bind(component, view, R.layout.item_post_hinotice);
  }
}
