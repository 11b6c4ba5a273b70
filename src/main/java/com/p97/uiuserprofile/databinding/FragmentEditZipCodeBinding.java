/*
 * Holds typed references to the views of the fragment_edit_zip_code layout and the three bindable
 * variables that the layout can read: a view model, a fragment and navigation args. It also
 * provides static entry points that create an instance. The two inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * end in ViewDataBinding.inflateInternal; bind instead attaches to a view already inflated from
 * this layout. Subclasses supply the setters, so each one decides which change marks the layout
 * for rebinding, while the getters here only return the stored fields.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.EditZipCodeFragment;
import com.p97.uiuserprofile.personalinfo.EditZipCodeFragmentArgs;
import com.p97.uiuserprofile.personalinfo.EditZipCodeViewModel;

public abstract class FragmentEditZipCodeBinding extends ViewDataBinding {

    /**
     * Receives views the subclass has already looked up, along with the count of observed fields
     * that the base class uses for its change tracking.
     */
    protected FragmentEditZipCodeBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, AppBarLayout appbarlayout, Button buttonSave,
                                         LinearProgressIndicator progress, FrameLayout snackbarContainer,
                                         MaterialToolbar toolbar, TextInputEditText zipCodeEditText,
                                         TextInputLayout zipCodeInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonSave = buttonSave;
        this.progress = progress;
        this.snackbarContainer = snackbarContainer;
        this.toolbar = toolbar;
        this.zipCodeEditText = zipCodeEditText;
        this.zipCodeInputLayout = zipCodeInputLayout;
    }

    /**
     * The view references are all marked nullable, so callers must allow for a null reference.
     */
    @Nullable
    public final AppBarLayout appbarlayout;
    @Nullable
    public final Button buttonSave;
    @Nullable
    public final LinearProgressIndicator progress;
    @Nullable
    public final FrameLayout snackbarContainer;
    @Nullable
    public final MaterialToolbar toolbar;
    @Nullable
    public final TextInputEditText zipCodeEditText;
    @Nullable
    public final TextInputLayout zipCodeInputLayout;
    // variables
    @Bindable
    protected EditZipCodeViewModel mViewModel;
    /**
     * Fragment exposed to the layout; the subclass setter only stores it and requests no rebind.
     */
    @Bindable
    protected EditZipCodeFragment mView;
    /**
     * Navigation arguments; their zip code item supplies the text shown in zipCodeEditText.
     */
    @Bindable
    protected EditZipCodeFragmentArgs mArgs;

    /**
     * The subclass marks args dirty and requests a rebind, so a new value reaches the edit text on
     * the next binding pass.
     */
    public abstract void setArgs(@Nullable EditZipCodeFragmentArgs args);

    public abstract void setView(@Nullable EditZipCodeFragment data);

    /**
     * The subclass marks the view model dirty and requests a rebind, which re-reads its LiveData
     * and re-registers observers on them.
     */
    public abstract void setViewModel(@Nullable EditZipCodeViewModel data);

    @Nullable
    public EditZipCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public EditZipCodeFragment getView() {
        return mView;
    }

    @Nullable
    public EditZipCodeFragmentArgs getArgs() {
        return mArgs;
    }

    @NonNull
    public static FragmentEditZipCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit binding component; with attachToParent true
     * the inflated hierarchy is added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentEditZipCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_zip_code, root, attachToParent, component);
    }

    /**
     * Inflates with no parent, so no container's layout parameters are applied to the root.
     */
    @NonNull
    public static FragmentEditZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditZipCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_zip_code, null, false, component);
    }

    @NonNull
    public static FragmentEditZipCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditZipCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which relies on view being inflated from
        // fragment_edit_zip_code.
        return (FragmentEditZipCodeBinding) bind(component, view, R.layout.fragment_edit_zip_code);
    }
}
