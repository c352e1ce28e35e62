/*
 * Renders a SectionMain as a titled recommendation block with up to four content tiles and up to
 * two link rows, and routes clicks on those views back to the entries they show. setItem stores
 * the item, sets bit 0x1 and requests a rebind. executeBindings then reads title, contents and
 * links, derives text and visibility from list sizes and pushes them to the views. Seven fixed
 * click listeners carry source ids 1 to 7 and all land in _internalCallbackOnClick, which reads
 * the current item when the click happens. Only bit 0x2, set by invalidateAll, attaches those
 * listeners.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSectionCpRecommendBindingImpl extends ItemSectionCpRecommendBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 9 and 10 in the mapped array,
        // after the bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.view_container1, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text, filled from item.title or, when that is null, the default heading string.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Button whose only binding is its click listener, source id 1, which fires the show-all
     * handler.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * The four tiles show contents entries 0 to 3 in order; each tile is visible only while the
     * list is long enough to hold its entry.
     */
    @NonNull
    private final com.evvotec.app.hiclass.android.ui.common.RecommendCpItemView mboundView3;
    @NonNull
    private final com.evvotec.app.hiclass.android.ui.common.RecommendCpItemView mboundView4;
    @NonNull
    private final com.evvotec.app.hiclass.android.ui.common.RecommendCpItemView mboundView5;
    @NonNull
    private final com.evvotec.app.hiclass.android.ui.common.RecommendCpItemView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener is created once with a fixed source id, so a rebind never replaces them and
     * item changes reach them only through mItem.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public ItemSectionCpRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eleven slots: 0 to 8 from tagged views and 9 and 10 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSectionCpRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 are the header and table found by id, 7 and 8 the two link text views;
        // zero observed fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each captured view's lookup tag is cleared, since tags are needed only during mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvotec.app.hiclass.android.ui.common.RecommendCpItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvotec.app.hiclass.android.ui.common.RecommendCpItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvotec.app.hiclass.android.ui.common.RecommendCpItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evvotec.app.hiclass.android.ui.common.RecommendCpItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.viewContainer2.setTag(null);
        this.viewContainer3.setTag(null);
        // Records this binding on the root view so a later bind call for that view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        // Must come after the views and listeners are set: the pass it schedules reads both, and
        // its bit 0x2 is what attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both the 0x3 check for view data and the 0x2 check for
                // listeners, so a full refresh redoes everything and overwrites a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is known here; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 re-renders data but not listeners, which look up the item on every click and
            // so need no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setItem during this pass set a fresh bit
            // and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String mboundView1Text = null;
        boolean itemTitleIsNull = false;
        android.text.Spannable displayTitle0 = null;
        android.text.Spannable displayTitle1 = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemLinks = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents itemLinks0 = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents itemLinks1 = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents itemContents0 = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents itemContents1 = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents itemContents2 = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents itemContents3 = null;
        int itemLinksSizeInt = 0;
        int itemContentsSizeInt = 0;
        boolean itemLinksSizeGt0 = false;
        boolean itemLinksSizeGt1 = false;
        boolean itemContentsSizeGt0 = false;
        boolean itemContentsSizeGt1 = false;
        boolean itemContentsSizeGt2 = false;
        boolean itemContentsSizeGt3 = false;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        int viewContainer2Visibility = 0;
        int viewContainer3Visibility = 0;

        // Bit 0x1 or 0x2 re-reads every item property. With a null item all reads stay null and
        // both sizes stay 0, so every tile and link view ends up GONE and the title falls back to
        // the default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.links
                    itemLinks = item.getLinks();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.contents
                    itemContents = item.getContents();
                }


                // getFromList yields null for an index past the list end, so a one-entry links
                // list gives a null second link rather than an exception.
                if (itemLinks != null) {
                    // read item.links[0]
                    itemLinks0 = getFromList(itemLinks, 0);
                    // read item.links.size
                    itemLinksSizeInt = itemLinks.size();
                    // read item.links[1]
                    itemLinks1 = getFromList(itemLinks, 1);
                }
                // read item.title == null
                itemTitleIsNull = (itemTitle) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Reads four contents entries by position; positions the list lacks come back
                // null, and their tiles are hidden below by the size checks.
                if (itemContents != null) {
                    // read item.contents[0]
                    itemContents0 = getFromList(itemContents, 0);
                    // read item.contents[3]
                    itemContents3 = getFromList(itemContents, 3);
                    // read item.contents.size
                    itemContentsSizeInt = itemContents.size();
                    // read item.contents[1]
                    itemContents1 = getFromList(itemContents, 1);
                    // read item.contents[2]
                    itemContents2 = getFromList(itemContents, 2);
                }
                // read item.links[0].displayTitle
                displayTitle0 = (itemLinks0) != (null) ? itemLinks0.getDisplayTitle() : null;
                // read item.links.size > 1
                itemLinksSizeGt1 = itemLinksSizeInt > 1;
                // read item.links.size > 0
                itemLinksSizeGt0 = itemLinksSizeInt > 0;
                // read item.contents.size > 2
                itemContentsSizeGt2 = itemContentsSizeInt > 2;
                // read item.contents.size > 3
                itemContentsSizeGt3 = itemContentsSizeInt > 3;
                // read item.contents.size > 0
                itemContentsSizeGt0 = itemContentsSizeInt > 0;
                // read item.contents.size > 1
                itemContentsSizeGt1 = itemContentsSizeInt > 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemLinksSizeGt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemLinksSizeGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemContentsSizeGt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemContentsSizeGt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemContentsSizeGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemContentsSizeGt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read item.links[1].displayTitle
                displayTitle1 = (itemLinks1) != (null) ? itemLinks1.getDisplayTitle() : null;

                // Tile n (counting from 0) is visible only when contents has more than n entries,
                // and the same rule holds for the two link views. Example: 2 contents entries and
                // 1 link show the first two tiles and the first link, while the last two tiles and
                // the second link are GONE.
                mboundView6Visibility = itemContentsSizeGt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView3Visibility = itemContentsSizeGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView5Visibility = itemContentsSizeGt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView4Visibility = itemContentsSizeGt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewContainer2Visibility = itemLinksSizeGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                viewContainer3Visibility = itemLinksSizeGt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing title falls back to the default recommendation heading
            mboundView1Text = itemTitleIsNull ? mboundView1.getResources().getString(R.string.recommended_cp_title) : itemTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Data views are all updated in one block; initTabSectionView is called even for
            // hidden tiles, receiving null for entries the list lacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            com.evvotec.app.hiclass.android.ui.common.RecommendCpItemViewKt.initTabSectionView(this.mboundView3, itemContents0);
            this.mboundView3.setVisibility(mboundView3Visibility);
            com.evvotec.app.hiclass.android.ui.common.RecommendCpItemViewKt.initTabSectionView(this.mboundView4, itemContents1);
            this.mboundView4.setVisibility(mboundView4Visibility);
            com.evvotec.app.hiclass.android.ui.common.RecommendCpItemViewKt.initTabSectionView(this.mboundView5, itemContents2);
            this.mboundView5.setVisibility(mboundView5Visibility);
            com.evvotec.app.hiclass.android.ui.common.RecommendCpItemViewKt.initTabSectionView(this.mboundView6, itemContents3);
            this.mboundView6.setVisibility(mboundView6Visibility);
            // A missing link gives a null display title here, paired with GONE visibility from the
            // size check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewContainer2, displayTitle0);
            this.viewContainer2.setVisibility(viewContainer2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewContainer3, displayTitle1);
            this.viewContainer3.setVisibility(viewContainer3Visibility);
        }
        // Only bit 0x2, set by invalidateAll, attaches listeners; item changes never do, since
        // each handler fetches the item when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
            this.viewContainer2.setOnClickListener(mCallback24);
            this.viewContainer3.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies which listener fired. Each case works from mItem as it is at click
        // time, so a click arriving after setItem but before the rebind acts on the new item.
        switch(sourceId) {
            // Source 5 is the fourth tile and passes contents[3] to onRecommendCpItemClicked.
            case 5: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
                // item.contents.get(3)
                com.evvotec.app.hiclass.android.net.model.SectionContents itemContents3 = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.contents != null
                boolean itemContentsJavaLangObjectNull = false;



                // The handler is skipped only when the item or its contents list is null; an index
                // past the end still calls it, with a null entry.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemContents = item.getContents();

                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {


                        itemContents3 = getFromList(item.getContents(), 3);


                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onRecommendCpItemClicked(callbackArg_0, itemContents3);
                    }
                }
                break;
            }
            // Source 1 is the show-all button; it reads nothing from the item, so it fires even
            // when mItem is null.
            case 1: {



                com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onRecommendCpMoreAllClicked(callbackArg_0);
                break;
            }
            // Source 6 is the first link view and passes links[0] to onSectionContentsClicked,
            // under the same null rules as the tiles.
            case 6: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.links != null
                boolean itemLinksJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.links
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemLinks = null;
                // item.links.get(0)
                com.evvotec.app.hiclass.android.net.model.SectionContents itemLinks0 = null;



                // Skips the handler when the item or its links list is null; a missing first entry
                // still calls it with null.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemLinks = item.getLinks();

                    itemLinksJavaLangObjectNull = (itemLinks) != (null);
                    if (itemLinksJavaLangObjectNull) {


                        itemLinks0 = getFromList(item.getLinks(), 0);


                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, itemLinks0);
                    }
                }
                break;
            }
            // Source 7 is the second link view and passes links[1] to onSectionContentsClicked.
            case 7: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.links != null
                boolean itemLinksJavaLangObjectNull = false;
                // item.links
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemLinks = null;
                // item.links.get(1)
                com.evvotec.app.hiclass.android.net.model.SectionContents itemLinks1 = null;



                // Skips the handler when the item or its links list is null; with only one link it
                // still calls it with null.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemLinks = item.getLinks();

                    itemLinksJavaLangObjectNull = (itemLinks) != (null);
                    if (itemLinksJavaLangObjectNull) {


                        itemLinks1 = getFromList(item.getLinks(), 1);


                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, itemLinks1);
                    }
                }
                break;
            }
            // Source 3 is the second tile and passes contents[1] to onRecommendCpItemClicked.
            case 3: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
                // item.contents.get(1)
                com.evvotec.app.hiclass.android.net.model.SectionContents itemContents1 = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.contents != null
                boolean itemContentsJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemContents = item.getContents();

                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {


                        itemContents1 = getFromList(item.getContents(), 1);


                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onRecommendCpItemClicked(callbackArg_0, itemContents1);
                    }
                }
                break;
            }
            // Source 2 is the first tile and passes contents[0] to onRecommendCpItemClicked.
            case 2: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
                // item.contents.get(0)
                com.evvotec.app.hiclass.android.net.model.SectionContents itemContents0 = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.contents != null
                boolean itemContentsJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemContents = item.getContents();

                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {


                        itemContents0 = getFromList(item.getContents(), 0);


                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onRecommendCpItemClicked(callbackArg_0, itemContents0);
                    }
                }
                break;
            }
            // Source 4 is the third tile and passes contents[2] to onRecommendCpItemClicked.
            case 4: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.contents != null
                boolean itemContentsJavaLangObjectNull = false;
                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
                // item.contents.get(2)
                com.evvotec.app.hiclass.android.net.model.SectionContents itemContents2 = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemContents = item.getContents();

                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {


                        itemContents2 = getFromList(item.getContents(), 2);


                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onRecommendCpItemClicked(callbackArg_0, itemContents2);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change is ever handled here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.links.size > 0 (false)
        flag 3 (0x8L): item.links.size > 0 (true)
        flag 4 (0x10L): item.links.size > 1 (false)
        flag 5 (0x20L): item.links.size > 1 (true)
        flag 6 (0x40L): item.contents.size > 0 (false)
        flag 7 (0x80L): item.contents.size > 0 (true)
        flag 8 (0x100L): item.contents.size > 2 (false)
        flag 9 (0x200L): item.contents.size > 2 (true)
        flag 10 (0x400L): item.contents.size > 3 (false)
        flag 11 (0x800L): item.contents.size > 3 (true)
        flag 12 (0x1000L): item.contents.size > 1 (false)
        flag 13 (0x2000L): item.contents.size > 1 (true)
        flag 14 (0x4000L): item.title == null (false)
        flag 15 (0x8000L): item.title == null (true)
    flag mapping end*/
}
