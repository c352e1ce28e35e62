/*
 * Fills a worksheet-file row: mboundView1 shows the File's file name, and btnDelete is VISIBLE or
 * GONE depending on enabledDelete. The setters record the value, set a dirty bit (0x1 for
 * enabledDelete, 0x2 for the item) and request a rebind. invalidateAll sets 0x4, which both masks
 * 0x5 and 0x6 include. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose variable changed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.net.model.File;

public class ItemApplyWorksheetFileBindingImpl extends ItemApplyWorksheetFileBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no id-only views, mapBindings finds views solely through their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final ConstraintLayout mboundView0;

  private final AppCompatTextView mboundView1;

  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemApplyWorksheetFileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the file-name text at 1 and the delete button at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemApplyWorksheetFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields, so onFieldChange never has a field to handle.
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2]);
    this.btnDelete.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone already covers every view.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids match the setters' notifyPropertyChanged calls; other ids return false, so callers
    // can tell that the variable is not part of this layout.
    if (20 == variableId) {
      setEnabledDelete((Boolean) variable);
    } else if (74 == variableId) {
      setItem((File) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnabledDelete(@Nullable Boolean EnabledDelete) {
    this.mEnabledDelete = EnabledDelete;
    synchronized(this) {
      // For example, setEnabledDelete(true) alone leaves 0x1: 0x1 & 0x5 makes btnDelete VISIBLE,
      // while 0x1 & 0x6 is 0, so the file name is not rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable File Item) {
    this.mItem = Item;
    synchronized(this) {
      // Unlike enabledDelete, the item uses bit 0x2, so its mask is 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id, since no observable fields are registered.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter racing with this pass sets a
      // new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enabledDelete = mEnabledDelete;
    int enabledDeleteViewVISIBLEViewGONE = 0;
    java.lang.String itemFileName = null;
    com.evvotec.app.hiclass.android.net.model.File item = mItem;
    boolean javaLangBooleanEnabledDelete = false;

    // safeUnbox maps null to false, so an unset enabledDelete hides btnDelete.
    if ((dirtyFlags & 0x5L) != 0) {



        // read safeUnbox(enabledDelete)
        javaLangBooleanEnabledDelete = ViewDataBinding.safeUnbox(enabledDelete);
      if((dirtyFlags & 0x5L) != 0) {
        if(javaLangBooleanEnabledDelete) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


        // read safeUnbox(enabledDelete) ? View.VISIBLE : View.GONE
        enabledDeleteViewVISIBLEViewGONE = ((javaLangBooleanEnabledDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item leaves the name null, which clears the text when it is set.
        if (item != null) {
          // read item.fileName
          itemFileName = item.getFileName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // Only an enabledDelete change or a full refresh sets the button's visibility.
      this.btnDelete.setVisibility(enabledDeleteViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Only an item change or a full refresh rewrites the name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFileName);
    }
  }

}
