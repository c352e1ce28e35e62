/*
 * Shows a survey guide entry whose title and subtitle come from string resource ids held by a
 * RespondentModel.Guide. setItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings then takes and clears those bits under the lock, unboxes both Integer ids, and
 * passes them to setText on tvTitle and the subtitle view. A null guide or a null id unboxes to 0,
 * and that 0 is passed to setText as the resource id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSurveyGuideBindingImpl extends ItemSurveyGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The subtitle view at slot 2. It is bound only here and has no public field in the base class.
   */
  @NonNull
  private final AppCompatTextView mboundView2;

  /**
   * Pending-change bits: 0x1 comes from setItem and 0x2 from invalidateAll, and both are checked
   * through the mask 0x3.
   */
  private long mDirtyFlags = -1L;

  public ItemSurveyGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root layout, 1 is tvTitle and 2 is the subtitle view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSurveyGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Both privately held views are taken from the mapped array here, because the superclass
    // constructor receives only the title.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass even if no guide is ever set.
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
    // Only id 74, the one that setItem notifies, is accepted. Other ids return false.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.RespondentModel.Guide) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.RespondentModel.Guide Item) {
    // The guide is stored before the dirty bit is set, so the requested rebind reads it.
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
    // Clearing the flags inside the lock makes a concurrent setItem trigger a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer itemSubtitleResId = null;
    int itemSubtitleResIdIntVal = 0;
    com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.RespondentModel.Guide item = mItem;
    java.lang.Integer itemTitleResId = null;
    int itemTitleResIdIntVal = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null guide, both ids stay null.
      if (item != null) {
        // read item.subtitleResId
        itemSubtitleResId = item.getSubtitleResId();
        // read item.titleResId
        itemTitleResId = item.getTitleResId();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(item.subtitleResId)
      itemSubtitleResIdIntVal = androidx.databinding.ViewDataBinding.safeUnbox(itemSubtitleResId);
      // read androidx.databinding.ViewDataBinding.safeUnbox(item.titleResId)
      itemTitleResIdIntVal = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleResId);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // These calls take the int setText overload, so each value is treated as a string resource
      // id rather than as text.
      this.mboundView2.setText(itemSubtitleResIdIntVal);
      this.tvTitle.setText(itemTitleResIdIntVal);
    }
  }
}
