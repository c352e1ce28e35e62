/*
 * Renders the reply header from one Integer: a positive count shows a formatted count label and
 * passes true to the visibility adapter of a Group. Zero, negative or null counts show a plain
 * label and pass false. setReplyCount stores the value, raises dirty bit 0x1 under the lock and
 * requests a rebind. executeBindings copies and clears the bits, and when 0x1 or the full-refresh
 * bit 0x2 is set it recomputes both outputs from the same comparison. The constructor maps seven
 * views, hands five of them to the superclass and ends with invalidateAll so the first pass writes
 * the label and visibility.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ViewReplyHeaderBindingImpl extends ViewReplyHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are looked up by id alone and get slots 3 to 6, after the root (0), the
        // count text (1) and the Group (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_order_reg, 3);
        sViewsWithIds.put(R.id.v_order_divider, 4);
        sViewsWithIds.put(R.id.btn_order_latest, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public ViewReplyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 count text view, 2 Group, 3 to 6 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewReplyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects latest button, reg button, count text, divider and order divider,
        // so these indices (5, 3, 1, 6, 4) must stay in line with sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The Group has no public field; only executeBindings uses it, to set visibility.
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvReplyHeaderCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 below covers it and the reply-count bit
                // 0x1 alike.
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
        // Matches the id setReplyCount passes to notifyPropertyChanged; any other id returns
        // false.
        if (107 == variableId) {
            setReplyCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyCount(@Nullable Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            // Bit 0x1 marks the reply count as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer replyCount = mReplyCount;
        java.lang.String tvReplyHeaderCountResourcesGetStringId = null;
        java.lang.String tvReplyHeaderCountResourcesGetStringIdParseString6 = null;
        int safeUnboxReplyCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxReplyCountGtInt0 = false;

        // Example: a count of 12 unboxes to 12, which is greater than 0; null unboxes to 0, and 0
        // or a negative count fails the test, so all of these take the plain-label branch.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(replyCount)
                    safeUnboxReplyCount = androidx.databinding.ViewDataBinding.safeUnbox(replyCount);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(replyCount)) > (0)
                    androidxDatabindingViewDataBindingSafeUnboxReplyCountGtInt0 = (safeUnboxReplyCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReplyCountGtInt0) {
                        // These branch bits exist only in the local copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // With a positive count the reply_count string is used as a String.format pattern and
        // filled with the boxed count; otherwise the plain reply string is used, so the label
        // never shows a count of 0.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(replyCount) > 0 ? String.format(tvReplyHeaderCount.getResources().getString(R.string.reply_count), replyCount) : tvReplyHeaderCount.getResources().getString(R.string.reply)
                    tvReplyHeaderCountResourcesGetStringIdParseString6 = ((androidxDatabindingViewDataBindingSafeUnboxReplyCountGtInt0) ? (java.lang.String.format(tvReplyHeaderCount.getResources().getString(R.string.reply_count),replyCount)) : (tvReplyHeaderCount.getResources().getString(R.string.reply)));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(replyCount)) > (0) ? @string/reply_count : @string/reply
            tvReplyHeaderCountResourcesGetStringId = tvReplyHeaderCountResourcesGetStringIdParseString6;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The Group's visibility and the label are both driven by the same boolean in one
            // pass.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxReplyCountGtInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyHeaderCount, tvReplyHeaderCountResourcesGetStringId);
        }
    }
    /**
     * The constructor's invalidateAll replaces these all-set bits with 0x2 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
