/*
 * Binds one SectionMain to a row with a header and three content slots, and sends taps on each
 * slot back to the matching entry of the item's contents. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the item and its first three contents, and pushes titles, subtitles, images and
 * visibilities into the views. One-time setup, which covers word-break on the content titles and
 * the container click listeners, runs only on a pass carrying bit 0x2 from invalidateAll. Taps
 * reach _internalCallbackOnClick with ids 1 to 3, which map to contents indexes 0 to 2.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SectionMain;
import com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.main.SectionMainDataBindingAdapterKt;

public class ItemSectionThumbnail3BindingImpl extends ItemSectionThumbnail3Binding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the three card ids into slots 16 to 18 of the 19-entry array that mapBindings
        // fills; slots 0 to 15 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card1, 16);
        sViewsWithIds.put(R.id.card2, 17);
        sViewsWithIds.put(R.id.card3, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are kept by slot number: 2 and 3 show the item's display title and
     * link title, while 5, 9 and 13 show the images and 7, 11 and 15 the subtitles of contents 0,
     * 1 and 2.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    /**
     * Each listener carries the source id handed to _internalCallbackOnClick: mCallback152 has id
     * 1, mCallback153 id 2 and mCallback154 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public ItemSectionThumbnail3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 19 views in one pass over root; the private constructor then casts them into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemSectionThumbnail3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot pattern for contents index k from 0 to 2 is container 4+4k, image 5+4k, title
        // 6+4k and subtitle 7+4k. For k = 1 that gives container 8, image 9, title 10 and subtitle
        // 11.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Once stored, each found view has its tag reset to null.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        this.tvContentTitle3.setTag(null);
        this.viewContainer1.setTag(null);
        this.viewContainer2.setTag(null);
        this.viewContainer3.setTag(null);
        // Tags root with this binding so a later bind call on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback154 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        // The ids 1 to 3 choose the switch case, and so the contents index, that a tap on each
        // container uses.
        mCallback152 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback153 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Nothing is shown in the views until the pass requested here runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it replaces the all-ones start value. Bit 0x2
                // also passes the 0x3 test, so a full invalidate redoes the item values as well as
                // the one-time listener and word-break setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work; executeBindings clears all of them at the
            // start of a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the variable id this binding answers to, the same id setItem passes to
        // notifyPropertyChanged. Any other id returns false and leaves the item alone. A value
        // that is not a SectionMain fails the cast with ClassCastException.
        if (74 == variableId) {
            setItem((SectionMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SectionMain Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so a new item rebinds the values but does not reattach the
            // listeners or the word-break settings, which need 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setItem calls before the pass collapse into one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a count of 0 observable fields, so changes made inside the
        // SectionMain object never trigger a rebind; setItem has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setItem that arrives during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below start as null, false or 0, so a null item or a missing content entry
        // falls through to null text, a null image file and VISIBLE subtitles.
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        android.text.Spannable itemLinkTitle = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
        android.text.Spannable itemDisplayTitle = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents itemContentsGet0 = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents itemContentsGet1 = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents itemContentsGet2 = null;
        com.evvotec.app.hiclass.android.net.model.File itemContentsGet0File = null;
        com.evvotec.app.hiclass.android.net.model.File itemContentsGet1File = null;
        com.evvotec.app.hiclass.android.net.model.File itemContentsGet2File = null;
        java.lang.String itemContentsGet0TitleSub = null;
        java.lang.String itemContentsGet1TitleSub = null;
        java.lang.String itemContentsGet2TitleSub = null;
        android.text.Spannable itemContentsGet0DisplayTitle = null;
        android.text.Spannable itemContentsGet1DisplayTitle = null;
        android.text.Spannable itemContentsGet2DisplayTitle = null;
        boolean itemDisplayTitleNull = false;
        boolean itemContentsGet0TitleSubIsEmpty = false;
        boolean itemContentsGet1TitleSubIsEmpty = false;
        boolean itemContentsGet2TitleSubIsEmpty = false;
        int itemDisplayTitleVisibility = 0;
        int itemContentsGet0TitleSubVisibility = 0;
        int itemContentsGet1TitleSubVisibility = 0;
        int itemContentsGet2TitleSubVisibility = 0;

        // 0x3 covers both a new item (0x1) and a full invalidate (0x2); with neither bit set,
        // every read of the item is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.linkTitle
                    itemLinkTitle = item.getLinkTitle();
                    // read item.contents
                    itemContents = item.getContents();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                }

                // getFromList returns null for an index past the end of the list. With two
                // contents, for example, itemContentsGet2 stays null and the third slot gets null
                // title, subtitle and file.
                if (itemContents != null) {
                    // read item.contents.get(0)
                    itemContentsGet0 = getFromList(itemContents, 0);
                    // read item.contents.get(1)
                    itemContentsGet1 = getFromList(itemContents, 1);
                    // read item.contents.get(2)
                    itemContentsGet2 = getFromList(itemContents, 2);
                }

                // read item.displayTitle == null
                itemDisplayTitleNull = (itemDisplayTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDisplayTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (itemContentsGet0 != null) {
                // read item.contents.get(0).file
                itemContentsGet0File = itemContentsGet0.getFile();
                // read item.contents.get(0).titleSub
                itemContentsGet0TitleSub = itemContentsGet0.getTitleSub();
                // read item.contents.get(0).displayTitle
                itemContentsGet0DisplayTitle = itemContentsGet0.getDisplayTitle();
            }
            if (itemContentsGet1 != null) {
                // read item.contents.get(1).file
                itemContentsGet1File = itemContentsGet1.getFile();
                // read item.contents.get(1).titleSub
                itemContentsGet1TitleSub = itemContentsGet1.getTitleSub();
                // read item.contents.get(1).displayTitle
                itemContentsGet1DisplayTitle = itemContentsGet1.getDisplayTitle();
            }
            if (itemContentsGet2 != null) {
                // read item.contents.get(2).file
                itemContentsGet2File = itemContentsGet2.getFile();
                // read item.contents.get(2).displayTitle
                itemContentsGet2DisplayTitle = itemContentsGet2.getDisplayTitle();
                // read item.contents.get(2).titleSub
                itemContentsGet2TitleSub = itemContentsGet2.getTitleSub();
            }

                // read item.displayTitle == null ? View.GONE : View.VISIBLE
                itemDisplayTitleVisibility = ((itemDisplayTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Only an empty subtitle string hides its view. A null subtitle leaves isEmpty false
            // and the view VISIBLE with no text. With contents of size one, for example,
            // mboundView11 and mboundView15 stay VISIBLE but blank.
            if (itemContentsGet0TitleSub != null) {
                // read item.contents.get(0).titleSub.isEmpty()
                itemContentsGet0TitleSubIsEmpty = itemContentsGet0TitleSub.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentsGet0TitleSubIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (itemContentsGet1TitleSub != null) {
                // read item.contents.get(1).titleSub.isEmpty()
                itemContentsGet1TitleSubIsEmpty = itemContentsGet1TitleSub.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentsGet1TitleSubIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (itemContentsGet2TitleSub != null) {
                // read item.contents.get(2).titleSub.isEmpty()
                itemContentsGet2TitleSubIsEmpty = itemContentsGet2TitleSub.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentsGet2TitleSubIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.contents.get(2).titleSub.isEmpty() ? View.GONE : View.VISIBLE
                itemContentsGet2TitleSubVisibility = ((itemContentsGet2TitleSubIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.contents.get(0).titleSub.isEmpty() ? View.GONE : View.VISIBLE
                itemContentsGet0TitleSubVisibility = ((itemContentsGet0TitleSubIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.contents.get(1).titleSub.isEmpty() ? View.GONE : View.VISIBLE
                itemContentsGet1TitleSubVisibility = ((itemContentsGet1TitleSubIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every item-derived value is written in this one block, so the locals computed above
        // reach the views only when 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.header.setVisibility(itemDisplayTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemContentsGet1TitleSub);
            this.mboundView11.setVisibility(itemContentsGet1TitleSubVisibility);
                // The third content's File, null when that slot is missing, is handed to
                // setImageUri.
                DataBindingAdapterKt.setImageUri(this.mboundView13, itemContentsGet2File
                );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemContentsGet2TitleSub);
            this.mboundView15.setVisibility(itemContentsGet2TitleSubVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDisplayTitle);
                // The link title goes through setLinkContents rather than through plain setText.
                SectionMainDataBindingAdapterKt.setLinkContents(this.mboundView3, itemLinkTitle
                );
                DataBindingAdapterKt.setImageUri(this.mboundView5, itemContentsGet0File
                );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemContentsGet0TitleSub);
            this.mboundView7.setVisibility(itemContentsGet0TitleSubVisibility);
                DataBindingAdapterKt.setImageUri(this.mboundView9, itemContentsGet1File
                );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle1, itemContentsGet0DisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle2, itemContentsGet1DisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle3, itemContentsGet2DisplayTitle);
        }
        // Only a pass carrying bit 0x2 turns on word-break for the three content titles and
        // attaches the three container click listeners; a plain setItem pass leaves them as they
        // were.
        if ((dirtyFlags & 0x2L) != 0) {

                DataBindingAdapterKt.wordBreakTransformation(this.tvContentTitle1, true);
                DataBindingAdapterKt.wordBreakTransformation(this.tvContentTitle2, true);
                DataBindingAdapterKt.wordBreakTransformation(this.tvContentTitle3, true);
            this.viewContainer1.setOnClickListener(mCallback152);
            this.viewContainer2.setOnClickListener(mCallback153);
            this.viewContainer3.setOnClickListener(mCallback154);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 opens contents index 0,
        // 2 opens index 1 and 3 opens index 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety

                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents != null
                boolean contentsJavaLangObjectContentsJavaUtilArrayListItemsNull = false;
                // contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> contentsJavaLangObjectContentsJavaUtilArrayListItems = null;

                contentsJavaLangObjectContentsJavaUtilArrayListItemsNull = false;
                // The item is read from mItem at tap time, not from the last bound pass, so a tap
                // after setItem but before the rebind uses the new item's contents.
                if (item != null) {
                    // item.contents
                    itemContents = item.getContents();
                    // item.contents != null
                    contentsJavaLangObjectContentsJavaUtilArrayListItemsNull = (itemContents) != (null);
                }
                // Despite its name, this flag is true when contents is non-null; with a null item
                // or null contents the tap does nothing.
                if (contentsJavaLangObjectContentsJavaUtilArrayListItemsNull) {
                    // contents
                    contentsJavaLangObjectContentsJavaUtilArrayListItems = itemContents;
                    // getFromList yields null for an empty list, so onSectionContentsClicked can
                    // receive a null content.
                    SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(contentsJavaLangObjectContentsJavaUtilArrayListItems, 0));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety

                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents != null
                boolean contentsJavaLangObjectContentsJavaUtilArrayListItemsNull = false;
                // contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> contentsJavaLangObjectContentsJavaUtilArrayListItems = null;

                contentsJavaLangObjectContentsJavaUtilArrayListItemsNull = false;
                if (item != null) {
                    // item.contents
                    itemContents = item.getContents();
                    // item.contents != null
                    contentsJavaLangObjectContentsJavaUtilArrayListItemsNull = (itemContents) != (null);
                }
                if (contentsJavaLangObjectContentsJavaUtilArrayListItemsNull) {
                    // contents
                    contentsJavaLangObjectContentsJavaUtilArrayListItems = itemContents;
                    // Same path as case 1 with index 1; a list of one entry passes null.
                    SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(contentsJavaLangObjectContentsJavaUtilArrayListItems, 1));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety

                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents != null
                boolean contentsJavaLangObjectContentsJavaUtilArrayListItemsNull = false;
                // contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> contentsJavaLangObjectContentsJavaUtilArrayListItems = null;

                contentsJavaLangObjectContentsJavaUtilArrayListItemsNull = false;
                if (item != null) {
                    // item.contents
                    itemContents = item.getContents();
                    // item.contents != null
                    contentsJavaLangObjectContentsJavaUtilArrayListItemsNull = (itemContents) != (null);
                }
                if (contentsJavaLangObjectContentsJavaUtilArrayListItemsNull) {
                    // contents
                    contentsJavaLangObjectContentsJavaUtilArrayListItems = itemContents;
                    // Index 2 here; a list shorter than three entries passes null to
                    // onSectionContentsClicked.
                    SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(contentsJavaLangObjectContentsJavaUtilArrayListItems, 2));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
