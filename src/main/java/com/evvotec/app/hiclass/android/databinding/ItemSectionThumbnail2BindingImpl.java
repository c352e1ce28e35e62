/*
 * Fills the two-card thumbnail layout from one SectionMain: the header title and its visibility, a
 * link line, and, for contents entries 0 and 1, an image, title and subtitle, plus a click handler
 * on each entry's container. setItem sets bit 0x1 and invalidateAll bit 0x2. executeBindings
 * snapshots and clears the flags, then, when either bit is set, reads every value null-safely and
 * pushes all of them to the views; word-break transformations and click listeners are attached
 * only under 0x2. Clicks come back as _internalCallbackOnClick with source id 1 or 2, which
 * re-reads the current item at click time. Bits 0x4 to 0x80 are set only in the local dirtyFlags
 * copy inside executeBindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.SectionContents;
import com.evvotec.app.hiclass.android.net.model.SectionMain;
import com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.main.SectionMainDataBindingAdapterKt;

import java.util.ArrayList;

public class ItemSectionThumbnail2BindingImpl extends ItemSectionThumbnail2Binding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two cards are located by id and stored in slots 12 and 13 of the bindings array.
        sViewsWithIds.put(R.id.card1, 12);
        sViewsWithIds.put(R.id.card2, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This field and the others named by slot hold views by their bindings index: 11 is the second
     * entry's subtitle, 2 the header title, 3 the link line, 5 and 9 the two images, and 7 the
     * first entry's subtitle.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback164;
    /**
     * Built once in the constructor together with mCallback164 above: this one forwards clicks
     * with source id 1 for contents[0], and mCallback164 uses source id 2 for contents[1].
     */
    @Nullable
    private final View.OnClickListener mCallback163;

    public ItemSectionThumbnail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 11 hold the views bound here and 12 and 13 the two cards found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSectionThumbnail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The named views passed by slot are header 1, the titles 6 and 10, and the containers 4
        // and 8.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContentTitle1.setTag(null);
        this.tvContentTitle2.setTag(null);
        this.viewContainer1.setTag(null);
        this.viewContainer2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, unlike setItem's 0x1; both pass the 0x3 checks in
                // executeBindings, but the one-time setup guarded by 0x2 runs only after this
                // call.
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
        // Only id 74 is recognised; any other id returns false, and a value that is not a
        // SectionMain throws ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.SectionMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionMain Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and zero the flags,
            // so the change is not lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionMain item = mItem;
        int itemDisplayTitleNullViewGoneViewVisible = 0;
        int itemContents0TitleSubEmptyViewGoneViewVisible = 0;
        int itemContents1TitleSubEmptyViewGoneViewVisible = 0;
        File itemContents0File = null;
        File itemContents1File = null;
        Spannable itemLinkTitle = null;
        Spannable itemDisplayTitle = null;
        Spannable itemContents0DisplayTitle = null;
        Spannable itemContents1DisplayTitle = null;
        String itemContents0TitleSub = null;
        String itemContents1TitleSub = null;

        // There is no per-field tracking, so either bit re-reads every value and a new item
        // refreshes all views.
        if ((dirtyFlags & 0x3L) != 0) {
            ArrayList<SectionContents> itemContents = null;
            SectionContents itemContents0 = null;
            SectionContents itemContents1 = null;

                if (item != null) {
                    // read item.linkTitle
                    itemLinkTitle = item.getLinkTitle();
                    // read item.contents
                    itemContents = item.getContents();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                }

                // getFromList returns null for an index past the end of the list, so a one-entry
                // list leaves itemContents1 null and all of the second card's values null.
                if (itemContents != null) {
                    // read itemContents[0]
                    itemContents0 = getFromList(itemContents, 0);
                    // read itemContents[1]
                    itemContents1 = getFromList(itemContents, 1);
                }

            // read item.displayTitle == null
            boolean itemDisplayTitleNull = itemDisplayTitle == null;
            // Bit 0x8 marks a null display title and 0x4 a present one, recorded only in the local
            // dirtyFlags copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDisplayTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (itemContents0 != null) {
                    // read itemContents[0].file
                    itemContents0File = itemContents0.getFile();
                    // read itemContents[0].titleSub
                    itemContents0TitleSub = itemContents0.getTitleSub();
                    // read itemContents[0].displayTitle
                    itemContents0DisplayTitle = itemContents0.getDisplayTitle();
                }

                if (itemContents1 != null) {
                    // read itemContents[1].file
                    itemContents1File = itemContents1.getFile();
                    // read itemContents[1].titleSub
                    itemContents1TitleSub = itemContents1.getTitleSub();
                    // read itemContents[1].displayTitle
                    itemContents1DisplayTitle = itemContents1.getDisplayTitle();
                }

                // read item.displayTitle == null ? View.GONE : View.VISIBLE
                itemDisplayTitleNullViewGoneViewVisible = ((itemDisplayTitleNull) ? (View.GONE) : (View.VISIBLE));

            // read itemContents[0].titleSub.empty
            boolean itemContents0TitleSubEmpty = false;
            // A null subtitle counts as not empty: with a one-entry list the second subtitle is
            // null, so its view stays VISIBLE with no text, and only an empty string hides it.
            if (itemContents0TitleSub != null) {
                itemContents0TitleSubEmpty = itemContents0TitleSub.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // 0x20 when the first subtitle is empty and 0x10 otherwise; the second
                    // subtitle uses 0x80 and 0x40 in the same way below.
                    dirtyFlags |= (itemContents0TitleSubEmpty) ? 0x20L : 0x10L;
            }
            // read itemContents[1].titleSub.empty
            boolean itemContents1TitleSubEmpty = false;
            if (itemContents1TitleSub != null) {
                itemContents1TitleSubEmpty = itemContents1TitleSub.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (itemContents1TitleSubEmpty) ? 0x80L : 0x40L;
            }

                // read itemContents[0].titleSub.empty ? View.GONE : View.VISIBLE
                itemContents0TitleSubEmptyViewGoneViewVisible = ((itemContents0TitleSubEmpty) ? (View.GONE) : (View.VISIBLE));
                // read itemContents[1].titleSub.empty ? View.GONE : View.VISIBLE
                itemContents1TitleSubEmptyViewGoneViewVisible = ((itemContents1TitleSubEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The header hides only when displayTitle is null; an empty but non-null title
                // leaves it visible.
                this.header.setVisibility(itemDisplayTitleNullViewGoneViewVisible);
                TextViewBindingAdapter.setText(this.mboundView11, itemContents1TitleSub);
                this.mboundView11.setVisibility(itemContents1TitleSubEmptyViewGoneViewVisible);
                TextViewBindingAdapter.setText(this.mboundView2, itemDisplayTitle);
                // setLinkContents receives the link title even when it is null.
                SectionMainDataBindingAdapterKt.setLinkContents(this.mboundView3, itemLinkTitle);
                // setImageUri gets null when the entry or its file is absent; the same holds for
                // the second image below.
                DataBindingAdapterKt.setImageUri(this.mboundView5, itemContents0File);
                TextViewBindingAdapter.setText(this.mboundView7, itemContents0TitleSub);
                this.mboundView7.setVisibility(itemContents0TitleSubEmptyViewGoneViewVisible);
                DataBindingAdapterKt.setImageUri(this.mboundView9, itemContents1File);
                TextViewBindingAdapter.setText(this.tvContentTitle1, itemContents0DisplayTitle);
                TextViewBindingAdapter.setText(this.tvContentTitle2, itemContents1DisplayTitle);
        }
        // Bit 0x2 comes only from invalidateAll, whose call in the constructor makes this block
        // run on the first pass; setItem alone never re-attaches the listeners or transformations.
        if ((dirtyFlags & 0x2L) != 0) {

                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvContentTitle1, true);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvContentTitle2, true);
                this.viewContainer1.setOnClickListener(mCallback163);
                this.viewContainer2.setOnClickListener(mCallback164);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrappers built in the constructor: 1 for viewContainer1 and 2 for
        // viewContainer2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                SectionMain item = mItem;
                // item.contents
                ArrayList<SectionContents> itemContents = null;

                // The item is read at click time, so a click that comes after setItem but before
                // the next rebind uses the new item; with a null item or list nothing is called,
                // while a missing entry yields null from getFromList and is still passed on.
                if (item != null) {
                    itemContents = item.getContents();

                    if (itemContents != null) {
                        SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 0));
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                SectionMain item = mItem;
                // item.contents
                ArrayList<SectionContents> itemContents = null;

                // Same as case 1 but for index 1, so with a one-entry list
                // onSectionContentsClicked receives null.
                if (item != null) {
                    itemContents = item.getContents();

                    if (itemContents != null) {
                        SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 1));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.displayTitle == null ? View.GONE : View.VISIBLE (false)
        flag 3 (0x8L): item.displayTitle == null ? View.GONE : View.VISIBLE (true)
        flag 4 (0x10L): itemContents[0].titleSub.empty ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): itemContents[0].titleSub.empty ? View.GONE : View.VISIBLE (true)
        flag 6 (0x40L): itemContents[1].titleSub.empty ? View.GONE : View.VISIBLE (false)
        flag 7 (0x80L): itemContents[1].titleSub.empty ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
