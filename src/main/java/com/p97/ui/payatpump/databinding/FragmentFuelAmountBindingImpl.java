/*
 * Concrete binding for the fuel amount layout. Besides one-time view setup, it keeps the fill-up
 * switch in step with the view model's isFillUpChecked LiveData. Three events set dirty bits:
 * construction or invalidateAll sets 0x8, a new view model sets 0x4, and a change notification
 * from the observed LiveData sets 0x1. executeBindings takes and clears these bits under the lock,
 * then re-runs only the blocks whose bits are present. Replacing the view model moves the single
 * observation slot to the new model's LiveData, so the old one no longer drives the switch.
 */
package com.p97.ui.payatpump.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;

public class FragmentFuelAmountBindingImpl extends FragmentFuelAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text field is found by resource id, and it is placed in slot 5. The other five
        // views fill slots 0 to 4.
        sViewsWithIds.put(R.id.et_fuel_amount, 5);
    }

    public FragmentFuelAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFuelAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves one observable slot, index 0, which later holds the isFillUpChecked
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the binding tags on the five views found that way. etFuelAmount was matched by id
        // and is left as it is.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.fuelAmountInputLayout.setTag(null);
        this.switchFillUp.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Because 0x8 is also inside the 0xd mask, the next
                // pass refreshes the switch as well as the static setup.
                mDirtyFlags = 0x8L;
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
        if (BR.view == variableId) {
            setView((com.p97.ui.payatpump.FuelAmountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payatpump.PayAtPumpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.payatpump.FuelAmountFragment View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.payatpump.PayAtPumpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 before requesting the rebind makes the next pass re-read isFillUpChecked
            // from the new model. notifyPropertyChanged tells any listener on this binding that
            // viewModel changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other id falls through to false.
                return onChangeViewModelIsFillUpChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFillUpChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFillUpChecked, int fieldId) {
        // Only a BR._all notification marks the switch dirty. Any other field id is ignored and
        // reports false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A change that arrives while this pass runs sets new bits and schedules another pass,
            // because the flags were already cleared here.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isFillUpChecked.getValue()
        java.lang.Boolean viewModelIsFillUpCheckedGetValue = null;
        // viewModel
        com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
        // viewModel.isFillUpChecked.getValue() == true
        boolean viewModelIsFillUpCheckedGetValueBoolean = false;
        // viewModel.isFillUpChecked
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFillUpChecked = null;

        // The mask 0xd covers 0x1, 0x4 and 0x8, so the LiveData is re-read after a value change, a
        // new view model or a full rebind. Example: after setViewModel only 0x4 is set; 0x4 & 0xd
        // is nonzero, so this block runs, while 0x4 & 0x8 is zero and the static block below is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFillUpChecked
                    viewModelIsFillUpChecked = viewModel.isFillUpChecked();
                }
            // This runs even when viewModel is null. Slot 0 then holds null, and any earlier
            // LiveData stops being observed.
            updateLiveDataRegistration(0, viewModelIsFillUpChecked);


            // A missing LiveData or a null value leaves the Boolean null, and safeUnbox turns that
            // into false, so the switch shows unchecked.
            if (viewModelIsFillUpChecked != null) {
                // read viewModel.isFillUpChecked.getValue()
                viewModelIsFillUpCheckedGetValue = viewModelIsFillUpChecked.getValue();
            }


            // read viewModel.isFillUpChecked.getValue() == true
            viewModelIsFillUpCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFillUpCheckedGetValue);
        }
        // Static setup that depends on no variable, run only after construction or invalidateAll.
        // The two system-window calls use different flag sets for the app bar and the container.
        if ((dirtyFlags & 0x8L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.fuelAmountInputLayout, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.switchFillUp, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the computed state into the switch. This class holds no listener that writes
            // switch changes back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFillUp, viewModelIsFillUpCheckedGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFillUpChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
