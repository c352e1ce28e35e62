/*
 * Binds a HitalkMessageEntity to the item_local_hitalk_message layout. The message text view shows
 * the entity's content, and the MaterialCardView at slot 1 gets a fixed shape style. Bit 0x1 marks
 * a new item and bit 0x2 a full invalidation. The content text is written when either bit is set,
 * while shapeStyle runs only on 0x2, so it is applied after construction and after invalidateAll,
 * but not on each setItem. setItem and invalidateAll change the flags under the instance lock and
 * request a rebind, which later runs executeBindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.binding.HitalkBindingAdapterKt;
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity;

public class ItemLocalHitalkMessageBindingImpl extends ItemLocalHitalkMessageBinding {

  /**
   * The card around the message; it has no public field and is touched only by shapeStyle in
   * executeBindings.
   */
  @NonNull
  private final MaterialCardView mboundView1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 (the card and txtChatMsg) are absent from this map, so mapBindings finds them,
    // like the root at slot 0, by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_sticker, 3);
    sViewsWithIds.put(R.id.layout_chat_send, 4);
    sViewsWithIds.put(R.id.barrier, 5);
    sViewsWithIds.put(R.id.card_button, 6);
    sViewsWithIds.put(R.id.iv_retry, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.iv_delete, 9);
    sViewsWithIds.put(R.id.iv_sending, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemLocalHitalkMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are eleven slots: 0 is the root, 1 the card, 2 the message text, and 3 through 10 come
    // from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemLocalHitalkMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (View) bindings[8]
        , (ImageView) bindings[3]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[10]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the lookup tags of the three views found by tag: the root, the card and txtChatMsg.
    this.rootLayout.setTag(null);
    this.mboundView1 = (MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.txtChatMsg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The overwrite drops a pending 0x1 bit, but 0x2 still matches both masks in
        // executeBindings, so the text and the shape are both refreshed.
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
    // Only id 74 is accepted, the same id notified in setItem; other ids return false, and a value
    // of the wrong type throws ClassCastException.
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
    synchronized(this) {
      // Example: the flags are 0 after a pass; setItem makes them 0x1, so the next pass sets the
      // text (0x1 & 0x3 is nonzero) but skips shapeStyle (0x1 & 0x2 is 0).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a setItem made during this pass set new
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HitalkMessageEntity item = mItem;
    java.lang.String itemContent = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves itemContent null, and null is still set on the text view below.
        if (item != null) {
          // read item.content
          itemContent = item.getContent();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The arguments are constants, so the styling does not depend on the item's contents.
      HitalkBindingAdapterKt.shapeStyle(this.mboundView1, true, false, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.txtChatMsg, itemContent);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 once the
   * field initializers have run.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
