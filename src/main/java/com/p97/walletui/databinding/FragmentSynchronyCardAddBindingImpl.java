/*
 * Binds the Synchrony card-add screen to a SynchronyCardAddViewModel and tracks what needs
 * redrawing in one bit mask. Setting the view model, or a change in any of four observed LiveData
 * values (loading, CVV error, card number error, expiry date error), sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the mask, rereads only the values whose bits
 * are set, and pushes them into the views. A full invalidation also runs one-time setup: insets,
 * translations and the expiry date text watcher, whose callback clears the expiry date error on
 * the view model.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.SingleLiveEvent;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.generated.callback.OnTextChanged;
import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel;
import com.p97.walletui.utils.PaymentItemBindingAdapter;

public class FragmentSynchronyCardAddBindingImpl extends FragmentSynchronyCardAddBinding implements OnTextChanged.Listener {

    /**
     * There are no included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. This is
     * why the constructor reads the container and the three edit texts from slots 11 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.inputCardNumber, 12);
        sViewsWithIds.put(R.id.inputCvv, 13);
        sViewsWithIds.put(R.id.inputZipCode, 14);
    }

    /**
     * The root and the header text view have no field in the base class, so this class keeps its
     * own references to them.
     */
    private final CoordinatorLayout mboundView0;
    private final MaterialTextView mboundView3;
    /**
     * This is the only text-changed listener. It is attached to the expiry date input when the
     * screen is fully invalidated.
     */
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged mCallback8;
    /**
     * Dirty bits are 0x1 loading, 0x2 CVV error, 0x4 card number error, 0x8 expiry date error,
     * 0x10 view model and 0x20 full invalidation. The starting value of -1 has all bits set until
     * the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSynchronyCardAddBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, which is the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSynchronyCardAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches ids 0 to 3 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[1], (MaterialButton) bindings[9], (NestedScrollView) bindings[11], (TextInputEditText) bindings[12], (TextInputEditText) bindings[13], (TextInputEditText) bindings[7], (TextInputLayout) bindings[4], (TextInputLayout) bindings[5], (TextInputLayout) bindings[6], (TextInputLayout) bindings[8], (TextInputEditText) bindings[14], (MaterialToolbar) bindings[2], (LinearProgressIndicator) bindings[10]);
        // Once a view has been located through its layout tag, the tag is cleared.
        appbarlayout.setTag(null);
        btnAdd.setTag(null);
        inputExpDate.setTag(null);
        inputLayoutCardNumber.setTag(null);
        inputLayoutCvv.setTag(null);
        inputLayoutExpDate.setTag(null);
        inputLayoutZipCode.setTag(null);
        materialtoolbar.setTag(null);
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (MaterialTextView) bindings[3];
        mboundView3.setTag(null);
        progressbar.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback8 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing works because 0x20 lies inside every mask tested in
            // executeBindings (0x31, 0x32, 0x34, 0x38, 0x20). This one bit therefore forces every
            // read, every write and the one-time setup.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false to tell the caller
        // it was not applied here. An object of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SynchronyCardAddViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SynchronyCardAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is inside 0x31, 0x32, 0x34 and 0x38, so a new view model rereads and
            // re-registers all four LiveData sources. It does not rerun the 0x20-only setup such
            // as translations and insets.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCardCvvInputError((LiveData<java.lang.Object>) object, fieldId);
            case 2:
                return onChangeViewModelCardNumberInputError((LiveData<java.lang.Object>) object, fieldId);
            case 3:
                return onChangeViewModelExpDateInputError((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value notification marks the loading bit 0x1. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardCvvInputError(LiveData<Object> ViewModelCardCvvInputError, int fieldId) {
        // Same rule as for loading, but it marks the CVV error bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardNumberInputError(LiveData<Object> ViewModelCardNumberInputError, int fieldId) {
        // Same rule, but it marks the card number error bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpDateInputError(SingleLiveEvent<String> ViewModelExpDateInputError, int fieldId) {
        // Same rule, but it marks the expiry date error bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the mask in one locked step. A change that arrives while binding
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelCardNumberInputErrorViewModelCardEditTextError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCardCvvInputError = null;
        java.lang.Object viewModelCardCvvInputErrorViewModelCardEditTextError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCardNumberInputError = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        SingleLiveEvent<String> viewModelExpDateInputError = null;
        java.lang.String viewModelExpDateInputErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1 = false;
        // Read once into a local, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        SynchronyCardAddViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 matches the loading bit, the view model bit or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering under id 0 routes later loading changes to case 0 of onFieldChange.
                // The call is made even when the view model is null.
                updateLiveDataRegistration(0, viewModelLoading);


                // A missing view model or a null value unboxes to false, so the screen counts as
                // not loading: inputs are enabled and the progress bar is INVISIBLE. For example,
                // loading true gives enabled = false and visibility VISIBLE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoading ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            // 0x32 matches the CVV bit, the view model bit or a full invalidation. The error stays
            // null when the view model or its LiveData is null.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardCvvInputError
                        viewModelCardCvvInputError = viewModel.getCardCvvInputError();
                    }
                    // Id 1 routes CVV error changes to case 1 of onFieldChange.
                    updateLiveDataRegistration(1, viewModelCardCvvInputError);


                    if (viewModelCardCvvInputError != null) {
                        // read viewModel.cardCvvInputError.getValue()
                        viewModelCardCvvInputErrorViewModelCardEditTextError = viewModelCardCvvInputError.getValue();
                    }
            }

            // 0x34 matches the card number bit, the view model bit or a full invalidation; this
            // source is registered under id 2.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardNumberInputError
                        viewModelCardNumberInputError = viewModel.getCardNumberInputError();
                    }
                    updateLiveDataRegistration(2, viewModelCardNumberInputError);


                    if (viewModelCardNumberInputError != null) {
                        // read viewModel.cardNumberInputError.getValue()
                        viewModelCardNumberInputErrorViewModelCardEditTextError = viewModelCardNumberInputError.getValue();
                    }
            }

            // 0x38 matches the expiry date bit, the view model bit or a full invalidation; this
            // String SingleLiveEvent is registered under id 3.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.expDateInputError
                        viewModelExpDateInputError = viewModel.getExpDateInputError();
                    }
                    updateLiveDataRegistration(3, viewModelExpDateInputError);


                    if (viewModelExpDateInputError != null) {
                        // read viewModel.expDateInputError.getValue()
                        viewModelExpDateInputErrorGetValue = viewModelExpDateInputError.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, not after a view model swap, so the adapters and the text
        // watcher are installed once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnAdd, true);
            // Only the on-text-changed slot is filled. The before and after watchers and the
            // inverse binding listener are null, so the expiry date text is not bound two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputExpDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCardNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCvv, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutExpDate, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutZipCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // Uses the same mask as the read block, so these writes use values computed in this pass.
        // Every input and the add button get the inverse of loading.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnAdd.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1);
            this.inputLayoutCardNumber.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1);
            this.inputLayoutCvv.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1);
            this.inputLayoutExpDate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1);
            this.inputLayoutZipCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1);
            this.progressbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The error object may be null, and it is passed on unchanged.
            com.p97.walletui.utils.PaymentItemBindingAdapter.setInputError(this.inputLayoutCardNumber, viewModelCardNumberInputErrorViewModelCardEditTextError);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The CVV error may also be null, and it is passed on unchanged.
            com.p97.walletui.utils.PaymentItemBindingAdapter.setInputError(this.inputLayoutCvv, viewModelCardCvvInputErrorViewModelCardEditTextError);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Here the error is a String, read from the SingleLiveEvent.
            com.p97.walletui.utils.PaymentItemBindingAdapter.setInputError(this.inputLayoutExpDate, viewModelExpDateInputErrorGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.p97.walletui.synchrony.add.SynchronyCardAddViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, typing does nothing. The source id and the text, start, before
        // and count arguments are ignored, so any edit clears the expiry date error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearExpDateInputError();
        }
    }
}
