/*
 * Binds one RecordFile to a history-record row. setItem or invalidateAll marks mDirtyFlags and
 * schedules a rebind. executeBindings then reads the item once and writes its name, durations,
 * check state, view mode and file status into the row's views. A status of PLAY or PAUSE counts as
 * active and turns the file name, play time and icon blue, while the view mode decides whether the
 * player group, checkbox and play time show. Bit 0x1 means the item changed and 0x2 means
 * everything is invalid; higher bits live only inside one pass to skip lookups that cannot change
 * the result.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.record.FileStatus;
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel;
import com.evvotec.app.hiclass.android.net.model.record.ViewMode;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemHistoryRecordBindingImpl extends ItemHistoryRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, so it is found by its id and lands in slot 9 of
        // the ten-slot array; the root is slot 0 and the other bound views fill slots 1 to 8 as
        // the private constructor casts them.
        sViewsWithIds.put(R.id.cl_container, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and collects the ten views into an array
        // indexed the way the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange has nothing to react to;
        // each array index must match the view type it is cast to.
        super(bindingComponent, root, 0
            , (Group) bindings[8]
            , (AppCompatCheckBox) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatSeekBar) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the tag each view carried so mapBindings could locate it; the tag is not needed
        // after mapping.
        this.audioPlayer.setTag(null);
        this.cbCheck.setTag(null);
        this.ivIcon.setTag(null);
        // The root container is kept here rather than passed to super.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbarAudio.setTag(null);
        this.tvFileName.setTag(null);
        this.tvPlayTime.setTag(null);
        this.tvPlayerTime.setTag(null);
        this.tvProgressTime.setTag(null);
        // setRootTag ties this binding to the root so later lookups on that view return it.
        setRootTag(root);
        // Starts with a full pass so the views are filled even if setItem is never called; with no
        // item they get null texts and inactive styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only the 0x2 invalidate bit; executeBindings
                // tests the 0x3 mask, so every view is rewritten from the current item.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it, so several changes in a
        // row are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones initial value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the id this binding routes to setItem; any other id returns false, telling the
        // caller the variable was not taken.
        if (74 == variableId) {
            // The cast throws ClassCastException if an object that is not a RecordFile is passed
            // under id 74.
            setItem((RecordFileModel.RecordFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RecordFileModel.RecordFile Item) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a 0x2 invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's item property, then schedules the view update.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the item reach the views
        // only through setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setItem arriving during this pass
        // raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemFileName = null;
        String itemDisplayDuration = null;
        boolean itemCheckMode = false;
        ViewMode itemViewMode = null;
        Long itemDuration = null;
        Long itemCurrentPosition = null;
        Boolean itemChecked = null;
        // Reads mItem once so the whole pass works on one item even if setItem runs meanwhile.
        RecordFileModel.RecordFile item = mItem;
        String itemDisplayCurrentPosition = null;
        String itemFileStatus = null;
        String fileStatusPLAYName = null;
        boolean itemCheckModeInverted = false;
        boolean safeUnboxItemChecked = false;
        boolean itemViewModePLAYER = false;
        boolean itemViewModeNORMAL = false;
        boolean itemViewModeCHECK = false;
        boolean itemFileStatusPLAY = false;
        boolean itemFileStatusPAUSE = false;
        boolean itemFileStatusActive = false;
        boolean tvPlayTimeVisible = false;
        int itemDurationInt = 0;
        int itemCurrentPositionInt = 0;
        Drawable playGrayDrawable = null;
        Drawable ivIconDrawable = null;
        Drawable ivIconBackground = null;
        int tvFileNameTextColor = 0;
        int ivIconTint = 0;
        int tvPlayTimeTextColor = 0;

        // Null item example: every read is skipped, so texts are null and checkMode is false. The
        // checkbox hides and the icon shows, no view mode matches so the player group and play
        // time hide, and the status is inactive, giving gray styling.
        if ((dirtyFlags & 0x3L) != 0) {
                // read FileStatus.PLAY.name()
                fileStatusPLAYName = FileStatus.PLAY.name();
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                    // read item.displayDuration
                    itemDisplayDuration = item.getDisplayDuration();
                    // read item.checkMode
                    itemCheckMode = item.isCheckMode();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.currentPosition
                    itemCurrentPosition = item.getCurrentPosition();
                    // read item.checked
                    itemChecked = item.isChecked();
                    // read item.viewMode
                    itemViewMode = item.getViewMode();
                    // read item.fileStatus
                    itemFileStatus = item.getFileStatus();
                    // read item.displayCurrentPosition
                    itemDisplayCurrentPosition = item.getDisplayCurrentPosition();
                }

                // read !item.checkMode
                itemCheckModeInverted = !itemCheckMode;
                // read safeUnbox(item.checked)
                safeUnboxItemChecked = ViewDataBinding.safeUnbox(itemChecked);
                // read item.viewMode == ViewMode.PLAYER
                itemViewModePLAYER = itemViewMode == ViewMode.PLAYER;
                // read item.viewMode == ViewMode.NORMAL
                itemViewModeNORMAL = itemViewMode == ViewMode.NORMAL;
                // read item.fileStatus == FileStatus.PLAY.name()
                itemFileStatusPLAY = itemFileStatus == fileStatusPLAYName;
                // Records NORMAL or not NORMAL in a local bit; only 0x10000 (not NORMAL) is tested
                // later, to decide whether the CHECK comparison is needed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemViewModeNORMAL) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // PLAY sets 0x8 and 0x200, anything else sets 0x4 and 0x100; bit 0x100 later gates
                // the PAUSE check and the gray play icon.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemFileStatusPLAY) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // A null duration leaves 0, giving the seek bar a max of 0; a value above
                // Integer.MAX_VALUE wraps when narrowed to int.
                if(itemDuration != null) {
                    // read item.duration.intValue
                    itemDurationInt = itemDuration.intValue();
                }
                // Same conversion for the progress; a null position leaves 0.
                if(itemCurrentPosition != null) {
                    // read item.currentPosition.intValue
                    itemCurrentPositionInt = itemCurrentPosition.intValue();
                }
        }
        // only needed when the file is not playing
        if ((dirtyFlags & 0x104L) != 0) {
                // read item.fileStatus == FileStatus.PAUSE.name()
                itemFileStatusPAUSE = itemFileStatus == FileStatus.PAUSE.name();
                // Example: status PAUSE sets 0x100, so the PAUSE test is true and the gray play
                // icon is loaded; status PLAY sets neither 0x4 nor 0x100, so this block is skipped
                // and PAUSE stays false.
                if((dirtyFlags & 0x100L) != 0) {
                    if(itemFileStatusPAUSE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                        // Loaded only when not playing, because a playing row shows the blue pause
                        // icon instead.
                        playGrayDrawable = AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_player_play_16_gray);
                }
        }
        // only needed when the view mode is not NORMAL
        if ((dirtyFlags & 0x10000L) != 0) {
                // read item.viewMode == ViewMode.CHECK
                itemViewModeCHECK = itemViewMode == ViewMode.CHECK;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // playing or paused
                itemFileStatusActive = itemFileStatusPLAY ? true : itemFileStatusPAUSE;
                // Playing rows get the blue pause icon and all others the gray play icon loaded
                // above, so a paused row still shows play.
                ivIconDrawable = itemFileStatusPLAY
                        ? AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_player_pause_16_blue)
                        : playGrayDrawable;
                // The play time shows in NORMAL or CHECK mode and hides otherwise, for example in
                // PLAYER mode or with no mode.
                tvPlayTimeVisible = itemViewModeNORMAL ? true : itemViewModeCHECK;
                if(itemFileStatusActive) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                // Active rows get primary_blue text and others text_txt_01; each colour is
                // resolved through the target view.
                tvFileNameTextColor = itemFileStatusActive ? getColorFromResource(this.tvFileName, R.color.primary_blue) : getColorFromResource(this.tvFileName, R.color.text_txt_01);
                ivIconBackground = AppCompatResources.getDrawable(this.ivIcon.getContext(),
                        itemFileStatusActive ? R.drawable.bg_rounded_r16_line_blue : R.drawable.bg_rounded_r16_line_gray);
                // The tint is worked out on every API level but applied only on 21 and above,
                // further down.
                ivIconTint = itemFileStatusActive ? getColorFromResource(this.ivIcon, R.color.primary_blue) : getColorFromResource(this.ivIcon, R.color.black);
                tvPlayTimeTextColor = itemFileStatusActive ? getColorFromResource(this.tvPlayTime, R.color.primary_blue) : getColorFromResource(this.tvPlayTime, R.color.text_txt_03);
        }

        // All views are written in one block, so any change to the item rewrites every bound view.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapterKt.setVisibility(this.audioPlayer, itemViewModePLAYER);
            // A null checked value unboxes to false, leaving the box unticked.
            CompoundButtonBindingAdapter.setChecked(this.cbCheck, safeUnboxItemChecked);
            // The checkbox and the icon receive opposite flags, checkMode and its inverse.
            DataBindingAdapterKt.setVisibility(this.cbCheck, itemCheckMode);
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconDrawable);
            ViewBindingAdapter.setBackground(this.ivIcon, ivIconBackground);
            DataBindingAdapterKt.setVisibility(this.ivIcon, itemCheckModeInverted);
            // Max is set before progress so the new progress is not clamped by the previous row's
            // smaller max.
            this.seekbarAudio.setMax(itemDurationInt);
            SeekBarBindingAdapter.setProgress(this.seekbarAudio, itemCurrentPositionInt);
                this.tvFileName.setTextColor(tvFileNameTextColor);
            TextViewBindingAdapter.setText(this.tvFileName, itemFileName);
                this.tvPlayTime.setTextColor(tvPlayTimeTextColor);
            TextViewBindingAdapter.setText(this.tvPlayTime, itemDisplayDuration);
            DataBindingAdapterKt.setVisibility(this.tvPlayTime, tvPlayTimeVisible);
            // The player's total time shows the same display duration as the row's play time.
            TextViewBindingAdapter.setText(this.tvPlayerTime, itemDisplayDuration);
            TextViewBindingAdapter.setText(this.tvProgressTime, itemDisplayCurrentPosition);
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.ivIcon.setImageTintList(Converters.convertColorToColorStateList(ivIconTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
