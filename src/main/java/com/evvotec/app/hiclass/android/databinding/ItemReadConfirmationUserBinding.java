/*
 * Declares the view references and the bindable item for the read-confirmation user row, and
 * leaves setItem to a subclass. The static inflate and bind methods create or attach a binding for
 * R.layout.item_read_confirmation_user. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel;

public abstract class ItemReadConfirmationUserBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final AppCompatCheckBox cbCheck;
    @NonNull                                        
    public final ConstraintLayout root;
    @NonNull                                        
    public final AppCompatTextView tvClassNumber;
    @NonNull
    public final AppCompatTextView tvReadTime;
    @NonNull
    public final AppCompatTextView tvUnidentified;
                                                    
    /**
     * Written by the subclass's setItem and returned by getItem.
     */
    @Bindable
    protected ReadConfirmationUserModel mItem;
                                                
    /**
     * Stores the view references handed in by a subclass; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ItemReadConfirmationUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , AppCompatCheckBox cbCheck
        , ConstraintLayout root
        , AppCompatTextView tvClassNumber
        , AppCompatTextView tvReadTime
        , AppCompatTextView tvUnidentified
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.cbCheck = cbCheck;
        this.root = root;
        this.tvClassNumber = tvClassNumber;
        this.tvReadTime = tvReadTime;
        this.tvUnidentified = tvUnidentified;
    }
                                                    
    public abstract void setItem(@Nullable ReadConfirmationUserModel item);
                                                    
    @Nullable
    public ReadConfirmationUserModel getItem() {
        return mItem;
    }
                                                
    @NonNull
    public static ItemReadConfirmationUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadConfirmationUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReadConfirmationUserBinding>inflateInternal(inflater, R.layout.item_read_confirmation_user, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReadConfirmationUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadConfirmationUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReadConfirmationUserBinding>inflateInternal(inflater, R.layout.item_read_confirmation_user, null, false, component);
    }
    @NonNull
    public static ItemReadConfirmationUserBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadConfirmationUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemReadConfirmationUserBinding)bind(component, view, R.layout.item_read_confirmation_user);
    }
                            }
