/*
 * Binds one survey choice row to a SurveyAnswer.GetReadContents.Item. Both setItem and
 * invalidateAll set bits in mDirtyFlags and then request a rebind. When the pending binding runs,
 * executeBindings takes and clears those bits under the lock, reads the item's image URL, display
 * title and selection state, and writes them to the views. Selection chooses the title color, bold
 * style, row background and check drawable, and a non-null image URL shows both the thumbnail and
 * the viewer button. A null item binds null text, a null image and the unselected look.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyChoiceItemNormalBindingImpl extends ItemSurveyChoiceItemNormalBinding {

  /**
   * Both tables are null, so mapBindings locates the views from the layout's binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The outer ConstraintLayout at slot 0, kept only so that its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Pending-change bits: setItem adds 0x1 and invalidateAll stores 0x2. executeBindings acts when
   * either bit is set. The field starts at -1, but the constructor's invalidateAll replaces that
   * with 0x2 before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ItemSurveyChoiceItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: index 0 is the root layout, and indexes 1 to 5 are the tagged child views handed
    // to the superclass in constructor order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSurveyChoiceItemNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // mapBindings has already read the tags, so they are cleared here once every view is held in a
    // field.
    this.clChoiceItem.setTag(null);
    this.ibtnViewer.setTag(null);
    this.ivCheck.setTag(null);
    this.ivThumb.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the row shows the null-item defaults even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is a plain assignment rather than an OR. It drops any pending 0x1 bit, but that bit
      // and 0x2 both fall under the 0x3 mask that triggers the full rebind.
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
    // Id 74 is the same id setItem notifies with. Any other id returns false, which tells the
    // caller that this layout has no such variable.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item Item) {
    // The field is stored before the dirty bit is set, so the rebind that follows reads the new
    // item. Listeners of property 74 are notified before the rebind is requested.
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
    // Reading and zeroing the flags under one lock means a setItem that arrives while the views
    // are being written sets a fresh bit and causes another pass, rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImageUrl = null;
    boolean itemIsSelected = false;
    com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item item = mItem;
    java.lang.String itemDisplayTitle = null;
    int colorToInt = 0;
    android.graphics.drawable.Drawable ivCheckAndroidDrawableSurveyCheckbtnSelectAndroidDrawableSurveyCheckbtn = null;
    boolean ivThumbAndroidBooleanTrueViewVISIBLEViewGONE = false;

    // The mask 0x3 covers both setItem (0x1) and invalidateAll (0x2). When neither bit is set,
    // nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item, the URL and title stay null and itemIsSelected stays false, so the
      // unselected resources are chosen below.
      if (item != null) {
        // read item.imageUrl
        itemImageUrl = item.getImageUrl();
        // read item.displayTitle
        itemDisplayTitle = item.getDisplayTitle();
        // read item.isSelected
        itemIsSelected = item.isSelected();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemIsSelected) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }

        // read item.imageUrl != null
        ivThumbAndroidBooleanTrueViewVISIBLEViewGONE = (itemImageUrl) != (null);
      // read item.isSelected ? @color/blue : @color/text_nor
      colorToInt = getColorFromResource(tvTitle, itemIsSelected ? R.color.blue : R.color.text_nor);
      // read item.isSelected ? @drawable/survey_checkbtn_select : @drawable/survey_checkbtn
      ivCheckAndroidDrawableSurveyCheckbtnSelectAndroidDrawableSurveyCheckbtn = AppCompatResources.getDrawable(ivCheck.getContext(), itemIsSelected ? R.drawable.survey_checkbtn_select : R.drawable.survey_checkbtn);
    }
    // View writes happen outside the lock. For example, a selected item with a URL gets the blue
    // bold title, the selected check drawable, and both image views visible.
    if ((dirtyFlags & 0x3L) != 0) {

      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setSurveyChoiceItemBackground(this.clChoiceItem, itemIsSelected);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ibtnViewer, ivThumbAndroidBooleanTrueViewVISIBLEViewGONE);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckAndroidDrawableSurveyCheckbtnSelectAndroidDrawableSurveyCheckbtn);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.ivThumb, itemImageUrl);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivThumb, ivThumbAndroidBooleanTrueViewVISIBLEViewGONE);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setTextViewBold(this.tvTitle, itemIsSelected);
      // The color is set before the text, and both come from the same pass, so the title never
      // shows new text in the old color.
      this.tvTitle.setTextColor(colorToInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayTitle);
    }
  }
}
