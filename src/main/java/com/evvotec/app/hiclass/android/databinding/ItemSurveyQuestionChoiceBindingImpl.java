/*
 * Locates the views of item_survey_question_choice once and, on each rebind, fills them from a
 * single survey question item. setItem stores the item, sets bit 0x1 in mDirtyFlags under the
 * lock, notifies observers and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags and, when either bit is set, reads image URL, header divider
 * flag, title, description, required flag and choice counter from the item, writing them through
 * DataBindingAdapterKt and TextViewBindingAdapter. With only one input, every view update follows
 * the item.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyQuestionChoiceBindingImpl extends ItemSurveyQuestionChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the header and the list get fixed slots, 8 and 9, because they have an id but no
    // binding expression.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 8);
    sViewsWithIds.put(R.id.rv_item, 9);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  @NonNull
  private final android.view.View mboundView3;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView7;

  public ItemSurveyQuestionChoiceBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover indices 0 to 9: root at 0, bound views at 1 to 7, id-only views at 8 and 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemSurveyQuestionChoiceBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor: tvMust is slot 1, tvChoiceCounter 2, tvTitle 4,
    // tvDescription 5 and ivThumb 6, leaving 3 and 7 for the plain views kept below.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.ivThumb.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvChoiceCounter.setTag(null);
    this.tvDescription.setTag(null);
    this.tvMust.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is inside the 0x3 mask, so a full invalidation reruns every item-driven update.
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
    // Only id 74, the one setItem notifies, is accepted; any other id returns false and leaves
    // state unchanged.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable
  com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question Item) {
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
    com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question item = mItem;
    java.lang.String itemDisplayChoiceCounter = null;
    java.lang.Boolean itemIsRequired = null;
    boolean itemHasImage = false;
    boolean itemHasChoiceCounter = false;
    boolean itemHasDescription = false;
    java.lang.String itemImageUrl = null;
    java.lang.String itemDisplayTitle = null;
    java.lang.String itemDisplayDescription = null;
    java.lang.Boolean itemIsVisibleHeaderDivider = null;
    int itemDisplayDescriptionLength = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all values stay default: itemHasImage and itemHasChoiceCounter
                // false, description length 0 so itemHasDescription false, and null for title,
                // divider flag and required flag.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.isVisibleHeaderDivider
                    itemIsVisibleHeaderDivider = item.isVisibleHeaderDivider();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                    // read item.displayDescription
                    itemDisplayDescription = item.getDisplayDescription();
                    // read item.isRequired
                    itemIsRequired = item.isRequired();
                    // read item.displayChoiceCounter
                    itemDisplayChoiceCounter = item.getDisplayChoiceCounter();
                }


                // read item.imageUrl != null
                itemHasImage = (itemImageUrl) != (null);
                // read (item.displayChoiceCounter) != (null)
                itemHasChoiceCounter = (itemDisplayChoiceCounter) != (null);
                // read item.displayDescription.length(), 0 when there is no description
                itemDisplayDescriptionLength = itemDisplayDescription != null ? itemDisplayDescription.length() : 0;


                // read (item.displayDescription.length()) > (0)
                itemHasDescription = (itemDisplayDescriptionLength) > (0);
    }
    // A counter of "" is non-null and so counts as present, while a description of "" has length 0
    // and does not; "Abc" has length 3 and counts.
    if ((dirtyFlags & 0x3L) != 0) {

      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivThumb, itemImageUrl);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivThumb, itemHasImage);
      // mboundView3 receives the item's header divider flag as a Boolean, which is null when there
      // is no item.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, itemIsVisibleHeaderDivider);
      // mboundView7 receives the same itemHasImage value as ivThumb.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView7, itemHasImage);
      // Text and visibility of tvChoiceCounter come from the same value, so a null counter gives
      // null text and false visibility together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoiceCounter, itemDisplayChoiceCounter);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvChoiceCounter, itemHasChoiceCounter);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvDescription, itemHasDescription);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvMust, itemIsRequired);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
