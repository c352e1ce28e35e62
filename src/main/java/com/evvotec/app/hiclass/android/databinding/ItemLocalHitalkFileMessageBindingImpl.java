/*
 * Connects the item_local_hitalk_file_message layout to its binding without writing any data to
 * its views. The views are located through the id map built in the static block, and the
 * constructor passes them to the parent by index. setItem only stores the entity for getItem: it
 * sets no dirty bit and requests no rebind. executeBindings just clears the flags, so the contents
 * of the views are left to code that uses the public view fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity;

public class ItemLocalHitalkFileMessageBindingImpl extends ItemLocalHitalkFileMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its tag,
    // so the length passed to mapBindings is 11: the root plus ten ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_file, 1);
    sViewsWithIds.put(R.id.clpb_progress, 2);
    sViewsWithIds.put(R.id.img_file, 3);
    sViewsWithIds.put(R.id.txt_file_send_msg, 4);
    sViewsWithIds.put(R.id.txt_expire, 5);
    sViewsWithIds.put(R.id.card_button, 6);
    sViewsWithIds.put(R.id.iv_retry, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.iv_delete, 9);
    sViewsWithIds.put(R.id.iv_sending, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemLocalHitalkFileMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemLocalHitalkFileMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the slot given in sViewsWithIds; for example, R.id.card_button is
    // slot 6 and becomes cardButton.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ContentLoadingProgressBar) bindings[2]
        , (View) bindings[8]
        , (ImageView) bindings[3]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[10]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root needs its tag cleared, because the other views were matched by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A rebind requested here runs executeBindings, which only resets these flags.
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
    // Only id 74 is accepted; any other id returns false, and a value of the wrong type throws
    // ClassCastException.
    if (74 == variableId) {
      setItem((HitalkMessageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HitalkMessageEntity Item) {
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
