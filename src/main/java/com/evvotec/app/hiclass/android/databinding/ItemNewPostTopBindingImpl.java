/*
 * Concrete binding for the item_new_post_top layout. The public constructor maps the layout's
 * seven views into an array, passes the five id-bearing ones to the base class, and keeps the root
 * and one text view in private fields. A single dirty bit in mDirtyFlags, set by invalidateAll,
 * drives executeBindings, which fills that text view with a fixed separator through
 * setDatePreText. setItem only stores the model, so changing it schedules no rebind and alters no
 * view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemNewPostTopBindingImpl extends ItemNewPostTopBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here; they
   * hold the root layout and the text view that executeBindings writes.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_post_type, 2);
    sViewsWithIds.put(R.id.tv_write_user, 3);
    sViewsWithIds.put(R.id.tv_must_read, 4);
    sViewsWithIds.put(R.id.tv_post_title, 5);
    sViewsWithIds.put(R.id.iv_delete_pin, 6);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x2.
   */
  private long mDirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  private final AppCompatTextView mboundView1;

  public ItemNewPostTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, one bound text view, and the five id views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemNewPostTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind writes the separator text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, and no setter in this class sets any other
        // bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 74 is the variable id that setItem handles. Any other id is rejected by returning false.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.model.NewPostTopModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.NewPostTopModel Item) {
    // Only stores the model. With no dirty bit and no rebind request, a new item leaves the views
    // as they were.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Passes the literal " / " and null as the other two arguments, so the text shown does not
      // depend on mItem.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDatePreText(this.mboundView1, " / ", null);
    }
  }
}
