/*
 * Binds the create-PIN screen to its view model: four LiveData values drive the progress bar, the
 * Next button's enabled state, the PIN text and the PIN error, typed text flows back into
 * currentPinInput, and a Next click calls submitData. Observers report changes through
 * onFieldChange, which ORs bits into mDirtyFlags; executeBindings later takes and clears those
 * bits under the same lock and refreshes only the views whose bits are set. Bit 0x1 is loading,
 * 0x2 the PIN text, 0x4 the enable flag, 0x8 the error, 0x10 a new view model and 0x20 the
 * one-time setup.
 */
package com.p97.ui.loyalty.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardCreatePinBindingImpl extends FragmentEnrollRewardsCardCreatePinBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry ids but no binding tags are located by id into slots 7 and 8 of the
        // bindings array; no values are bound to them.
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout inputLayoutPin;
    @Nullable
    private final android.view.View.OnClickListener btnNextClickListener;
    @NonNull
    private androidx.databinding.InverseBindingListener inputPinTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed PIN back into viewModel.currentPinInput
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPin);
            com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel viewModel = mViewModel;
            // viewModel.currentPinInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPinInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCurrentPinInput = viewModel.getCurrentPinInput();
                if (viewModelCurrentPinInput != null) {
                    // When this binding observes that LiveData, the change comes back through
                    // onFieldChange as bit 0x2, and the next pass writes the stored text into
                    // inputPin.
                    viewModelCurrentPinInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits set means hasPendingBindings reports true from construction, before invalidateAll
     * narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnrollRewardsCardCreatePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 9 is the count of view slots; mapBindings fills bindings[0] to bindings[8] from
        // tagged views and from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardCreatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3 for the LiveData values that executeBindings
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputPin.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayoutPin = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.inputLayoutPin.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick, which ignores it because the Next
        // button is the only click source.
        btnNextClickListener = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; bit 0x20 lies inside every group mask, so that pass reads
        // every value as well as doing the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces pending bits, which loses nothing since 0x20
                // alone triggers every group.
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
        boolean variableSet = true;
        // Any other id changes nothing and returns false so the caller knows the variable was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel ViewModel) {
        // Only the dirty bit is written under the lock; bit 0x10 makes the next pass fetch all
        // four LiveData objects from the new model and move the observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the first argument of each updateLiveDataRegistration call: 0 loading, 1
        // currentPinInput, 2 nextButtonEnabled, 3 pinInputError; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPinInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPinInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR._all notification marks the bit and returns true so a rebind follows; other
        // field ids are ignored, and the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPinInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPinInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched by the 0x35 mask, so an enable change recomputes the button state without
     * re-reading the PIN text or error.
     */
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelPinInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel viewModel = mViewModel;
        boolean apply = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean notLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPinInput = null;
        java.lang.String viewModelCurrentPinInputGetValue = null;
        java.lang.Object viewModelPinInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelPinInputError = null;
        int progressBarVisibility = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        boolean nextButtonEnabled = false;

        // Each inner mask pairs one value's bit with 0x10 and 0x20, so a new model or a full
        // invalidate re-reads all values while one LiveData change re-reads only what depends on
        // it; for example a loading change (0x1) passes 0x31 and 0x35 but not 0x32 or 0x38.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering on each read moves the observer to the LiveData the current
                    // model returns, or drops it when that is null.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // safeUnbox maps null to false, so with no model or no loading value the
                    // progress bar is set INVISIBLE.
                    boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // INVISIBLE rather than GONE keeps the indicator's space in the layout while
                    // hidden.
                    progressBarVisibility = loading ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPinInput
                        viewModelCurrentPinInput = viewModel.getCurrentPinInput();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentPinInput);

                    if (viewModelCurrentPinInput != null) {
                        // read viewModel.currentPinInput.getValue()
                        viewModelCurrentPinInputGetValue = viewModelCurrentPinInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelNextButtonEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue())
                    nextButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabled != null ? viewModelNextButtonEnabled.getValue() : null);
                if ((dirtyFlags & 0x35L) != 0) {
                    if (nextButtonEnabled) {
                            // The 0x80 bit marks the enabled case; only then does the block below
                            // read the loading state needed for the combined result.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinInputError
                        viewModelPinInputError = viewModel.getPinInputError();
                    }
                    updateLiveDataRegistration(3, viewModelPinInputError);

                    if (viewModelPinInputError != null) {
                        // read viewModel.pinInputError.getValue()
                        viewModelPinInputErrorGetValue = viewModelPinInputError.getValue();
                    }
            }
        }
        // Loading is read again here because the earlier read may not have run: when only bit 0x4
        // is set, 0x31 does not match and that block is skipped.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    notLoading = !loading;
        }

        // When nextButtonEnabled is false, notLoading keeps its default false, but the ternary
        // does not read it in that case.
        if ((dirtyFlags & 0x35L) != 0) {
                    // enabled only while the view model allows it and nothing is loading
                    apply = nextButtonEnabled ? notLoading : false;
        }
        // 0x20 comes only from invalidateAll, so insets, the click listener, translation and the
        // text watcher are set up on the first pass and after each later invalidateAll, not on
        // ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                this.btnNext.setOnClickListener(btnNextClickListener);
                com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
                // Only the after-change slot is filled, with the inverse listener that copies
                // typed text into the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPinTextChanged);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Runs when loading, the enable flag or the model changed, so the button follows both
            // inputs; for enabled true and loading true, apply is false.
            this.btnNext.setEnabled(apply);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPin, viewModelCurrentPinInputGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null error, as from a missing model or LiveData, is passed to setInputError
            // unchanged.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model bound the click does nothing; neither the source id nor the clicked view
        // is used.
        if (viewModelJavaLangObjectNull) {
            viewModel.submitData();
        }
    }
}
