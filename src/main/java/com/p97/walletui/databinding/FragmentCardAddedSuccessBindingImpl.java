/*
 * Binds the card-added success screen to an AddCardSuccessViewModel. It observes the view model's
 * loading and wallet LiveData and its subtitle StateFlow, and turns them into the progress bar's
 * visibility, the card image, a masked last-four text and the subtitle text. setViewModel and the
 * three onChange handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits and refreshes just the view groups whose masks they hit. Bit 0x10 is set only
 * by invalidateAll, and it alone runs the translate and window-insets adapters.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentCardAddedSuccessBindingImpl extends FragmentCardAddedSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only card_container is found by its id alone, and it takes slot 7; slots 0 to 6 hold the
        // views tagged for binding.
        sViewsWithIds.put(R.id.card_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public FragmentCardAddedSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, indexed 0 to 7, and the private constructor casts each
        // slot into its view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCardAddedSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources. It matches registration ids 0 (loading), 1 (wallet)
        // and 2 (subtitle), used both in executeBindings and in onFieldChange.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every group mask
                // (0x19, 0x1a, 0x1c) includes it, and it replaces the all-ones starting value.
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
        // Only the viewModel id is handled. Any other id stores nothing and returns false, and a
        // value of the wrong type for viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.addcard.success.AddCardSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.addcard.success.AddCardSuccessViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // view model. Bit 0x8 is in all three group masks, so loading, wallet and subtitle are all
        // read again, but the translate and insets block, which needs 0x10, does not run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given when registering in executeBindings: 0 for loading, 1 for
        // wallet, 2 for subtitle. Both places must keep the same numbering, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only the whole-value notification marks bit 0x1. A true result makes the base binding
        // request a rebind, and in that pass only the 0x19 progress bar group runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelWallet, int fieldId) {
        // Bit 0x2 reaches only the 0x1a group, which sets the card image and the masked last four.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Bit 0x4 reaches only the 0x1c group, which sets the subtitle text.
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set then leaves a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelWallet = null;
        com.p97.wallets.data.response.Wallet viewModelWalletValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        boolean hasLastFour = false;
        java.lang.String viewModelWalletLastFour = null;
        java.lang.String maskedLastFour = null;
        // With a null view model every source stays null. The registrations are cleared, the
        // progress bar turns invisible, the last-four text becomes empty and the subtitle is set
        // to null.
        com.p97.walletui.addcard.success.AddCardSuccessViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSubtitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading 0x1, view model 0x8 and full invalidation 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering again on each pass moves the observer to the current LiveData
                    // after the view model is replaced. The value read next goes through
                    // safeUnbox, so null counts as false: a missing value gives INVISIBLE and true
                    // gives VISIBLE.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // visible while loading, invisible otherwise
                    progressBarVisibility = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x1a is wallet 0x2 together with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wallet
                        viewModelWallet = viewModel.getWallet();
                    }
                    // Example: a wallet whose getLastFour() returns "1234" gives the fixed mask
                    // prefix followed by "1234". A null LiveData, wallet value or last four gives
                    // an empty string.
                    updateLiveDataRegistration(1, viewModelWallet);


                    // read viewModel.wallet.getValue()
                    viewModelWalletValue = viewModelWallet != null ? viewModelWallet.getValue() : null;


                    // read viewModel.wallet.getValue().getLastFour()
                    viewModelWalletLastFour = viewModelWalletValue != null ? viewModelWalletValue.getLastFour() : null;


                    // read viewModel.wallet.getValue().getLastFour() != null
                    hasLastFour = (viewModelWalletLastFour) != (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(hasLastFour) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // masked last four digits, or empty text when there are none
                    maskedLastFour = ((hasLastFour) ? (("\u2022 \u2022 \u2022 \u2022 ") + (viewModelWalletLastFour)) : (""));
            }
            // 0x1c is subtitle 0x4 together with 0x8 and 0x10. The StateFlow is registered through
            // ViewDataBindingKtx with id 2, the same id that onFieldChange switches on.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSubtitle);


                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
            }
        }

        // No setter or observer sets 0x10, so this block runs only after invalidateAll, which the
        // constructor calls once.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.subtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.title, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The image and the text come from the same wallet value read in this pass, so they
            // change together. A null wallet value is passed to loadImageByFullUrl as it is.
            com.p97.walletui.utils.PaymentItemBindingAdapter.loadImageByFullUrl(this.ivCardBackground, viewModelWalletValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, maskedLastFour);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
