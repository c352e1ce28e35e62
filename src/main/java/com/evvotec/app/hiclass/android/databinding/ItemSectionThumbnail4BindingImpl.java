/*
 * Binds one SectionMain to a four-tile thumbnail row. The first contents entry fills the first
 * tile with an image, title, point line and description. Entries 1 to 3 each fill a smaller tile
 * with an image, display title and sub-title. setItem sets bit 0x1 and invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings then reads and clears the flags under the object lock
 * and pushes item values into the views when either bit is set. It attaches click listeners and
 * word-break settings only for bit 0x2. Every click lands in _internalCallbackOnClick, which maps
 * the listener id to a contents index and forwards the clicked view and that entry to
 * onSectionContentsClicked.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * Implementing OnClickListener.Listener lets each of the seven listener objects built in the
 * constructor route its click back here with its own numeric id.
 */
public class ItemSectionThumbnail4BindingImpl extends ItemSectionThumbnail4Binding  implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so there is nothing to describe here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding tag are looked up by id and placed after the
        // tagged ones, at slots 17 to 20 of the 21-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_container1, 17);
        sViewsWithIds.put(R.id.card2, 18);
        sViewsWithIds.put(R.id.card3, 19);
        sViewsWithIds.put(R.id.card4, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no field in the base class are held here under their slot index in the bindings
     * array, so mboundView12 is slot 12.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * The number in each listener's field name differs from the id it passes back: mCallback109
     * carries id 1 and mCallback115 carries id 7. Only the id decides which contents entry a click
     * uses.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * mapBindings walks the inflated tree once and fills a 21-slot array. Tagged views go at their
     * tag index and id-only views at the slots given in sViewsWithIds. The private constructor
     * then casts each slot to its view type.
     */
    public ItemSectionThumbnail4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemSectionThumbnail4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 17 to 20 are the four CardViews and slots 5, 9 and 13 are ConstraintLayouts. The
        // base class receives them, with six text views, in the order its constructor declares.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker mapBindings used to find the view. The
        // id-only cards at slots 17 to 20 carry no such marker and are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvContentTitle2.setTag(null);
        this.tvContentTitle3.setTag(null);
        this.tvContentTitle4.setTag(null);
        this.tvDescription1.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.viewContainer2.setTag(null);
        this.viewContainer3.setTag(null);
        this.viewContainer4.setTag(null);
        // Records this binding on the root view so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback112 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 5);
        mCallback109 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 6);
        mCallback110 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 7);
        mCallback111 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        // This runs last, after every view and listener field is set, so the first binding pass
        // can apply values, listeners and word-break settings together. It also replaces the
        // all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setItem and executeBindings also change under the
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules a binding pass; the views are not touched until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value seen
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id returns false and leaves the item
        // unchanged. A value of the wrong type makes the cast throw ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.SectionMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionMain Item) {
        // The field is written before the flag so the pass the flag triggers reads the new item. A
        // null item is allowed and binds null text and images while every optional line stays
        // visible.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that property 74 changed before the rebind request.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside the current SectionMain or its
        // list do not refresh the views. Only another setItem or invalidateAll does that.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the rest of the pass works on the
        // copy. A setItem that arrives mid-pass therefore sets fresh bits and schedules another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContents0Title = null;
        com.evvotec.app.hiclass.android.net.model.File itemContents0File = null;
        java.lang.String itemContents0TitleSub = null;
        java.lang.String itemContents0TitlePoint = null;
        int itemContents0TitleSubEmptyViewGONEViewVISIBLE = 0;
        int itemContents0TitlePointEmptyViewGONEViewVISIBLE = 0;
        android.text.Spannable itemContents1DisplayTitle = null;
        com.evvotec.app.hiclass.android.net.model.File itemContents1File = null;
        java.lang.String itemContents1TitleSub = null;
        int itemContents1TitleSubEmptyViewGONEViewVISIBLE = 0;
        android.text.Spannable itemContents2DisplayTitle = null;
        com.evvotec.app.hiclass.android.net.model.File itemContents2File = null;
        java.lang.String itemContents2TitleSub = null;
        int itemContents2TitleSubEmptyViewGONEViewVISIBLE = 0;
        android.text.Spannable itemContents3DisplayTitle = null;
        com.evvotec.app.hiclass.android.net.model.File itemContents3File = null;
        java.lang.String itemContents3TitleSub = null;
        int itemContents3TitleSubEmptyViewGONEViewVISIBLE = 0;
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;

        // Either bit 0x1 (new item) or 0x2 (full refresh) means the item must be re-read, so all
        // values below are derived under either one.
        if ((dirtyFlags & 0x3L) != 0) {
            java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
            com.evvotec.app.hiclass.android.net.model.SectionContents itemContents0 = null;
            com.evvotec.app.hiclass.android.net.model.SectionContents itemContents1 = null;
            com.evvotec.app.hiclass.android.net.model.SectionContents itemContents2 = null;
            com.evvotec.app.hiclass.android.net.model.SectionContents itemContents3 = null;
            if (item != null) {
                // read item.contents
                itemContents = item.getContents();
            }

            // getFromList returns null for an index past the end. A list of two entries therefore
            // leaves contents[2] and contents[3] null, and their tiles get null text and images.
            if (itemContents != null) {
                itemContents0 = getFromList(itemContents, 0);
                itemContents3 = getFromList(itemContents, 3);
                itemContents1 = getFromList(itemContents, 1);
                itemContents2 = getFromList(itemContents, 2);
            }
            if (itemContents0 != null) {
                // read contents[0].title
                itemContents0Title = itemContents0.getTitle();
                // read contents[0].file
                itemContents0File = itemContents0.getFile();
                // read contents[0].titleSub
                itemContents0TitleSub = itemContents0.getTitleSub();
                // read contents[0].titlePoint
                itemContents0TitlePoint = itemContents0.getTitlePoint();
            }
            if (itemContents3 != null) {
                // read contents[3].displayTitle
                itemContents3DisplayTitle = itemContents3.getDisplayTitle();
                // read contents[3].file
                itemContents3File = itemContents3.getFile();
                // read contents[3].titleSub
                itemContents3TitleSub = itemContents3.getTitleSub();
            }
            if (itemContents1 != null) {
                // read contents[1].titleSub
                itemContents1TitleSub = itemContents1.getTitleSub();
                // read contents[1].file
                itemContents1File = itemContents1.getFile();
                // read contents[1].displayTitle
                itemContents1DisplayTitle = itemContents1.getDisplayTitle();
            }
            if (itemContents2 != null) {
                // read contents[2].displayTitle
                itemContents2DisplayTitle = itemContents2.getDisplayTitle();
                // read contents[2].file
                itemContents2File = itemContents2.getFile();
                // read contents[2].titleSub
                itemContents2TitleSub = itemContents2.getTitleSub();
            }

            // A null titleSub counts as not empty, so its line stays visible with no text, and
            // only an empty string hides it. For example, titleSub "" gives GONE while null gives
            // VISIBLE.
            boolean itemContents0TitleSubEmpty = (itemContents0TitleSub != null) ? itemContents0TitleSub.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContents0TitleSubEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            boolean itemContents0TitlePointEmpty = (itemContents0TitlePoint != null) ? itemContents0TitlePoint.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContents0TitlePointEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            boolean itemContents3TitleSubEmpty = (itemContents3TitleSub != null) ? itemContents3TitleSub.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContents3TitleSubEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            boolean itemContents1TitleSubEmpty = (itemContents1TitleSub != null) ? itemContents1TitleSub.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContents1TitleSubEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            boolean itemContents2TitleSubEmpty = (itemContents2TitleSub != null) ? itemContents2TitleSub.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContents2TitleSubEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read contents[0].titleSub.empty ? View.GONE : View.VISIBLE
                itemContents0TitleSubEmptyViewGONEViewVISIBLE = ((itemContents0TitleSubEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read contents[0].titlePoint.empty ? View.GONE : View.VISIBLE
                itemContents0TitlePointEmptyViewGONEViewVISIBLE = ((itemContents0TitlePointEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read contents[3].titleSub.empty ? View.GONE : View.VISIBLE
                itemContents3TitleSubEmptyViewGONEViewVISIBLE = ((itemContents3TitleSubEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read contents[1].titleSub.empty ? View.GONE : View.VISIBLE
                itemContents1TitleSubEmptyViewGONEViewVISIBLE = ((itemContents1TitleSubEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read contents[2].titleSub.empty ? View.GONE : View.VISIBLE
                itemContents2TitleSubEmptyViewGONEViewVISIBLE = ((itemContents2TitleSubEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each tile's image is set by setImageUri from its entry's file: tiles 1 to 4 use
            // mboundView1, 6, 10 and 14. A missing entry passes null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.mboundView1, itemContents0File);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.mboundView10, itemContents2File);
            // Text and visibility of each sub-title line are set side by side, so an empty
            // sub-title is both cleared and hidden in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemContents2TitleSub);
            this.mboundView12.setVisibility(itemContents2TitleSubEmptyViewGONEViewVISIBLE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.mboundView14, itemContents3File);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemContents3TitleSub);
            this.mboundView16.setVisibility(itemContents3TitleSubEmptyViewGONEViewVISIBLE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.mboundView6, itemContents1File);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemContents1TitleSub);
            this.mboundView8.setVisibility(itemContents1TitleSubEmptyViewGONEViewVISIBLE);
            // Tiles 2 to 4 show displayTitle, a Spannable, while the first tile's tvTitle uses the
            // plain title string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle2, itemContents1DisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle3, itemContents2DisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle4, itemContents3DisplayTitle);
            // In the first tile, tvDescription1 shows titleSub and tvSubTitle shows titlePoint.
            // Each is hidden only when its string is empty, never when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription1, itemContents0TitleSub);
            this.tvDescription1.setVisibility(itemContents0TitleSubEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemContents0TitlePoint);
            this.tvSubTitle.setVisibility(itemContents0TitlePointEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemContents0Title);
        }
        // Listeners and word-break settings do not depend on the item, so they are applied only on
        // a full refresh (bit 0x2), which the constructor's invalidateAll triggers once.
        if ((dirtyFlags & 0x2L) != 0) {
            // The first tile takes clicks on its image, title, point line and description, all
            // aimed at contents[0]. Tiles 2 to 4 take clicks on their whole container.
            this.mboundView1.setOnClickListener(mCallback109);
            // Only the three smaller titles get wordBreakTransformation with true; the first
            // tile's tvTitle does not.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvContentTitle2, true);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvContentTitle3, true);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvContentTitle4, true);
            this.tvDescription1.setOnClickListener(mCallback112);
            this.tvSubTitle.setOnClickListener(mCallback111);
            this.tvTitle.setOnClickListener(mCallback110);
            this.viewContainer2.setOnClickListener(mCallback113);
            this.viewContainer3.setOnClickListener(mCallback114);
            this.viewContainer4.setOnClickListener(mCallback115);
        }
    }

    /**
     * Each case re-reads the item and its list at click time, so a click after setItem(null) does
     * nothing. When the list holds fewer entries than the index, getFromList passes null on as the
     * entry.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        // item.contents != null
        boolean itemContentsJavaLangObjectNull = false;
        // item.contents
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        switch(sourceId) {
            // Ids 1 to 4 come from the first tile's image, title, point line and description, so
            // they all forward contents[0].
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // A null item or a null list drops the click without calling the handler.
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 0));
                    }
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 0));
                    }
                }
                break;
            }
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 0));
                    }
                }
                break;
            }
            case 4: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 0));
                    }
                }
                break;
            }
            // Ids 5, 6 and 7 come from containers 2, 3 and 4 and forward contents[1], [2] and [3].
            // With a two-entry list, a click on container 3 passes null as the entry.
            case 5: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 1));
                    }
                }
                break;
            }
            case 6: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 2));
                    }
                }
                break;
            }
            case 7: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 3));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;

}
