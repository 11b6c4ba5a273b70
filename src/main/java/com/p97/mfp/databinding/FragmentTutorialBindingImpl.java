/*
 * Binds the tutorial layout to a TutorialViewModel. The login, sign-up and skip buttons are
 * enabled only while the viewmodel's loading LiveData is not true, and all three buttons and the
 * toolbar get translated text and the root gets insets on a full refresh. Changes set bits in
 * mDirtyFlags: 1 for loading, 2 for a new viewmodel and 4 for a full refresh. executeBindings
 * applies them in one pass.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager (slot 5) and tab strip (slot 6) are located by id; the other slots come from
        // binding tags.
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root layout, 1 the toolbar, 2 to 4 the login, sign-up and skip
        // buttons, 5 the pager and 6 the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTutorialBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One observed field, slot 0, holds the loading LiveData.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.Button) bindings[2],
                (android.widget.Button) bindings[3],
                (android.widget.Button) bindings[4],
                (com.google.android.material.tabs.TabLayout) bindings[6],
                (com.google.android.material.appbar.MaterialToolbar) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.buttonLogin.setTag(null);
        this.buttonSignUp.setTag(null);
        this.buttonSkipLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 also selects the one-time translation and insets block, not just the enabled
            // state.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47 is the only id accepted, the same id setViewModel announces.
        if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.tutorial.TutorialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.tutorial.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 falls inside 0x7, so a new viewmodel re-reads loading and re-registers the
            // observer.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks loading dirty, and returning true schedules a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.mfp.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelLoadingValue1 = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // A null LiveData still clears slot 0, so the previous viewmodel's loading no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelLoading);


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())))
                androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelLoadingValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue);
            }
        }
        // All three buttons share one enabled state, updated on any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelLoadingValue1);
            this.buttonSignUp.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelLoadingValue1);
            this.buttonSkipLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelLoadingValue1);
        }
        // Runs only on invalidateAll, so text translation and insets are not repeated on loading
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.translate(this.buttonLogin, true);
            BindingAdaptersKt.translate(this.buttonSignUp, true);
            BindingAdaptersKt.translate(this.buttonSkipLogin, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
            BindingAdaptersKt.translate(this.toolbar, true);
        }
    }
}
