/*
 * Binds the senior verification form layout to its view model. The form has first-name, last-name
 * and card-number inputs, a next button, a progress bar and a toolbar. When the view model's
 * loading flag or one of its three input-error LiveData values changes, onFieldChange sets a bit
 * in mDirtyFlags, and the next rebind runs executeBindings. That method takes and clears the bits
 * and refreshes only the views they cover. Typing in an input goes the other way: an OnTextChanged
 * callback reaches _internalCallbackOnTextChanged, which asks the view model to clear that input's
 * error. The constructor must end with invalidateAll so the first pass also runs the one-time view
 * setup.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements the callback listener so that the three text-change callbacks built in the
 * constructor all report back to this object, each tagged with its own source id.
 */
public class FragmentGalittSeniorVerificationBindingImpl extends FragmentGalittSeniorVerificationBinding implements com.p97.ui.loyalty.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 11 is the scroll container, which is found by its id rather than by a binding tag;
        // the private constructor casts bindings[11] to NestedScrollView.
        sViewsWithIds.put(R.id.container, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Each callback is created once in the constructor with a source id (first name 1, last name
     * 2, card number 3) and is attached as a text watcher in the first binding pass.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCardNumberCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mFirstNameCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mLastNameCallback;

    public FragmentGalittSeniorVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the number of view slots that mapBindings fills, indices 0 through 11, which
        // the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGalittSeniorVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching local field ids 0
        // to 3 in onFieldChange; bindings[0] is the root coordinator, kept separately in
        // rootLayout.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // they carry no leftover tag afterwards.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputCardNumber.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutCardNumber.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.materialtoolbar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressbar.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCardNumberCallback = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 3);
        mFirstNameCallback = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 1);
        mLastNameCallback = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 2);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with only the setup
        // bit 0x20. Because 0x20 is part of every mask in executeBindings, the first pass still
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method here reads or writes mDirtyFlags only while holding this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the setup bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled here; any other id returns false so the caller knows
        // the variable was not applied, and a value of the wrong type for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four per-field masks, so swapping the view model re-reads every
            // LiveData and moves the observers to the new model's objects; the setup under 0x20 is
            // not repeated.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's viewModel property hear about the swap before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the last-name error, 1 loading, 2 the card-number error and 3 the first-name error; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumberInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelLastNameInputError, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Same rule as above, for the loading LiveData and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCardNumberInputError, int fieldId) {
        // Same rule, for the card-number error and bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelFirstNameInputError, int fieldId) {
        // Same rule, for the first-name error and bit 0x8.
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
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean viewModelLoadingNot = false;
        java.lang.Object viewModelLastNameInputErrorGetValue = null;
        java.lang.Object viewModelFirstNameInputErrorGetValue = null;
        java.lang.Object viewModelCardNumberInputErrorGetValue = null;
        int viewModelLoadingViewVisibleViewInvisible = 0;
        // Reads mViewModel once so every block in this pass uses the same model, even if
        // setViewModel runs in the meantime.
        com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel viewModel = mViewModel;

        // 0x3f is the union of all six source bits. Each inner block tests its own LiveData bit
        // plus 0x10 and 0x20; for example, the last-name block tests 0x31 = 0x20 | 0x10 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getLastNameInputError()
                    androidx.lifecycle.LiveData<java.lang.Object> viewModelLastNameInputError1 = null;
                    // read viewModel != null ? viewModel.getLastNameInputError() : null
                    androidx.lifecycle.LiveData<java.lang.Object> viewModelLastNameInputError = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelLastNameInputError1 = viewModel.getLastNameInputError();
                    }


                    // With no view model this stays null, so the registration below has nothing to
                    // observe and the error value stays null.
                    viewModelLastNameInputError = ((viewModelJavaLangObjectNull) ? (viewModelLastNameInputError1) : (null));

                // Slot 0 here must match case 0 in onFieldChange; passing null drops any earlier
                // observation held in this slot.
                updateLiveDataRegistration(0, viewModelLastNameInputError);


                if (viewModelLastNameInputError != null) {
                    // read viewModel.lastNameInputError.getValue()
                    viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_1 = false;
                    // read viewModel.getLoading()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading1 = null;
                    // read viewModel != null ? viewModel.getLoading() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;



                    viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull_1) {


                        viewModelLoading1 = viewModel.getLoading();
                    }


                    viewModelLoading = ((viewModelJavaLangObjectNull_1) ? (viewModelLoading1) : (null));


                // Slot 1 pairs with onChangeViewModelLoading; re-registering on every pass keeps
                // the observer on the current model's LiveData.
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewModelLoadingViewVisibleViewInvisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue));
            }
            // Card-number error block: it tests 0x34 (0x20 | 0x10 | 0x4) and registers in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_2 = false;
                    // read viewModel.getCardNumberInputError()
                    androidx.lifecycle.LiveData<java.lang.Object> viewModelCardNumberInputError1 = null;
                    // read viewModel != null ? viewModel.getCardNumberInputError() : null
                    androidx.lifecycle.LiveData<java.lang.Object> viewModelCardNumberInputError = null;



                    viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull_2) {


                        viewModelCardNumberInputError1 = viewModel.getCardNumberInputError();
                    }


                    viewModelCardNumberInputError = ((viewModelJavaLangObjectNull_2) ? (viewModelCardNumberInputError1) : (null));

                updateLiveDataRegistration(2, viewModelCardNumberInputError);


                if (viewModelCardNumberInputError != null) {
                    // read viewModel.cardNumberInputError.getValue()
                    viewModelCardNumberInputErrorGetValue = viewModelCardNumberInputError.getValue();
                }
            }
            // First-name error block: it tests 0x38 (0x20 | 0x10 | 0x8) and registers in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_3 = false;
                    // read viewModel.getFirstNameInputError()
                    androidx.lifecycle.LiveData<java.lang.Object> viewModelFirstNameInputError1 = null;
                    // read viewModel != null ? viewModel.getFirstNameInputError() : null
                    androidx.lifecycle.LiveData<java.lang.Object> viewModelFirstNameInputError = null;



                    viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull_3) {


                        viewModelFirstNameInputError1 = viewModel.getFirstNameInputError();
                    }


                    viewModelFirstNameInputError = ((viewModelJavaLangObjectNull_3) ? (viewModelFirstNameInputError1) : (null));

                updateLiveDataRegistration(3, viewModelFirstNameInputError);


                if (viewModelFirstNameInputError != null) {
                    // read viewModel.firstNameInputError.getValue()
                    viewModelFirstNameInputErrorGetValue = viewModelFirstNameInputError.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                    // The inset, translate and text-watcher calls in this block run only when 0x20
                    // is set, that is after invalidateAll. They are not repeated when only the
                    // view model or a LiveData changes.
                    InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                    BindingAdaptersKt.translate(this.btnNext, true);
                    // Only the on-change hook is set; the before, after and inverse hooks are
                    // null. The view model never receives typed text through this binding, only
                    // the signal to clear the error.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCardNumberCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mFirstNameCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mLastNameCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                    BindingAdaptersKt.translate(this.inputLayoutCardNumber, true);
                    BindingAdaptersKt.translate(this.inputLayoutFirstName, true);
                    BindingAdaptersKt.translate(this.inputLayoutLastName, true);
                    BindingAdaptersKt.translate(this.materialtoolbar, true);
                    InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, true);
        }
        // Example: loading true disables btnNext and the card number layout and makes the progress
        // bar VISIBLE. False or null enables both and sets the bar INVISIBLE, which keeps its
        // layout space.
        if ((dirtyFlags & 0x32L) != 0) {
                    this.btnNext.setEnabled(viewModelLoadingNot);
                    this.inputLayoutCardNumber.setEnabled(viewModelLoadingNot);
                    this.progressbar.setVisibility(viewModelLoadingViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                    // setInputError receives the raw Object value, which is null when there is no
                    // view model or when the LiveData holds null.
                    com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutCardNumber, viewModelCardNumberInputErrorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                    com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutFirstName, viewModelFirstNameInputErrorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                    com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
    }
    /**
     * Receives every text change from the three inputs. The text and position arguments are
     * ignored; only sourceId chooses which error to clear, and nothing happens while no view model
     * is set.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.ui.loyalty.galitt.verification.GalittSeniorVerificationViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 3 belongs to mCardNumberCallback, the watcher on inputCardNumber.
                    viewModel.clearCardNumberInputError();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearFirstNameInputError();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearLastNameInputError();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastNameInputError
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.cardNumberInputError
        flag 3 (0x8L): viewModel.firstNameInputError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading ? View.VISIBLE : View.INVISIBLE == false
        flag 7 (0x80L): viewModel.loading ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
