/*
 * Binds the create-account layout to a CreateAccountViewModel, whose Boolean loading LiveData
 * disables the Next button and shows the progress bar while it is true. setViewModel and the
 * loading observer set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-reads loading when any relevant bit is set, and applies the button state and
 * progress visibility. The first pass also translates the button and toolbar and applies
 * window-inset handling to the app bar and root container.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * The dirty bits are 0x1 for a loading change, 0x4 for a replaced view model and 0x8 for full
 * invalidation. 0x10 and 0x20 record the false and true branch of the visibility conditional.
 */
public class FragmentP97idCreateAccountBindingImpl extends FragmentP97idCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id, in slots 5 and 6; slots 0 to 4 come from views
        // tagged for binding.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.linearlayout_fields, 6);
    }
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentP97idCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots, matching the highest index, 6, that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, and it watches the loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the binding tags on the tagged views; container and linearlayoutFields were found
        // by id and are not touched.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressbar.setTag(null);
        this.resetPasswordContainer.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setView((com.p97.authui.p97identity.laststep.CreateAccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.laststep.CreateAccountFragment View) {
        // Only stores the fragment; it sets no dirty bit and requests no rebind.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the mask 0xd, so the next pass re-reads loading from the new view
            // model and moves the observer to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all sets bit 0x1; returning true makes the base class request a rebind.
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
            // Taking and clearing the flags under the lock means bits set during this pass lead to
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.loading.getValue())
        boolean notViewModelLoadingGetValue = false;
        // viewModel
        com.p97.authui.p97identity.laststep.CreateAccountViewModel viewModel = mViewModel;
        // viewModel.loading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
        boolean viewModelLoadingGetValue = false;

        // 0xd is 0x1, 0x4 and 0x8: a loading change, a new view model or full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.loading
                viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.loading.getValue())
                notViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingGetValue);
        }
        // Runs only on full invalidation, because these calls take fixed arguments and do not
        // depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button stays visible on this screen, and only its enabled state follows loading.
            this.buttonNext.setEnabled(notViewModelLoadingGetValue);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
}
