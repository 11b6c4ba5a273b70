/*
 * Keeps the change-email screen in step with ChangeEmailViewModel by observing three of its
 * LiveData values: loading, the email input error and the next-button event. It pushes them into
 * the progress bar, both input layouts and the next button. setViewModel, invalidateAll and the
 * onChange handlers record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs are
 * dirty. Bits 0x1, 0x2 and 0x4 mark the three LiveData, 0x8 a new view model, and 0x10 a full
 * refresh, which alone triggers the translation and window-inset setup.
 */
package com.p97.uiuserprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; slots 7 to 11 hold views that
        // need a field but no expression, while slots 0 to 6 are filled from the other views the
        // layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.regContentContainer, 9);
        sViewsWithIds.put(R.id.edittext_email, 10);
        sViewsWithIds.put(R.id.edittext_email_confirm, 11);
    }
    /**
     * The views in slots 0 and 1 are kept privately because only the window-inset setup in
     * executeBindings uses them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 12 views (slots 0 to 11) in the inflated hierarchy before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots used by updateLiveDataRegistration and reported
        // back to onFieldChange as localFieldId 0 to 2; the array indices here must agree with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared once each view has been
        // captured.
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutEmailConfirm.setTag(null);
        // Ties this binding to the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings finds all views
        // and runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 is part of every mask tested in
                // executeBindings, so on its own it forces a full refresh, including the 0x10-only
                // setup block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setViewModel or a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell that the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks 0x19, 0x1a and 0x1d, so a new view model re-reads all three
            // LiveData and re-registers observers on its instances, but does not rerun the 0x10
            // setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 the email
        // input error, 2 the next-button event. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelNextButtonEnabledEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the slot dirty; any other id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabledEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnabledEvent, int fieldId) {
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
            // The flags are copied and cleared under the same lock the writers use, so a change
            // that lands while views are updating sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelEmailInputErrorGetValue = null;
        com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue = false;
        boolean viewModelLoadingInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNextButtonEnabledEvent = null;
        java.lang.Boolean viewModelNextButtonEnabledEventGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so this block runs on a full refresh, a new view model or
            // a loading change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers slot 0 on the current loading LiveData, or on null when there is no
                // view model, so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // safeUnbox turns a null value into false, so with no view model, or no value
                // posted yet, the progress bar is set INVISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a is 0x10 | 0x8 | 0x2; the error is kept as a plain Object and handed unchanged
            // to both input layouts below.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailInputError);


                    if (viewModelEmailInputError != null) {
                        // read viewModel.emailInputError.getValue()
                        viewModelEmailInputErrorGetValue = viewModelEmailInputError.getValue();
                    }
            }
            // 0x1d is 0x10 | 0x8 | 0x4 | 0x1, because the button depends on loading as well as on
            // the event; a loading change alone therefore also recomputes it.
            if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabledEvent
                        viewModelNextButtonEnabledEvent = viewModel.getNextButtonEnabledEvent();
                    }
                    updateLiveDataRegistration(2, viewModelNextButtonEnabledEvent);


                    if (viewModelNextButtonEnabledEvent != null) {
                        // read viewModel.nextButtonEnabledEvent.getValue()
                        viewModelNextButtonEnabledEventGetValue = viewModelNextButtonEnabledEvent.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledEventGetValue);
                    if ((dirtyFlags & 0x1dL) != 0) {
                        // The outcome is stored as bit 0x40 (true) or 0x20 (false) in the local
                        // copy, so the next block knows whether loading must be read.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {



            // Loading is read here only when the event is true; when the event is false the button
            // stays disabled whatever loading holds.
            if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

    
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // Example: event true and loading null gives safeUnbox false, so
                // viewModelLoadingInverse is true and the button is enabled. Event true and
                // loading true gives false, so the button is disabled.
                viewModelLoadingInverse = ! androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }

        // the button is enabled only when the event allows it and nothing is loading
        if ((dirtyFlags & 0x1dL) != 0) {
            // When the event is false the variable keeps false, and viewModelLoadingInverse, still
            // at its default, is never consulted.
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue)
            {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue = viewModelLoadingInverse;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelNextButtonEnabledEventGetValue);
        }
        // Only bit 0x10 reaches here, so translation and inset setup run at the first bind and
        // after a later invalidateAll, never on a view-model or LiveData change alone.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmailConfirm, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE rather than GONE keeps the bar's space in the layout, so content below
            // does not shift when loading toggles.
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both input layouts get the same error value, so an error for the email field also
            // shows on the confirmation field; with no view model the value passed is null.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputErrorGetValue);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmailConfirm, viewModelEmailInputErrorGetValue);
        }
    }
}
