/*
 * Mirrors five LiveData values from the link form's view model onto the screen. Four input-error
 * values go to the card-number, first-name, last-name and mobile-phone input layouts, and a
 * Boolean loading value shows or hides the progress indicator. Bits 0x1 to 0x10 of a 64-bit dirty
 * mask stand for LiveData slots 0 to 4, 0x20 for a new view model and 0x40 for a full refresh.
 * setViewModel, invalidateAll and the onFieldChange callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask, runs only the blocks whose bits are set, and
 * re-registers those LiveData slots.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentGalittLinkBindingImpl extends FragmentGalittLinkBinding {

    /**
     * No included layouts. Each id view gets a slot from 1 to 14 in sViewsWithIds, and slot 0 is
     * kept for the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.input_layout_card_number, 5);
        sViewsWithIds.put(R.id.input_card_number, 6);
        sViewsWithIds.put(R.id.input_layout_first_name, 7);
        sViewsWithIds.put(R.id.input_first_name, 8);
        sViewsWithIds.put(R.id.input_layout_last_name, 9);
        sViewsWithIds.put(R.id.input_last_name, 10);
        sViewsWithIds.put(R.id.input_layout_mobile_phone_number, 11);
        sViewsWithIds.put(R.id.input_mobile_phone_number, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables

    public FragmentGalittLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 15 slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGalittLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches LiveData slots 0 to 4 used by
        // updateLiveDataRegistration. Each cast reads the slot sViewsWithIds assigned to that
        // view, so the ids and indexes must change together.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, then setRootTag marks root as belonging to this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x40. Every mask in executeBindings contains 0x40,
                // so the next pass runs all five blocks.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field holds from its
            // initializer until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; other ids return false with no change. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.galitt.link.GalittLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.galitt.link.GalittLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so swapping the view model, even to null, re-reads and
            // re-registers all five LiveData slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot number from executeBindings. Slot 4 holds the Boolean loading
        // LiveData, the rest hold error values, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLive0((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeLive1((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeLive2((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeLive3((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeLive4((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLive0(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty. For example, a card-number
        // error change sets 0x1, and of the five masks only 0x61 contains it, so one layout is
        // updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive1(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive2(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive3(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLive4(androidx.lifecycle.LiveData<java.lang.Boolean> Live, int fieldId) {
        // Bit 0x10 appears only in 0x70, so a change in the loading value touches just the
        // progress indicator.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock, so bits set by callbacks during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.galitt.link.GalittLinkViewModel viewModel = mViewModel;
        // 0x61 is 0x40 | 0x20 | 0x1: a full refresh, a new view model or a change in slot 0.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live0 = viewModel != null ? viewModel.getCardNumberInputError() : null;
            // Registering before reading means a later change to this LiveData calls back into
            // onChangeLive0.
            updateLiveDataRegistration(0, live0);
            java.lang.Object value0 = live0 != null ? live0.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutCardNumber, value0);
        }
        // 0x62 uses bit 0x2, slot 1, the first-name error.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live1 = viewModel != null ? viewModel.getFirstNameInputError() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.Object value1 = live1 != null ? live1.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutFirstName, value1);
        }
        // 0x64 uses bit 0x4, slot 2, the last-name error.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live2 = viewModel != null ? viewModel.getLastNameInputError() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.Object value2 = live2 != null ? live2.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, value2);
        }
        // 0x68 uses bit 0x8, slot 3, the mobile-phone error.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live3 = viewModel != null ? viewModel.getMobilePhoneInputError() : null;
            updateLiveDataRegistration(3, live3);
            java.lang.Object value3 = live3 != null ? live3.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutMobilePhoneNumber, value3);
        }
        // 0x70 is 0x40 | 0x20 | 0x10, covering the loading slot.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live4 = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(4, live4);
            java.lang.Boolean value4 = live4 != null ? live4.getValue() : null;
            // Boolean.TRUE.equals yields VISIBLE only for true. False, a null value or a null view
            // model gives GONE, and a GONE indicator takes no layout space.
            this.progressbar.setVisibility(java.lang.Boolean.TRUE.equals(value4) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
