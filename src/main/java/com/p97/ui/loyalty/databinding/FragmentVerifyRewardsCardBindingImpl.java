/*
 * Binds the verify-rewards-card screen: two error LiveData from the view model go to the last-name
 * and PIN input layouts, and a loading LiveData shows or hides the progress bar. Six bits of
 * mDirtyFlags record what changed: three for the observed LiveData, one each for the fragment and
 * view model variables, and one for a full refresh. Setters and observers set bits and request a
 * rebind. executeBindings consumes them and updates only the views whose inputs changed.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentVerifyRewardsCardBindingImpl extends FragmentVerifyRewardsCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so fourteen ids give the size 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.textview_last_name, 6);
        sViewsWithIds.put(R.id.input_layout_last_name, 7);
        sViewsWithIds.put(R.id.input_last_name, 8);
        sViewsWithIds.put(R.id.input_layout_pin, 9);
        sViewsWithIds.put(R.id.input_pin, 10);
        sViewsWithIds.put(R.id.tv_phone_hint, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
        sViewsWithIds.put(R.id.snackbar_container, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables

    public FragmentVerifyRewardsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyRewardsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three observed LiveData; the views follow the base
        // constructor's order, for example slot 13 (next button) second and slot 5 (title) last.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 last-name error, 0x2 PIN error, 0x4 loading, 0x8 fragment, 0x10 view
                // model, 0x20 full refresh; 0x20 is in every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Accepts BR.view and BR.viewModel and returns false for any other id.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings, so setting the fragment requests a
            // rebind that updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three masks, so a new view model makes the next pass re-read and
            // re-observe all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 last-name error, 1 PIN error, 2
        // loading; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLive0((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeLive1((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeLive2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLive0(androidx.lifecycle.LiveData<java.lang.Object> Live, int fieldId) {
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
    private boolean onChangeLive2(androidx.lifecycle.LiveData<java.lang.Boolean> Live, int fieldId) {
        // As in the other slots, only a BR._all notification from the LiveData sets its bit, here
        // 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means bits set while this pass runs trigger
            // another pass.
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardFragment view = mView;
        com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel viewModel = mViewModel;
        // 0x31 is 0x1|0x10|0x20; for example, a loading emission gives dirty 0x4, and since 0x4 &
        // 0x31 and 0x4 & 0x32 are 0, only the progress bar block runs.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live0 = viewModel != null ? viewModel.getLastNameInputError() : null;
            // Re-points slot 0 at the current view model's LiveData, or stops observing when the
            // view model is null.
            updateLiveDataRegistration(0, live0);
            java.lang.Object value0 = live0 != null ? live0.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, value0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> live1 = viewModel != null ? viewModel.getPinInputError() : null;
            updateLiveDataRegistration(1, live1);
            java.lang.Object value1 = live1 != null ? live1.getValue() : null;
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, value1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> live2 = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(2, live2);
            java.lang.Boolean value2 = live2 != null ? live2.getValue() : null;
            // Only Boolean.TRUE shows the bar; false, a null value or a missing view model give
            // GONE, so the bar stays hidden until loading is reported.
            this.progressBar.setVisibility(java.lang.Boolean.TRUE.equals(value2) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
