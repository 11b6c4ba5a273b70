/*
 * Drives the home-address layout from its navigation args. It locates the views once at
 * construction and tracks pending work in a bit mask. Bit 0x1 marks a new args value and bit 0x8 a
 * full invalidation. setArgs and invalidateAll set bits and request a rebind. The library later
 * calls executeBindings, which snapshots and clears the mask under the object's lock. It then
 * copies the five address items into the edit texts and their input-layout hints, and applies the
 * translation and window-inset adapters only on full invalidation.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentHomeAddressBindingImpl extends FragmentHomeAddressBinding {

    /**
     * No included layouts are registered, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expressions to fixed slots 14–17 of the bindings
        // array. For example, R.id.progress lands in slot 16, which the constructor casts to
        // LinearProgressIndicator. Slots 0–13 hold the views located by the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.snackbar_container, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1 (slot 1) and mboundView0 (slot 0) have no public field; they are kept here
     * because executeBindings applies window insets to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root and fills an 18-element array; the size must exceed the highest
     * slot used, 17.
     */
    public FragmentHomeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable is tracked, which matches onFieldChange always
     * returning false. Each slot is cast to the type the superclass parameter at that position
     * expects.
     */
    private FragmentHomeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the marker tags on views found through slots 0–13 once they are located. The
        // views in slots 14–17 were found by id and are left alone.
        this.addressLine1EditText.setTag(null);
        this.addressLine1InputLayout.setTag(null);
        this.addressLine2EditText.setTag(null);
        this.addressLine2InputLayout.setTag(null);
        this.buttonSave.setTag(null);
        this.cityEditText.setTag(null);
        this.cityInputLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.postalCodeEditText.setTag(null);
        this.postalCodeInputLayout.setTag(null);
        this.stateEditText.setTag(null);
        this.stateInputLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Ensures the first pass fills every field and also applies translation and insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. 0x8 still matches the 0x9 mask used in
                // executeBindings, so a full invalidation refreshes the args fields too.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending; the mask is read under the same lock its writers
        // use.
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
        if (BR.args == variableId) {
            setArgs((com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressFragmentArgs) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            // OR keeps earlier bits; if 0x8 is already pending, the mask becomes 0x9 and both
            // blocks of executeBindings will run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the args property, then schedules the pass that copies the new
        // values into the views.
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressFragment View) {
        // Stores the value only: it sets no bit and requests no rebind, and executeBindings never
        // reads mView, so changing it alters no view. setViewModel below behaves the same way for
        // mViewModel.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setArgs that arrives during the pass sets a fresh
        // bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mArgs once so all five items come from the same instance even if setArgs runs
        // concurrently.
        com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressFragmentArgs args = mArgs;
        java.lang.String argsAddressLine1Value = null;
        java.lang.String argsAddressLine1DisplayName = null;
        java.lang.String argsCityValue = null;
        com.p97.userprofile.data.responses.UserInputItem argsPostalCode = null;
        java.lang.String argsPostalCodeValue = null;
        java.lang.String argsAddressLine2Value = null;
        com.p97.userprofile.data.responses.UserInputItem argsAddressLine2 = null;
        java.lang.String argsStateDisplayName = null;
        com.p97.userprofile.data.responses.UserInputItem argsState = null;
        java.lang.String argsPostalCodeDisplayName = null;
        com.p97.userprofile.data.responses.UserInputItem argsCity = null;
        java.lang.String argsCityDisplayName = null;
        java.lang.String argsStateValue = null;
        com.p97.userprofile.data.responses.UserInputItem argsAddressLine1 = null;
        java.lang.String argsAddressLine2DisplayName = null;

        // True for a new args value (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            // With null args every item and string stays null, so the block below writes null text
            // and null hints into all five fields.
            if (args != null) {
                // read args.postalCode
                argsPostalCode = args.getPostalCode();
                // read args.city
                argsCity = args.getCity();
                // read args.state
                argsState = args.getState();
                // read args.addressLine2
                argsAddressLine2 = args.getAddressLine2();
                // read args.addressLine1
                argsAddressLine1 = args.getAddressLine1();
            }


            // Each item is checked separately, so a missing postal code blanks only that field and
            // its hint.
            if (argsPostalCode != null) {
                // read args.postalCode.value
                argsPostalCodeValue = argsPostalCode.getValue();
                // read args.postalCode.displayName
                argsPostalCodeDisplayName = argsPostalCode.getDisplayName();
            }


            if (argsCity != null) {
                // read args.city.displayName
                argsCityDisplayName = argsCity.getDisplayName();
                // read args.city.value
                argsCityValue = argsCity.getValue();
            }


            if (argsState != null) {
                // read args.state.value
                argsStateValue = argsState.getValue();
                // read args.state.displayName
                argsStateDisplayName = argsState.getDisplayName();
            }


            if (argsAddressLine2 != null) {
                // read args.addressLine2.value
                argsAddressLine2Value = argsAddressLine2.getValue();
                // read args.addressLine2.displayName
                argsAddressLine2DisplayName = argsAddressLine2.getDisplayName();
            }


            if (argsAddressLine1 != null) {
                // read args.addressLine1.displayName
                argsAddressLine1DisplayName = argsAddressLine1.getDisplayName();
                // read args.addressLine1.value
                argsAddressLine1Value = argsAddressLine1.getValue();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each edit text receives its item's value and the matching input layout receives its
            // displayName as the hint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine1EditText, argsAddressLine1Value);
            this.addressLine1InputLayout.setHint(argsAddressLine1DisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine2EditText, argsAddressLine2Value);
            this.addressLine2InputLayout.setHint(argsAddressLine2DisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, argsCityValue);
            this.cityInputLayout.setHint(argsCityDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeEditText, argsPostalCodeValue);
            this.postalCodeInputLayout.setHint(argsPostalCodeDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEditText, argsStateValue);
            this.stateInputLayout.setHint(argsStateDisplayName);
        }
        // Runs only on full invalidation. A pass after setArgs alone (mask 0x1) skips it, while
        // the constructor's 0x8 runs both blocks.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.addressLine1InputLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.addressLine2InputLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSave, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.cityInputLayout, true);
            // The root and the inner layout get different positional flag sets; their meaning is
            // defined by InsetsBindingAdapter.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.postalCodeInputLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.stateInputLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
