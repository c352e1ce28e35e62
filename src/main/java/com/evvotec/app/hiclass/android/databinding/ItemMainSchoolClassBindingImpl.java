/*
 * Binds a MainSchoolClassModel to a school and class row. It shows a round thumbnail from the
 * image path or a default drawable, school and class name texts colored by the activate flag, an
 * owner marker for managers, and a class info text and icon only for inactive entries. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits under the lock, recomputes all values from the current item and writes them to
 * the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemMainSchoolClassBindingImpl extends ItemMainSchoolClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The thumb container has no binding tag, so it is found by id and stored at slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.thumb_view, 7);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2;
     * setItem adds bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivThumb;
    @NonNull
    private final android.widget.ImageView ivClassIcon;
    @NonNull
    private final android.widget.TextView tvClassInfo;

    public ItemMainSchoolClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 come from tagged views and 7 from the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMainSchoolClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes ivOwner, 7 thumbView, 6 tvGradeBan and 5 tvSchoolName, following the
        // superclass constructor's parameter order; slots 0 to 3 are kept in private fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.ivOwner.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivThumb = (android.widget.ImageView) bindings[1];
        this.ivThumb.setTag(null);
        this.ivClassIcon = (android.widget.ImageView) bindings[2];
        this.ivClassIcon.setTag(null);
        this.tvClassInfo = (android.widget.TextView) bindings[3];
        this.tvClassInfo.setTag(null);
        this.tvGradeBan.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views show the null-item state until setItem is
        // called.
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only id 74, and the value must be a MainSchoolClassModel or null or the cast throws;
     * other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind; the views change only on the next executeBindings pass.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so only setItem and invalidateAll cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits, so a change that arrives during this pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainSchoolClassModel item = mItem;
        boolean itemActivate = false;
        boolean itemIsManager = false;
        java.lang.String itemSchoolName = null;
        java.lang.String itemImagePath = null;
        java.lang.String itemClassName = null;
        boolean itemImagePathIsNull = false;
        int ivOwnerVisibility = 0;
        int tvSchoolNameTextColor = 0;
        int tvGradeBanTextColor = 0;
        int tvClassInfoVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every flag stays false and every text null, so the row shows
                // disabled colors, no owner marker, visible class info and the default thumbnail.
                if (item != null) {
                    // read item.schoolName
                    itemSchoolName = item.getSchoolName();
                    // read item.isManager
                    itemIsManager = item.isManager();
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.activate
                    itemActivate = item.isActivate();
                    // read item.className
                    itemClassName = item.getClassName();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsManager) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemActivate) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read item.isManager ? VISIBLE : GONE
                ivOwnerVisibility = itemIsManager ? View.VISIBLE : View.GONE;
                // read (item.imagePath) == (null)
                itemImagePathIsNull = (itemImagePath) == (null);
                // read item.activate ? getColorFromResource(tvSchoolName, R.color.black_333) : getColorFromResource(tvSchoolName, R.color.calendar_disable)
                tvSchoolNameTextColor = itemActivate ? getColorFromResource(tvSchoolName, R.color.black_333) : getColorFromResource(tvSchoolName, R.color.calendar_disable);
                // read item.activate ? getColorFromResource(tvGradeBan, R.color.black_333) : getColorFromResource(tvGradeBan, R.color.calendar_disable)
                tvGradeBanTextColor = itemActivate ? getColorFromResource(tvGradeBan, R.color.black_333) : getColorFromResource(tvGradeBan, R.color.calendar_disable);
                // read item.activate ? GONE : VISIBLE
                tvClassInfoVisibility = itemActivate ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImagePathIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // without an image path, a default drawable is shown
        java.lang.Object ivThumbImage = null;
        // Typed as Object because it holds either a Drawable or the path String: a null path gives
        // the group_29 drawable, while a path such as "a.png" is passed as the string to
        // setCircleImgUrl.
        if ((dirtyFlags & 0x3L) != 0) {
            ivThumbImage = itemImagePathIsNull ? AppCompatResources.getDrawable(ivThumb.getContext(), R.drawable.group_29) : itemImagePath;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivOwner.setVisibility(ivOwnerVisibility);
            DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, ivThumbImage);
            // The icon and the info text share one visibility: both are GONE for an activated
            // entry and VISIBLE otherwise.
            this.ivClassIcon.setVisibility(tvClassInfoVisibility);
            this.tvClassInfo.setVisibility(tvClassInfoVisibility);
            this.tvGradeBan.setTextColor(tvGradeBanTextColor);
            TextViewBindingAdapter.setText(this.tvGradeBan, itemClassName);
            this.tvSchoolName.setTextColor(tvSchoolNameTextColor);
            TextViewBindingAdapter.setText(this.tvSchoolName, itemSchoolName);
        }
    }
}
