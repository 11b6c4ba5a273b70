/*
 * Binds the set-as-preferred screen's layout to its fragment and view model, and shows the
 * progress bar while the view model's loading LiveData holds true. Dirty bits divide the work: 0x1
 * marks a loading change, 0x4 a new view model and 0x8 the one-time static setup, while 0x10 and
 * 0x20 are set only on executeBindings' local copy to record the chosen branch. setViewModel sets
 * 0x4 and requests a rebind. Each pass then registers the loading LiveData as local field 0, so
 * its changes come back through onFieldChange as 0x1.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;

public class FragmentSetAsPrefferedBindingImpl extends FragmentSetAsPrefferedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: there are no included layouts, and every mapped view carries a
        // binding tag, so all 13 slots are filled from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView boundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView boundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView boundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView boundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView boundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView boundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView boundView9;

    public FragmentSetAsPrefferedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, matching the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSetAsPrefferedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the loading LiveData is observed, at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
            );
        this.appbarlayout.setTag(null);
        this.buttonNotNow.setTag(null);
        this.buttonUseAsDefault.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.boundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.boundView9.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the 0xd mask also contains 0x8, so a full refresh reruns
                // both the static setup and the loading read; for example, 0x8 & 0xd = 0x8, which
                // is non-zero.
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
        // Unknown ids return false, so a caller that sets variables generically can tell this
        // layout does not declare them.
        if (BR.view == variableId) {
            setView((com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next pass re-reads viewModel.loading and moves
            // the observer to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners on this binding's viewModel property hear of the change before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 matches updateLiveDataRegistration(0, ...) in executeBindings; any other
                // index falls through and returns false.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, so this sets the loading bit and returns
        // true to tell the base class that a rebind is needed.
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
            // Snapshot and clear under the lock, so flags that another thread sets during the pass
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueJavaLangObjectNull = false;

        // The 0xd mask covers a loading change, a new view model and a full refresh; any of these
        // means the visibility must be recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering even when the value is null removes any earlier observer at index 0,
                // so a replaced view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                // A missing view model, a missing LiveData or a null value all unbox to false. In
                // that case the bar becomes INVISIBLE, which keeps its layout space, rather than
                // GONE.
                if(viewModelLoadingGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs only on a full refresh, such as the one the constructor queues. For example,
        // setViewModel alone leaves 0x4, and 0x4 & 0x8 = 0, so translations and insets are not
        // applied again.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNotNow, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonUseAsDefault, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.boundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.boundView4, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.boundView5, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.boundView6, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.boundView7, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.boundView8, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.boundView9, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, loading true gives VISIBLE, while false or null gives INVISIBLE.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
