/*
 * Binds the refer-a-friend screen to its view model. The loading LiveData disables the code input
 * layout and shows the progress bar while it holds true. Setters and the LiveData callback set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings takes a snapshot of those
 * bits, clears them and updates only what they cover. A full invalidate also applies insets and
 * translation to the app bar, toolbar, title, button and input layout once.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idReferFriendBindingImpl extends FragmentP97idReferFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the code input, which has no bound values, slot 7 so that mapBindings can place it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inputCode, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idReferFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 8-slot array, whose indices match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentP97idReferFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0, the loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags of views already matched to slots; inputCode is not among them.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutCode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass can reach every view.
        invalidateAll();
    }

    /**
     * Assigns 0x8, which replaces any pending bits. 0x8 is part of both masks used in
     * executeBindings (0x8 and 0xd), so every view is refreshed.
     */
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

    /**
     * An unknown id returns false, and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.referfriend.ReferFriendFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.referfriend.ReferFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the fragment: no dirty bit, notification or rebind follows, and executeBindings
     * does not read mView.
     */
    @Override
    public void setView(@Nullable com.p97.authui.p97identity.referfriend.ReferFriendFragment View) {
        this.mView = View;
    }

    /**
     * Bit 0x4 is part of the 0xd mask, so the next pass reads loading from the new model and moves
     * the observer in slot 0 onto it.
     */
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.referfriend.ReferFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other id returns false, so no rebind happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) set bit 0x1; returning true asks for a rebind.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the dirty bits to the views once requestRebind has scheduled a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the setters' lock keeps any bit set during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        com.p97.authui.p97identity.referfriend.ReferFriendViewModel viewModel = mViewModel;

        // 0xd covers a loading change (0x1), a new view model (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, viewModelLoading stays null, and slot 0 is updated with
                // null.
                if (viewModel != null) {
                    // read viewModelLoading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current loading LiveData, so that its emissions come back
                // as onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelLoading);


                // A missing LiveData or a null value leaves the boxed value null, and safeUnbox
                // turns that into false, meaning not loading.
                if (viewModelLoading != null) {
                    // read viewModelLoading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // Records the branch taken (0x20 for true, 0x10 for false) in the local flag copy
            // only.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue()) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate: it sets up insets on the app bar and root and
            // translation on the button, input layout, title and toolbar.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCode, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading is TRUE, so the input layout is disabled and the progress bar
            // becomes VISIBLE; FALSE or null re-enables the input and makes the bar INVISIBLE,
            // which still takes up its space.
            this.inputLayoutCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueNot);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
