/*
 * Binds the step 4 forgot-password layout to its view model: it maps the inflated views into
 * fields, watches the view model's loading LiveData and two StateFlow error strings, and pushes
 * their values into the progress bar and the two input layouts. Each change source sets one bit in
 * mDirtyFlags under this object's lock and asks for a rebind. executeBindings then takes and
 * clears the bits and refreshes only the views tied to them. The 0x10 bit, set by invalidateAll,
 * refreshes every view and also runs the one-time translate and insets adapters; the constructor
 * calls invalidateAll so the first pass covers everything.
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentFisForgotPasswordStep4BindingImpl extends FragmentFisForgotPasswordStep4Binding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 8 to 10 in the bindings array,
        // after the views at 0 to 7; the size 11 passed to mapBindings covers both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputQuestion, 9);
        sViewsWithIds.put(R.id.inputAnswer, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    /**
     * Walks the view tree once to fill the 11-slot array, then hands the array to the private
     * constructor.
     */
    public FragmentFisForgotPasswordStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFisForgotPasswordStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: slot 0 for loading, 1 for questionIdError and 2
        // for answerError, matching the ids used in executeBindings and onFieldChange. A view of
        // another type at one of these indices makes the cast throw ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            );
        // Clears the tag of each view that carries a binding expression once it has been captured
        // in a field.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutAnswer.setTag(null);
        this.inputLayoutQuestion.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root and the text view at slot 3 are held only here because executeBindings applies
        // the one-time adapters to them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the 0x10 bit so the first executeBindings refreshes every view and runs the
        // one-time adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them, because 0x10 alone is enough: every
                // block in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction and before the first pass.
     */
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged,
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
     * re-registers loading and both error flows. A null view model leaves those locals null, which
     * hides the progress bar and passes null errors.
     */
    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given when the observable was registered in executeBindings; a true
     * result reports that the change touches a view here. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionIdError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnswerError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) is tracked and other field ids are ignored; bit 0x1
        // later makes only the progress bar block run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionIdError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuestionIdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAnswerError, int fieldId) {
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
        // Takes and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionIdErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuestionIdError = null;
        java.lang.String viewModelAnswerErrorGetValue = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAnswerError = null;
        // Reads the view model once so every block in this pass sees the same instance.
        com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValueJava = null;

        // 0x1f covers bits 0 to 4: any observable, the view model, or a full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading (0x1), view model (0x8) or full refresh (0x10). For example, when
            // loading posts true, onFieldChange sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only the progress bar changes.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves observation slot 0 to the current LiveData, or drops it when null, so a
                // replaced view model stops driving this view.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null LiveData or a null value unboxes to false, so the bar becomes INVISIBLE
                // and keeps its layout space rather than collapsing.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueJava = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueJava);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a is questionIdError (0x2), view model or full refresh; slot 1 is moved to the
            // current StateFlow before its value is read.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionIdError
                    viewModelQuestionIdError = viewModel.getQuestionIdError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelQuestionIdError);


                if (viewModelQuestionIdError != null) {
                    // read viewModel.questionIdError.getValue()
                    viewModelQuestionIdErrorGetValue = viewModelQuestionIdError.getValue();
                }
            }
            // Same pattern for answerError, on slot 2 under mask 0x1c.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.answerError
                    viewModelAnswerError = viewModel.getAnswerError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAnswerError);


                if (viewModelAnswerError != null) {
                    // read viewModel.answerError.getValue()
                    viewModelAnswerErrorGetValue = viewModelAnswerError.getValue();
                }
            }
        }
        // Bit 0x10 is set only by invalidateAll, so these adapters run on the first pass and after
        // each full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // The error string goes to setInputError even when it is null, for example after the view
        // model is cleared.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutAnswer, viewModelAnswerErrorGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutQuestion, viewModelQuestionIdErrorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.questionIdError
        flag 2 (0x4L): viewModel.answerError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
