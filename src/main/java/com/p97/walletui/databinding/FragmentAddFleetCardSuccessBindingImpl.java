/*
 * Binds the fleet-card success screen to an AddFleetCardSuccessViewModel, observing three model
 * fields: loading and wallet as LiveData and subtitle as a StateFlow. Each source sets its own bit
 * in mDirtyFlags (0x1, 0x2, 0x4), a new model sets 0x8 and invalidateAll sets 0x10, and each of
 * these schedules a rebind. executeBindings takes and clears the bits under the lock, re-reads
 * only the fields whose mask is hit and updates the matching views. Loading drives the progress
 * bar, wallet drives the card image and masked last four, and subtitle drives the subtitle text;
 * bit 0x10 also applies one-time insets and translation.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentAddFleetCardSuccessBindingImpl extends FragmentAddFleetCardSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card container is found by id; it fills slot 7 of the eight-slot array
        // mapBindings builds.
        sViewsWithIds.put(R.id.card_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The last-four text view has no field in the base class, so it is kept here for
     * executeBindings to set.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public FragmentAddFleetCardSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddFleetCardSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is loading, 1 is wallet and 2 is subtitle, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.buttonNext.setTag(null);
        this.ivCardBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so a full invalidate re-reads all
                // three model fields and reapplies the one-time setup.
                mDirtyFlags = 0x10L;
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
        // viewModel is this layout's only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.addfleetcard.success.AddFleetCardSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.addfleetcard.success.AddFleetCardSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads loading, wallet and
            // subtitle and re-points all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Each handler below marks only its own bit, and only for a whole-value change
                // (BR._all); returning true asks the base class for a rebind.
                return onChangeViewModelWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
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
    private boolean onChangeViewModelWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSubtitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes arriving during this pass set bits
            // for the next one rather than be lost.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.wallets.data.response.Wallet viewModelWalletGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSubtitle = null;
        com.p97.walletui.addfleetcard.success.AddFleetCardSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelWalletGetValueLastFour = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelWallet = null;
        boolean viewModelWalletGetValueLastFourJavaLangObjectNull = false;
        java.lang.String viewModelSubtitleGetValue = null;
        int viewModelLoadingGetValueBoolean1ViewConstantsVISIBLEViewConstantsINVISIBLE = 0;
        boolean loadingViewModelLoadingGetValueBoolean0Boolean1 = false;
        java.lang.String viewModelWalletGetValueLastFourJavaLangStringViewModelWalletGetValueLastFour1 = null;

        // 0x1f is any of the five input bits; each inner block then tests its own mask so
        // unrelated fields are not re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading, new model or full invalidate. A null model, LiveData or value
            // unboxes to false and gives INVISIBLE; only true gives VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = (viewModelLoading != null) ? viewModelLoading.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read viewModel.loading.getValue() == false
                    loadingViewModelLoadingGetValueBoolean0Boolean1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) == (false);
                // Local-only record of the loading test (0x80 false, 0x100 otherwise); mDirtyFlags
                // never receives these bits.
                if((dirtyFlags & 0x19L) != 0) {
                    if(loadingViewModelLoadingGetValueBoolean0Boolean1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.loading.getValue() == false ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingGetValueBoolean1ViewConstantsVISIBLEViewConstantsINVISIBLE = ((loadingViewModelLoadingGetValueBoolean0Boolean1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x1a is wallet, new model or full invalidate. A missing model, wallet or lastFour
            // yields an empty string; a lastFour of "1234" yields "• • • • 1234".
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.wallet
                    viewModelWallet = (viewModel != null) ? viewModel.getWallet() : null;
                    // Re-points observed field 1 at the current wallet LiveData, or clears it for
                    // a null model.
                    updateLiveDataRegistration(1, viewModelWallet);


                    // read viewModel.wallet.getValue()
                    viewModelWalletGetValue = (viewModelWallet != null) ? viewModelWallet.getValue() : null;


                    // read viewModel.wallet.getValue().getLastFour()
                    viewModelWalletGetValueLastFour = (viewModelWalletGetValue != null) ? viewModelWalletGetValue.getLastFour() : null;


                    // read viewModel.wallet.getValue().getLastFour() == null
                    viewModelWalletGetValueLastFourJavaLangObjectNull = (viewModelWalletGetValueLastFour) == (null);
                // Local record of whether lastFour was null (0x20) or not (0x40).
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelWalletGetValueLastFourJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                        // read viewModel.wallet.getValue().getLastFour() == null ? "" : "• • • • " + viewModel.wallet.getValue().getLastFour()
                        viewModelWalletGetValueLastFourJavaLangStringViewModelWalletGetValueLastFour1 = ((viewModelWalletGetValueLastFourJavaLangObjectNull) ? ("") : ("• • • • " + viewModelWalletGetValueLastFour));
            }
            // 0x1c is subtitle, new model or full invalidate; the text is the StateFlow's current
            // value, or null when there is no model.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.subtitle
                    viewModelSubtitle = (viewModel != null) ? viewModel.getSubtitle() : null;
                    // The StateFlow goes through the Ktx helper rather than
                    // updateLiveDataRegistration, which takes LiveData.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSubtitle);


                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = (viewModelSubtitle != null) ? viewModelSubtitle.getValue() : null;
            }
        }
        // Runs only when 0x10 is set, that is on the first pass and after invalidateAll:
        // translation for the button, title and subtitle, insets for the root.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);

            com.p97.i18n.BindingAdaptersKt.translate(this.subtitle, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.title, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the whole Wallet, which is null when the model, LiveData or value is
            // missing.
            com.p97.walletui.utils.PaymentItemBindingAdapter.loadImageByFullUrl(this.ivCardBackground, viewModelWalletGetValue);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWalletGetValueLastFourJavaLangStringViewModelWalletGetValueLastFour1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingGetValueBoolean1ViewConstantsVISIBLEViewConstantsINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // On a full invalidate this runs after translate has been applied to the same view; a
            // null subtitle from a missing model is passed as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.wallet
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.wallet.getValue().getLastFour() == null
        flag 6 (0x40L): viewModel.wallet.getValue().getLastFour() != null
        flag 7 (0x80L): viewModel.loading.getValue() == false
        flag 8 (0x100L): viewModel.loading.getValue() != false
    flag mapping end*/
}
