/*
 * Fills an item_hicall row from a HicallListModel. The constructor collects the row's views into a
 * seven-slot array, hands them to the base class fields and schedules a first bind. setItem stores
 * the model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings later takes and clears the bits under the object's lock; when either bit is
 * present, it copies the model's name, class, time, icon and missed flag onto the views. Every
 * read and write of mDirtyFlags happens under synchronized(this), so a bit set on one thread is
 * not lost while another thread binds.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemHicallBindingImpl extends ItemHicallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_call_info, 5);
    sViewsWithIds.put(R.id.view, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHicallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root at index 0, the four bound views at 1 to 4 and the two id-only
    // views at 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemHicallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[6]
        );
    this.ivCallType.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCallTime.setTag(null);
    this.tvClass.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes all views even if setItem is
    // never called; with no item, the texts become null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, replacing the all-ones start value with the single
        // full-refresh bit.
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
    // Only variable id 74 is handled; any other id leaves the binding untouched and returns false,
    // so the caller knows it was not applied.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.model.HicallListModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.HicallListModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 74 and then asks for a rebind, so the views change only on
    // the next executeBindings, not here.
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so change callbacks never
    // mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags inside the lock means a setItem arriving during this bind
      // sets a fresh bit and schedules another pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemCallViewName = null;
    Drawable androidxDatabindingViewDataBindingSafeUnboxCallIconItemDrawable = null;
    boolean itemMissed = false;
    com.evvotec.app.hiclass.android.refactoring.model.HicallListModel item = mItem;
    java.lang.String itemCallDateTime = null;
    java.lang.String itemClassName = null;
    int itemCallIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves every local at its default: null texts, icon 0 and missed false.
            if (item != null) {
                // read item.callViewName
                itemCallViewName = item.getCallViewName();
                // read item.missed
                itemMissed = item.isMissed();
                // read item.callDateTime
                itemCallDateTime = item.getCallDateTime();
                // read item.callIcon
                itemCallIcon = item.getCallIcon();
                // read item.className
                itemClassName = item.getClassName();
            }
        if((dirtyFlags & 0x3L) != 0) {
            // Bits 0x8 and 0x4 record the chosen branch of the missed flag in the local copy only.
            if(itemMissed) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.callIcon)
        androidxDatabindingViewDataBindingSafeUnboxCallIconItemDrawable = getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(itemCallIcon));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCallType, androidxDatabindingViewDataBindingSafeUnboxCallIconItemDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallTime, itemCallDateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, itemClassName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemCallViewName);
        // Picks the text color by the missed flag: a model whose isMissed() is true draws the name
        // in call_fail, otherwise in call_suc.
        this.tvName.setTextColor(getColorFromResource(tvName, itemMissed ? R.color.call_fail : R.color.call_suc));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
