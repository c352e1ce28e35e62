/*
 * Locates the views of item_survey_question_after_school once and, on each rebind, pushes survey
 * question fields and a grade-only label into them. setItem and setDisplayGradeOnly store their
 * value, set bit 0x1 or 0x2 in mDirtyFlags under the lock, notify observers and request a rebind;
 * invalidateAll sets 0x4. executeBindings snapshots and clears the flags, reads image, title,
 * description and required state from the item only for the item or full bit, and rewrites
 * tvGradeOnly only for its own or the full bit.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyQuestionAfterSchoolBindingImpl extends ItemSurveyQuestionAfterSchoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with an id but no binding expression get fixed slots 7 to 11 in the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 7);
    sViewsWithIds.put(R.id.tv_choice_counter, 8);
    sViewsWithIds.put(R.id.v_header_divider, 9);
    sViewsWithIds.put(R.id.rv_item, 10);
    sViewsWithIds.put(R.id.tv_empty, 11);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView5;

  public ItemSurveyQuestionAfterSchoolBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover indices 0 to 11: the root at 0, bound views at 1 to 6 and the id-only
    // views at 7 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemSurveyQuestionAfterSchoolBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, so tvMust comes from slot 1, tvTitle from
    // 2, tvDescription from 3, ivThumb from 4 and tvGradeOnly from 6; an index changed here must
    // still match the layout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[9]
        );
    this.ivThumb.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvDescription.setTag(null);
    this.tvGradeOnly.setTag(null);
    this.tvMust.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks 0x5 and 0x6, so a full invalidation rewrites the item views and the
      // grade-only text.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 74 and 17 match those the setters send to notifyPropertyChanged; an unknown id returns
    // false and a wrong type throws ClassCastException.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Question) variable);
    }
    else if (17 == variableId) {
      setDisplayGradeOnly((java.lang.String) variable);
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
  public void setDisplayGradeOnly(@Nullable java.lang.String DisplayGradeOnly) {
    this.mDisplayGradeOnly = DisplayGradeOnly;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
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
    java.lang.String displayGradeOnly = mDisplayGradeOnly;
    java.lang.Boolean itemIsRequired = null;
    boolean itemHasImage = false;
    java.lang.String itemImageUrl = null;
    java.lang.String itemDisplayTitle = null;
    boolean itemHasDescription = false;
    boolean itemImageUrlNotNull = false;
    java.lang.String itemDisplayDescription = null;
    int itemDisplayDescriptionLength = 0;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every local at its default: no image URL, a null title,
                // description length 0 and a null isRequired.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                    // read item.displayDescription
                    itemDisplayDescription = item.getDisplayDescription();
                    // read item.isRequired
                    itemIsRequired = item.isRequired();
                }


                // read item.imageUrl != null
                itemImageUrlNotNull = (itemImageUrl) != (null);
                // read item.displayDescription.length(), 0 when there is no description
                itemDisplayDescriptionLength = itemDisplayDescription != null ? itemDisplayDescription.length() : 0;


                // Any non-null URL counts as an image, even an empty one, while a description
                // needs at least one character: "Pick one" has length 8 and counts, "" has length
                // 0 and does not.
                itemHasImage = itemImageUrlNotNull;
                // read (item.displayDescription.length()) > (0)
                itemHasDescription = (itemDisplayDescriptionLength) > (0);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The URL goes to setImageUri even when null, and ivThumb and mboundView5 receive the same
      // itemHasImage value.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivThumb, itemImageUrl);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivThumb, itemHasImage);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView5, itemHasImage);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvDescription, itemHasDescription);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvMust, itemIsRequired);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Depends only on displayGradeOnly, so a new item never rewrites this text except through a
      // full invalidation.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeOnly, displayGradeOnly);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
