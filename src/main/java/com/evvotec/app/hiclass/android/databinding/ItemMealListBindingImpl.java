/*
 * Implements the meal list row binding: setItem records bit 0x1 in mDirtyFlags and invalidateAll
 * records bit 0x2. executeBindings takes and clears the mask and, when either bit is set, reads
 * the date, like state, image path, like count and today flag from the item in one pass. It then
 * derives the like icon, a flag for a missing image and the count text, and writes them to the
 * seven bound views. Views without expressions are found through an id table and are only exposed
 * to callers.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMealListBindingImpl extends ItemMealListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions are mapped to array slots 8 to 11, after the
    // 8 tagged views at slots 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_contents, 8);
    sViewsWithIds.put(R.id.ll_contents, 9);
    sViewsWithIds.put(R.id.rv_content, 10);
    sViewsWithIds.put(R.id.divider, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Slots 2, 3, 5 and 7 have binding expressions but no ids, so they can only be reached through
   * these private fields.
   */
  @NonNull
  private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemMealListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the total slot count: the 8 tagged views plus the 4 id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemMealListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Only the tagged views have their tags cleared; the id-mapped views are left as inflated.
    this.btnLike.setTag(null);
    this.ivThumb.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies within the 0x3 mask, so a full invalidation rewrites every bound view on the
        // next pass.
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
    // Any id other than 74 returns false, and a value of the wrong type fails at the cast with
    // ClassCastException.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.model.MealListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.MealListModel Item) {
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
      // Copying and clearing under the lock keeps a setItem that lands during this pass pending
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemIsLike = false;
    com.evvotec.app.hiclass.android.refactoring.model.MealListModel item = mItem;
    java.lang.String itemImagePath = null;
    android.graphics.drawable.Drawable imgvLbtnLikeAndroidDrawableBtnLikeContextBtnLikeIsLikeIcLikeDeliciousIcLikeDelicious = null;
    boolean ivThumbComEvvotecAppHiclassAndroidUiDataBindingAdapterKtIsEmptyItemImagePath = false;
    java.lang.String itemLikeCountToString = null;
    java.lang.Long itemLikeCount = null;
    java.lang.Boolean itemIsToday = null;
    java.lang.String itemDisplayDate = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: isLike is false and the others
                // are null. The row then gets ic_delicious, null date and count text, and a true
                // missing-image flag.
                if (item != null) {
                    // read item.displayDate
                    itemDisplayDate = item.getDisplayDate();
                    // read item.isLike
                    itemIsLike = item.isLike();
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.isToday
                    itemIsToday = item.isToday();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.isLike ? @drawable/ic_delicious_on : @drawable/ic_delicious
                imgvLbtnLikeAndroidDrawableBtnLikeContextBtnLikeIsLikeIcLikeDeliciousIcLikeDelicious = itemIsLike ? AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.ic_delicious_on) : AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.ic_delicious);

                // read item.imagePath == null
                ivThumbComEvvotecAppHiclassAndroidUiDataBindingAdapterKtIsEmptyItemImagePath = itemImagePath == null;

                // read (item.likeCount != null) ? (item.likeCount.toString()) : null
                itemLikeCountToString = (itemLikeCount!=null) ? itemLikeCount.toString() : null;
    }
    // Example: a null imagePath yields true for the view at slot 5, while a non-null path yields
    // false. A likeCount of 12 becomes the text "12".
    if ((dirtyFlags & 0x3L) != 0) {

        // setDrawableStart keeps the button's other compound drawables and replaces only the start
        // one.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, imgvLbtnLikeAndroidDrawableBtnLikeContextBtnLikeIsLikeIcLikeDeliciousIcLikeDelicious);
        com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivThumb, itemImagePath);
        // Slots 2 and 3 receive the same isToday value, as in the empty meal row.
        com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, itemIsToday);
        com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, itemIsToday);
        com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView5, ivThumbComEvvotecAppHiclassAndroidUiDataBindingAdapterKtIsEmptyItemImagePath);
        // The count text and the date go through TextViewBindingAdapter, which skips the update
        // when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemLikeCountToString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDisplayDate);
    }
  }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isLike is false
        flag 3 (0x8L): item.isLike is true
    flag mapping end*/
}
