/*
 * Declares the binding type for a profile list item layout, holding final references to six views
 * and two bindable variables, a user input item and a click listener, whose setters are left
 * abstract for the implementing class. Static inflate and bind methods create or attach a binding
 * for R.layout.listitem_profile, using the default binding component unless one is passed in.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.R;

public abstract class ListitemProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView imageviewIcon;
    @NonNull
    public final android.widget.TextView mobileNote;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewError;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewHint;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewName;
    /**
     * Read by the getter below; the concrete setter decides whether assigning it schedules a
     * rebind.
     */
    @Bindable
    protected com.p97.userprofile.data.responses.UserInputItem mUserInputValue;
    @Bindable
    protected com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener mClickListener;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the view arguments arrive already resolved by the subclass.
     */
    protected ListitemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView imageviewIcon
        , android.widget.TextView mobileNote
        , com.google.android.material.textview.MaterialTextView textviewError
        , com.google.android.material.textview.MaterialTextView textviewHint
        , com.google.android.material.textview.MaterialTextView textviewName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageviewIcon = imageviewIcon;
        this.mobileNote = mobileNote;
        this.textviewError = textviewError;
        this.textviewHint = textviewHint;
        this.textviewName = textviewName;
    }
    public abstract void setUserInputValue(@Nullable com.p97.userprofile.data.responses.UserInputItem UserInputValue);
    @Nullable
    public com.p97.userprofile.data.responses.UserInputItem getUserInputValue() {
        return mUserInputValue;
    }
    public abstract void setClickListener(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener ClickListener);
    @Nullable
    public com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this form and the deprecated four-argument form
        // follow the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their usual LayoutInflater meaning; the layout id fixes which
        // binding class comes back.
        return ViewDataBinding.<ListitemProfileBinding>inflateInternal(inflater, R.layout.listitem_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ListitemProfileBinding>inflateInternal(inflater, R.layout.listitem_profile, null, false, component);
    }
    public static ListitemProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from listitem_profile, since the lookup
        // is keyed by that layout id.
        return (ListitemProfileBinding)bind(component, view, R.layout.listitem_profile);
    }
}
