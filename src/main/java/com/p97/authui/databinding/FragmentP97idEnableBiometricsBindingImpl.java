/*
 * Concrete binding for the enable-biometrics layout that drives the progress bar from the view
 * model's loading LiveData. On each full pass it also sets up insets, localization and the toolbar
 * title. setViewModel and the loading observer OR bits 0x4 and 0x1 into mDirtyFlags and request a
 * rebind, while invalidateAll assigns 0x8. executeBindings snapshots the bits, re-reads loading
 * when any bit of 0xd is set, and applies the result. The fragment variable is only stored, since
 * no expression here reads it.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idEnableBiometricsBindingImpl extends FragmentP97idEnableBiometricsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only enable_biometrics has an id without a binding expression. It takes slot 7, after
        // the root and the six written views in slots 0 to 6, which gives 8 slots for mapBindings.
        sViewsWithIds.put(R.id.enable_biometrics, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    // Dirty flags
    private  long mDirtyFlags = -1L;

    public FragmentP97idEnableBiometricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentP97idEnableBiometricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed LiveData fields: slot 0, the loading value.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressbar.setTag(null);
        this.switchEnableBiometrics.setTag(null);
        this.textviewBiometricsSubtitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        // Schedules the first full pass so that every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and is part of every mask tested in executeBindings.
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
            setView((com.p97.authui.p97identity.bio.BiometricsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.bio.BiometricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.bio.BiometricsFragment View) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, because no
        // binding expression here reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.bio.BiometricsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read loading from the new view model and move the slot-0
            // observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes made while the views are
        // written trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.bio.BiometricsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingBooleanVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0xd combines 0x8 (full pass), 0x4 (new view model) and 0x1 (loading changed). For
        // example, when loading posts true, bit 0x1 is set, the value unboxes to true and the
        // progress bar becomes VISIBLE. A null view model, null LiveData or null value unboxes to
        // false and gives INVISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Re-registers slot 0 on every pass so the observer follows the loading LiveData of
            // the current view model.
            updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        // 0x20 marks loading true and 0x10 marks it false, only in the local copy of the flags.
        if((dirtyFlags & 0xdL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingBooleanVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Full pass only: inset handling for the app bar and root, and translation for the button,
        // switch and subtitle. The toolbar title comes from a string resource run through
        // getLocalizedString before the toolbar itself is translated.
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootView, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchEnableBiometrics, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsSubtitle, true);
            this.toolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.toolbar.getResources().getString(com.p97.authui.R.string.pzv5_enable_biometric_title)));
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it is
        // hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressbar.setVisibility(viewModelLoadingBooleanVISIBLEViewINVISIBLE);
        }
    }
}
