/*
 * Concrete binding for the widget school row: it shows the item's school name in a text view, and
 * its image path in an image view, or a bundled drawable when the path is null. setItem stores the
 * model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * later copies and clears the flags under the instance lock and updates both views when either bit
 * is set. The card and radio button are only looked up and handed to the parent.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel;

public class ItemMealAppWidgetSchoolBindingImpl extends ItemMealAppWidgetSchoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The radio button and card have ids but no binding expressions, so they are mapped by id into
    // slots 3 and 4, after the three tagged views in slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rb_check, 3);
    sViewsWithIds.put(R.id.cv_thumb, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public ItemMealAppWidgetSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: three tagged views plus the two views found only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMealAppWidgetSchoolBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[4]
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces one full pass so the views reflect the starting null item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (74 == variableId) {
      setItem((SchoolSearchHistoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable SchoolSearchHistoryModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 74, the same id that setVariable routes to setItem.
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
    synchronized(this) {
      // Copying and clearing under the lock means a setItem call arriving during the pass sets a
      // fresh bit and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSchoolName = null;
    com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel item = mItem;
    java.lang.Object itemSchoolImagePathNullGroup29ItemSchoolImagePath = null;
    java.lang.String itemSchoolImagePath = null;
    boolean itemSchoolImagePathNull = false;

    // 0x3L covers both the item bit and the invalidate-all bit. A null item leaves name and path
    // null, so the text is cleared and the fallback drawable is shown.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.schoolName
          itemSchoolName = item.getSchoolName();
          // read item.schoolImagePath
          itemSchoolImagePath = item.getSchoolImagePath();
        }

        // read item.schoolImagePath == null
        itemSchoolImagePathNull = (itemSchoolImagePath) == (null);
    if((dirtyFlags & 0x3L) != 0) {
      if(itemSchoolImagePathNull) {
            dirtyFlags |= 0x8L;
      }
      else {
            dirtyFlags |= 0x4L;
      }
    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // read item.schoolImagePath == null ? @drawable/group_29 : item.schoolImagePath
      itemSchoolImagePathNullGroup29ItemSchoolImagePath = (itemSchoolImagePathNull) ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.group_29) : itemSchoolImagePath;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.mboundView1, itemSchoolImagePathNullGroup29ItemSchoolImagePath);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSchoolName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.schoolImagePath == null ? @drawable/group_29 : item.schoolImagePath == false
      flag 3 (0x8L): item.schoolImagePath == null ? @drawable/group_29 : item.schoolImagePath == true
    flag mapping end*/
}
