/*
 * Implements the event item binding. The constructor maps the layout's views into a fifteen-slot
 * array, gives twelve of them to the parent's fields, keeps three locally and then marks
 * everything dirty. setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads each model
 * property once, and derives the texts, colors, icons and visibility values it writes to the
 * views. Bits above 0x3 only record which branch a pass took, and of those only 0x200 changes what
 * is written.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evvotec.app.hiclass.android.R;

public class ItemSectionMoreEventBindingImpl extends ItemSectionMoreEventBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Links the ids of the three views that have no binding expression to slots 12, 13 and 14
        // of the bindings array, so mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
        sViewsWithIds.put(R.id.v_footer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 and 11 have no named field in the parent, so they are kept here. mboundView1's
     * visibility follows isClosedEvent, and mboundView11 shows the read-user count.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;

    public ItemSectionMoreEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: one slot per mapped view, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSectionMoreEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
        // returns false. Each index must match the slot mapBindings used; for example, btnShare
        // comes from slot 13, the slot given to its id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Resets to null the tag of every view that carries a binding expression. The views in
        // slots 12 to 14 keep their tags.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.ivNew.setTag(null);
        this.llReadCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Lets the parent class record this binding on the root view.
        setRootTag(root);
        // Schedules the first pass. Without it, the views would keep their layout defaults until
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, which also replaces the all-ones
                // starting value of mDirtyFlags. A pending 0x1 from setItem is dropped without
                // loss, because 0x2 passes the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from setItem or from
            // invalidateAll, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false and the value is ignored. A value for id 74 that is not a SectionMoreModel throws
        // ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. ORing it in keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that the item changed, before the rebind is
        // requested.
        notifyPropertyChanged(74);
        // Asks the parent to schedule executeBindings instead of writing to the views here.
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags in one locked step. A setItem that arrives during
        // this pass then sets new bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemIsNew = null;
        java.lang.Boolean itemIsLike = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsLike = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsScrap = false;
        java.lang.Boolean itemIsScrap = null;
        java.lang.String btnReplyAndroidStringReplyCount = null;
        boolean itemIsClosedEvent = false;
        // Reads mItem once, so the whole pass works from a single model reference.
        com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel item = mItem;
        java.lang.String tvSubTitleAndroidStringEventStatusProgress = null;
        java.lang.String itemPostStatusName = null;
        int itemCommentCountInt0 = 0;
        int itemIsScrapBooleanCommonIcScrapOnCommonIcScrapOff = 0;
        android.graphics.drawable.Drawable btnScrapAndroidDrawableBooleanCommonIcScrapOnCommonIcScrapOff = null;
        java.lang.String itemPostReadUserCountToString = null;
        int tvSubTitleAndroidStringEventStatusProgressAndroidColorSemanticGreenTvSubTitleAndroidStringEventStatusClose = 0;
        java.lang.Integer itemCommentCount = null;
        boolean itemAdminWriter = false;
        com.evvotec.app.hiclass.android.net.model.PostStatus itemPostStatus = null;
        java.lang.Integer itemLikeCount = null;
        java.lang.String itemActionDateTime = null;
        boolean itemCommentCountInt00 = false;
        java.lang.String itemPostTitle = null;
        java.lang.String itemVersion = null;
        java.lang.String btnReplyAndroidStringReply = null;
        android.graphics.drawable.Drawable btnLikeAndroidDrawableBooleanCommonIcLikeOnCommonIcLikeOff = null;
        java.lang.Integer itemPostReadUserCount = null;
        com.evvotec.app.hiclass.android.net.model.UserType itemClassUserType = null;
        java.lang.String stringFormatItemLikeCount = null;
        java.lang.Boolean itemPostCommentUsed = null;
        boolean tvLikeCountItemLikeCountInt01 = false;
        int itemIsLikeBooleanCommonIcLikeOnCommonIcLikeOff = 0;

        // Values are only recomputed and written when an item change (0x1) or invalidateAll (0x2)
        // is pending. With neither bit set, the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every read and leaves the defaults above. The event then
                // counts as open, both Boolean flags unbox to false, and both counts unbox to 0.
                if (item != null) {
                    // read item.isNew
                    itemIsNew = item.isNew();
                    // read item.isClosedEvent
                    itemIsClosedEvent = item.isClosedEvent();
                    // read item.postReadUserCount
                    itemPostReadUserCount = item.getPostReadUserCount();
                    // read item.postCommentUsed
                    itemPostCommentUsed = item.getPostCommentUsed();
                    // read item.actionDateTime
                    itemActionDateTime = item.getActionDateTime();
                    // read item.isLike
                    itemIsLike = item.isLike();
                    // read item.version
                    itemVersion = item.getVersion();
                    // read item.isScrap
                    itemIsScrap = item.isScrap();
                    // read item.classUserType
                    itemClassUserType = item.getClassUserType();
                    // read item.adminWriter
                    itemAdminWriter = item.isAdminWriter();
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                    // read item.postStatus
                    itemPostStatus = item.getPostStatus();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                }


                // Always true inside the outer 0x3 block. Bits 0x4, 0x8, 0x400 and 0x800 only
                // record the closed/open branch and are not tested again.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsClosedEvent) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // Closed events get the event_status_close text. Open events, and a null item, get
                // event_status_progress, whatever the variable name suggests.
                if(itemIsClosedEvent) {
                    // read tvSubTitle.getResources()
                    tvSubTitleAndroidStringEventStatusProgress = tvSubTitle.getResources().getString(R.string.event_status_close);
                }
                else {
                    // read tvSubTitle.getResources()
                    tvSubTitleAndroidStringEventStatusProgress = tvSubTitle.getResources().getString(R.string.event_status_progress);
                }

                // The color matches the status text: text_txt_03 when closed, semantic_green
                // otherwise, resolved through tvSubTitle's resources.
                if(itemIsClosedEvent) {
                    // read tvSubTitle.getResources().getColor(R.color.text_txt_03)
                    tvSubTitleAndroidStringEventStatusProgressAndroidColorSemanticGreenTvSubTitleAndroidStringEventStatusClose = getColorFromResource(tvSubTitle, R.color.text_txt_03);
                }
                else {
                    // read tvSubTitle.getResources().getColor(R.color.semantic_green)
                    tvSubTitleAndroidStringEventStatusProgressAndroidColorSemanticGreenTvSubTitleAndroidStringEventStatusClose = getColorFromResource(tvSubTitle, R.color.semantic_green);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isLike)
                androidxDatabindingViewDataBindingSafeUnboxItemIsLike = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLike);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isScrap)
                androidxDatabindingViewDataBindingSafeUnboxItemIsScrap = androidx.databinding.ViewDataBinding.safeUnbox(itemIsScrap);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.commentCount)
                itemCommentCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemCommentCount);
                // read tvLikeCount.getResources()
                java.lang.String tvLikeCountAndroidStringLikeDecimal = tvLikeCount.getResources().getString(R.string.like_decimal);
                // read String.format(tvLikeCount.getResources().getString(R.string.like_decimal), item.likeCount)
                stringFormatItemLikeCount = java.lang.String.format(tvLikeCountAndroidStringLikeDecimal, itemLikeCount);

                // safeUnbox turned a null isLike into false, so a missing value selects
                // common_ic_like_off below. The 0x80 and 0x40 bits are only a record of the branch
                // taken.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemIsLike) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Same for isScrap: null unboxes to false, which selects common_ic_scrap_off. Bits
                // 0x20 and 0x10 are not read again.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemIsScrap) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // When postReadUserCount is null the string stays null, and mboundView11 receives
                // null text.
                if(itemPostReadUserCount != null) {
                    // read item.postReadUserCount.toString()
                    itemPostReadUserCountToString = itemPostReadUserCount.toString();
                }
                // The status enum is passed on by name. A null status passes null to
                // readCountVisibility.
                if(itemPostStatus != null) {
                    // read item.postStatus.name()
                    itemPostStatusName = itemPostStatus.name();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isLike) ? @drawable/common_ic_like_on : @drawable/common_ic_like_off
                itemIsLikeBooleanCommonIcLikeOnCommonIcLikeOff = (androidxDatabindingViewDataBindingSafeUnboxItemIsLike) ? R.drawable.common_ic_like_on : R.drawable.common_ic_like_off;
                // read AppCompatResources.getDrawable(btnLike.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(item.isLike) ? @drawable/common_ic_like_on : @drawable/common_ic_like_off)
                btnLikeAndroidDrawableBooleanCommonIcLikeOnCommonIcLikeOff = AppCompatResources.getDrawable(btnLike.getContext(), itemIsLikeBooleanCommonIcLikeOnCommonIcLikeOff);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isScrap) ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off
                itemIsScrapBooleanCommonIcScrapOnCommonIcScrapOff = (androidxDatabindingViewDataBindingSafeUnboxItemIsScrap) ? R.drawable.common_ic_scrap_on : R.drawable.common_ic_scrap_off;
                // read AppCompatResources.getDrawable(btnScrap.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(item.isScrap) ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off)
                btnScrapAndroidDrawableBooleanCommonIcScrapOnCommonIcScrapOff = AppCompatResources.getDrawable(btnScrap.getContext(), itemIsScrapBooleanCommonIcScrapOnCommonIcScrapOff);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.commentCount) > 0
                itemCommentCountInt00 = itemCommentCountInt0 > 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.likeCount) > 0
                tvLikeCountItemLikeCountInt01 = androidx.databinding.ViewDataBinding.safeUnbox(itemLikeCount) > 0;

                // commentCount greater than 0 sets 0x200, which the reply text below depends on.
                // For example, 3 sets 0x200, while 0 or null sets 0x100.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemCommentCountInt00) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // This test sits outside the 0x3 block, but 0x200 is only ever set inside it. So it runs
        // only during a recompute where the item has at least one comment.
        if ((dirtyFlags & 0x200L) != 0) {

            // Formats reply_count with the boxed count; for example, commentCount 3 formats the
            // string with 3.
            btnReplyAndroidStringReplyCount = btnReply.getResources().getString(R.string.reply_count);
                btnReplyAndroidStringReplyCount = java.lang.String.format(btnReplyAndroidStringReplyCount, itemCommentCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no comments, the plain reply string takes the place of the count text. Every
            // recompute therefore gives btnReply one of the two strings.
            if(!itemCommentCountInt00) {
                // read btnReply.getResources()
                btnReplyAndroidStringReply = btnReply.getResources().getString(R.string.reply);
                btnReplyAndroidStringReplyCount = btnReplyAndroidStringReply;
            }
        }
        // Every view is written together, and only when 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeAndroidDrawableBooleanCommonIcLikeOnCommonIcLikeOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, btnReplyAndroidStringReplyCount);
            // Passes the raw Boolean postCommentUsed to the app's visibility adapter; it is null
            // when the item is null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnReply, itemPostCommentUsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapAndroidDrawableBooleanCommonIcScrapOnCommonIcScrapOff);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivNew, itemIsNew);
            // The app adapter decides the read-count row's visibility from four inputs together:
            // user type, status name, version and adminWriter.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.readCountVisibility(this.llReadCount, itemClassUserType, itemPostStatusName, itemVersion, itemAdminWriter);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView1, itemIsClosedEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemPostReadUserCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemActionDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, stringFormatItemLikeCount);
            // The flag is true only when likeCount unboxes above 0; for example, 5 gives true,
            // while 0 or null gives false.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvLikeCount, tvLikeCountItemLikeCountInt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, tvSubTitleAndroidStringEventStatusProgress);
            // Set directly on the view because getColorFromResource already returned a resolved
            // int color.
            this.tvSubTitle.setTextColor(tvSubTitleAndroidStringEventStatusProgressAndroidColorSemanticGreenTvSubTitleAndroidStringEventStatusClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemPostTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
