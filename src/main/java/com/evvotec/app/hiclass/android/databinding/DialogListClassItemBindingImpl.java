/*
 * Concrete binding for dialog_list_class_item that shows one Clazz as a row: a circular image from
 * its image path, its name, and a deactivated marker. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes every view from the current item. The class status string decides both the marker's
 * visibility and the name's colour.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClassStatus;
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class DialogListClassItemBindingImpl extends DialogListClassItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before any pass. Bit 0x1 marks a
   * new item and bit 0x2 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public DialogListClassItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four tagged views are collected into an array. The private constructor picks them out by
    // index (0 root, 1 image, 2 marker, 3 name), so the indices must match the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogListClassItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    this.ivThumDeative.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending item bit, which is fine because 0x2 alone already
        // passes the 0x3 test in executeBindings.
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
    // Only id 74 is accepted, the same id setItem reports through notifyPropertyChanged. Any other
    // id leaves the binding untouched and returns false.
    if (74 == variableId) {
      setItem((Clazz) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Clazz Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses to take the flags, so an item set
      // mid-pass is kept for the next pass rather than lost.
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
    synchronized(this) {
      // The flags are copied and reset together under the lock, and the work below runs on the
      // copy.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ivThumDeativeVisibility = 0;
    java.lang.String itemClassStatus = null;
    java.lang.String itemClassImagePath = null;
    int itemClassNameTextColor = 0;
    final Clazz item = mItem;
    java.lang.String itemClassName = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxItemClassStatus = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves status, path and name null, so the row is drawn as inactive with null
        // text and a null image path.
        if (item != null) {
          // read item.classStatus
          itemClassStatus = item.getClassStatus();
          // read item.classImagePath
          itemClassImagePath = item.getClassImagePath();
          // read item.className
          itemClassName = item.getClassName();
        }
        // read item.classStatus.equals(ClassStatus.ACTIVATE.name())
        androidXDatabindingViewDataBindingSafeUnboxItemClassStatus = itemClassStatus != null && itemClassStatus.equals(ClassStatus.ACTIVATE.name());
        // These extra bits record which branch of the status test was taken. They live only in the
        // local copy and are not written back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
          if(androidXDatabindingViewDataBindingSafeUnboxItemClassStatus) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }

        // read item.classStatus.equals(ClassStatus.ACTIVATE.name()) ? View.GONE : View.VISIBLE
        ivThumDeativeVisibility = (androidXDatabindingViewDataBindingSafeUnboxItemClassStatus) ? (View.GONE) : (View.VISIBLE);
        // read item.classStatus.equals(ClassStatus.ACTIVATE.name()) ? @color/black_333 : @color/calendar_disable
        itemClassNameTextColor = androidXDatabindingViewDataBindingSafeUnboxItemClassStatus ? getColorFromResource(mboundView3, R.color.black_333) : getColorFromResource(mboundView3, R.color.calendar_disable);
    }
    // Example: status "ACTIVATE" hides ivThumDeative and colours the name black_333, while null or
    // any other string shows it and uses calendar_disable.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivThumDeative.setVisibility(ivThumDeativeVisibility);
      DataBindingAdapterKt.setCircleImgUrl(this.mboundView1, itemClassImagePath);
      this.mboundView3.setTextColor(itemClassNameTextColor);
      TextViewBindingAdapter.setText(this.mboundView3, itemClassName);
    }
  }
}
