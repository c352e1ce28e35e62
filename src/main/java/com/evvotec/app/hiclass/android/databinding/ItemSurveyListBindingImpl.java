/*
 * Fills one survey list row from a SurveyReadModel. setItem or invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits, reads every displayed value from the model once, and derives visibilities
 * from null checks. It then writes texts, visibilities and the type icon to the views. Bit 0x1
 * (item changed) and bit 0x2 (full invalidate) both lead to the same complete refresh.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SurveyParticipateButtonStatus;
import com.evvotec.app.hiclass.android.net.model.SurveyType;
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemSurveyListBindingImpl extends ItemSurveyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but receive no bound value, mapped to their slots in the bindings array:
   * the card at 14 and the writer image at 15.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card, 14);
    sViewsWithIds.put(R.id.iv_writer, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final AppCompatTextView tvAnswerStatus;

  /**
   * Starts with every bit set, so the binding counts as pending from the moment it is constructed;
   * the constructor's invalidateAll then narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSurveyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and returns 16 slots, one for each tagged or id-mapped view,
    // which the private constructor casts to their types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemSurveyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[11]
        , (AppCompatButton) bindings[13]
        , (AppCompatButton) bindings[12]
        , (MaterialCardView) bindings[14]
        , (View) bindings[2]
        , (View) bindings[8]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[15]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[10]
        );
    // Clears the tags mapBindings used to find each bound view; setRootTag afterwards marks the
    // root so the binding can be looked up from it.
    this.btnAnswerList.setTag(null);
    this.btnRespond.setTag(null);
    this.btnResult.setTag(null);
    this.dividerVertical.setTag(null);
    this.dividerVertical2.setTag(null);
    this.ivBadge.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAnswerStatus = (AppCompatTextView) bindings[9];
    this.tvAnswerStatus.setTag(null);
    this.tvAnswer.setTag(null);
    this.tvDate.setTag(null);
    this.tvSurveyDate.setTag(null);
    this.tvTitle.setTag(null);
    this.tvType.setTag(null);
    this.tvWriter.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so a row shows its empty-model state even before setItem is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because any pending 0x1 is already covered by the full refresh
        // that 0x2 triggers.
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
    // 74: variable id of "item"
    if (74 == variableId) {
      setItem((SurveyReadModel) variable);
    }
    else {
      // Unknown ids return false so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SurveyReadModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // Uses the same lock that executeBindings uses to read and clear the flags, so a change made
      // during a pass sets a bit for the next pass instead of being lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the bindable item property before the views are refreshed by the
    // scheduled rebind.
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so field changes never
    // trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock; bits set after this point schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    SurveyReadModel item = mItem;
    String displayReservedDate = null;
    boolean hasReservedDate = false;
    boolean hasParticipateButton = false;
    String surveyTypeText = null;

    SurveyParticipateButtonStatus participateButton = null;
    String surveyTitle = null;
    Boolean visibleManagerOption = null;
    boolean hasAnswerStatus = false;
    boolean notRead = false;
    Boolean isUsedUrl = null;
    boolean usedUrl = false;
    String displaySurveyDate = null;
    Boolean isRead = null;
    Drawable typeDrawable = null;
    String displayRespondentCount = null;
    String participateButtonText = null;
    String displayWriter = null;
    String displayAnswerStatus = null;
    SurveyType surveyType = null;

    // The mask 0x3 covers both the item bit and the invalidate bit. For example, flags are 0x2
    // right after construction and 0x3 after setItem, and both pass this test.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every read is skipped, so all has* checks give false and safeUnbox
        // turns the null isUsedUrl and isRead into false.
        if (item != null) {
            // read item.getDisplayReservedDate()
            displayReservedDate = item.getDisplayReservedDate();
            // read item.participateButtonText
            participateButtonText = item.getParticipateButtonText();
            // read item.participateButton
            participateButton = item.getParticipateButton();
            // read item.surveyTitle
            surveyTitle = item.getSurveyTitle();
            // read item.isVisibleManagerOption
            visibleManagerOption = item.isVisibleManagerOption();
            // read item.isUsedUrl
            isUsedUrl = item.isUsedUrl();
            // read item.displayAnswerStatus
            displayAnswerStatus = item.getDisplayAnswerStatus();
            // read item.isRead
            isRead = item.isRead();
            // read item.displayWriter
            displayWriter = item.getDisplayWriter();
            // read item.displaySurveyDate
            displaySurveyDate = item.getDisplaySurveyDate();
            // read item.displayRespondentCount
            displayRespondentCount = item.getDisplayRespondentCount();
            // read item.surveyType
            surveyType = item.getSurveyType();
        }

        // read item.getDisplayReservedDate() != null
        hasReservedDate = (displayReservedDate) != (null);
        // read item.participateButton != null
        hasParticipateButton = (participateButton) != (null);
        // read safeUnbox(item.isUsedUrl)
        usedUrl = ViewDataBinding.safeUnbox(isUsedUrl);
        // read item.displayAnswerStatus != null
        hasAnswerStatus = (displayAnswerStatus) != (null);
        // read !safeUnbox(item.isRead)
        notRead = !ViewDataBinding.safeUnbox(isRead);
        if((dirtyFlags & 0x3L) != 0) {
            if(usedUrl) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read item.surveyType != null
        if (surveyType != null) {
            // read item.surveyType.text
            surveyTypeText = surveyType.getText();
        }

        // read safeUnbox(item.isUsedUrl)
        if (usedUrl) {
            // read view:tvType.context
            android.content.Context tvTypeContext = tvType.getContext();
            // read AppCompatResources.getDrawable(tvTypeContext, R.drawable.survey_ic_link)
            typeDrawable = AppCompatResources.getDrawable(tvTypeContext, R.drawable.survey_ic_link);
        }
    }
    // surveyTypeText stays null when surveyType is null. typeDrawable stays null unless usedUrl is
    // true, so setDrawableEnd removes the link icon for surveys without a URL.
    if ((dirtyFlags & 0x3L) != 0) {
        // btnAnswerList and btnResult share the same Boolean, which is still null when the item is
        // null.
        DataBindingAdapterKt.setVisibility(this.btnAnswerList, visibleManagerOption);
        TextViewBindingAdapter.setText(this.btnRespond, participateButtonText);
        DataBindingAdapterKt.setVisibility(this.btnRespond, hasParticipateButton);
        DataBindingAdapterKt.setVisibility(this.btnResult, visibleManagerOption);
        DataBindingAdapterKt.setVisibility(this.dividerVertical, hasReservedDate);
        DataBindingAdapterKt.setVisibility(this.dividerVertical2, hasAnswerStatus);
        // The badge shows for unread rows, and also when isRead is null, because safeUnbox maps
        // null to false before the negation.
        DataBindingAdapterKt.setVisibility(this.ivBadge, notRead);
        // The status label and dividerVertical2 both depend on hasAnswerStatus, so they appear
        // together only when a status string exists.
        TextViewBindingAdapter.setText(this.tvAnswerStatus, displayAnswerStatus);
        DataBindingAdapterKt.setVisibility(this.tvAnswerStatus, hasAnswerStatus);
        TextViewBindingAdapter.setText(this.tvAnswer, displayRespondentCount);
        // tvDate and dividerVertical both depend on the reserved date being non-null.
        TextViewBindingAdapter.setText(this.tvDate, displayReservedDate);
        DataBindingAdapterKt.setVisibility(this.tvDate, hasReservedDate);
        TextViewBindingAdapter.setText(this.tvSurveyDate, displaySurveyDate);
        TextViewBindingAdapter.setText(this.tvTitle, surveyTitle);
        TextViewBindingAdapter.setText(this.tvType, surveyTypeText);
        TextViewBindingAdapter.setDrawableEnd(this.tvType, typeDrawable);
        TextViewBindingAdapter.setText(this.tvWriter, displayWriter);
    }
  }
}
