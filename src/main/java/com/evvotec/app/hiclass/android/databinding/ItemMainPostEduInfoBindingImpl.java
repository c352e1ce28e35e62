/*
 * Binds the edu info row: the post title goes into the TextView through the setEllipsizeText
 * adapter, and clicks on the CardView go to the current PostView's OnClickListener. setItem sets
 * dirty bit 0x1 and invalidateAll sets 0x2, each followed by a rebind request. executeBindings
 * then takes the bits, refreshes the title when either is set, and installs the click listener
 * only for 0x2. Clicks read mItem at the time they happen, so replacing the item needs no new
 * listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMainPostEduInfoBindingImpl extends ItemMainPostEduInfoBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The thumbnail is located by its id rather than a binding tag and stored at index 3, which is
    // why the constructor clears no tag on it.
    sViewsWithIds.put(R.id.iv_thumb, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final androidx.cardview.widget.CardView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback62;

  public ItemMainPostEduInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root LinearLayout, 1 CardView and 2 title TextView found by tags, 3 thumbnail
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMainPostEduInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    mCallback62 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
    // Replaces the all-bits value set by the field initializer with 0x2, so the first pass sets
    // both the title and the listener.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.net.model.PostView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostView Item) {
    this.mItem = Item;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemPostTitle = null;
    com.evvotec.app.hiclass.android.net.model.PostView item = mItem;

    // Example: a setItem after the first pass leaves flags at 0x1; 0x1 & 0x3 is non-zero, so the
    // title refreshes, while 0x1 & 0x2 is zero, so the listener is not set again.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the title stays null, and null is still passed to setEllipsizeText.
        if (item != null) {
          // read item.postTitle
          itemPostTitle = item.getPostTitle();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback62);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setEllipsizeText(this.mboundView2, itemPostTitle);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
      if (itemOnClicked != null) {
        itemOnClicked.onClick(callbackArg_0);
      }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
