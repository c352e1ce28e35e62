/*
 * Binds one photo entry so that the "more" label and its overlay view follow the item's isShowMore
 * flag. As in the other bindings, setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings copies and clears the bits before it applies them.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSectionMorePhotoBindingImpl extends ItemSectionMorePhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the thumbnail is found by id, at slot 3; the root, tvMore and viewMore fill slots 0, 2
    // and 1.
    sViewsWithIds.put(R.id.iv_thumbnail, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSectionMorePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array: the root plus three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSectionMorePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order must match the parent constructor; ivThumbnail keeps its tag because it was
    // located by id.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMore.setTag(null);
    this.viewMore.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed; 0x2 still triggers the item refresh because executeBindings
        // tests with the 0x3 mask.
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
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel.FileModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel.FileModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    // Views change only when the scheduled executeBindings runs, not during this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The lock guards the copy and reset, so a setItem during the pass queues another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isShowMore = false;
    com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel.FileModel item = mItem;
    boolean boolItemIsShowMore = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, isShowMore stays false and both views receive false.
        if (item != null) {
          // read item.isShowMore
          isShowMore = item.isShowMore();
        }


        // read item.isShowMore as visibility
        boolItemIsShowMore = isShowMore ? true : false;
    }
    // The same boolean goes to both views, so tvMore and viewMore always get the same visibility
    // value.
    if ((dirtyFlags & 0x3L) != 0) {

      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvMore, boolItemIsShowMore);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.viewMore, boolItemIsShowMore);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
