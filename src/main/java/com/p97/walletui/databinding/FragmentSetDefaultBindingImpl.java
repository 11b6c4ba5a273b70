/*
 * Binds the add-card set-default screen's layout to SetDefaultViewModel. It toggles the progress
 * bar from the loading LiveData, loads the card image from the wallet LiveData and shows a
 * bullet-masked last-four string. Dirty bits 0x1 (loading changed), 0x2 (wallet changed), 0x4 (new
 * view model) and 0x8 (full refresh) select the work. executeBindings adds 0x10 or 0x20 and 0x40
 * or 0x80 to its local copy to record its branch choices. Each pass registers loading and wallet
 * as local fields 0 and 1, whose changes come back through onFieldChange.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentSetDefaultBindingImpl extends FragmentSetDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // card_container has an id but no binding tag, so it goes after the tagged views at slot
        // 8, which the constructor casts for cardContainer.
        sViewsWithIds.put(R.id.card_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView boundView4;

    public FragmentSetDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 come from tagged views and 8 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: loading is observed at index 0 and wallet at index 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.buttonNotNow.setTag(null);
        this.buttonSetPreferred.setTag(null);
        this.ivCardBackground.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.boundView4.setTag(null);
        this.progressBar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x8, which lies inside the masks 0xf, 0xd and 0xe, so
                // every branch of executeBindings runs; for example, 0x8 & 0xe = 0x8.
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
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.addcard.setdefault.SetDefaultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.addcard.setdefault.SetDefaultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads loading and wallet and moves
            // both observers to the new view model's LiveData.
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
            case 1 :
                // Index 1 pairs with updateLiveDataRegistration(1, viewModelWallet); indices other
                // than 0 and 1 return false.
                return onChangeViewModelWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives as BR._all; returning true tells the base class to schedule a
        // rebind.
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
                    // 0x2 is inside 0xe but not 0xd, so a wallet change redoes only the image and
                    // the masked number, not the progress bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelWalletLastFour = null;
        boolean viewModelWalletLastFourJavaLangObjectNull = false;
        com.p97.wallets.data.response.Wallet viewModelWalletGetValue = null;
        java.lang.String stringFormatLastFourVIEWMODELWALLETLastFour = null;
        com.p97.walletui.addcard.setdefault.SetDefaultViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelWallet = null;
        // Used when lastFour is null, so the view never shows the bullet prefix followed by the
        // text null, which is what string concatenation would produce.
        java.lang.String viewModelWalletLastFourJavaLangStringEmpty = "";

        // 0xf is the union of the two inner masks, 0xd for loading and 0xe for wallet.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering null removes any earlier observer at index 0, so a replaced view
                    // model's loading stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValueJavaLangObjectNull) {
                            // A true value sets 0x80 and gives VISIBLE; false or null sets 0x40
                            // and gives INVISIBLE.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The 0xe mask covers a wallet change, a new view model and a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.wallet
                    viewModelWallet = viewModel.getWallet();
                }
                // The registration runs even when viewModelWallet is null, so an earlier wallet
                // observer is removed when the view model goes away.
                updateLiveDataRegistration(1, viewModelWallet);


                if (viewModelWallet != null) {
                    // read viewModel.wallet.getValue()
                    viewModelWalletGetValue = viewModelWallet.getValue();
                }


                // Because of the null checks at each step, a missing view model, wallet value or
                // lastFour all leave viewModelWalletLastFour null.
                if (viewModelWalletGetValue != null) {
                    // read viewModel.wallet.getValue().lastFour
                    viewModelWalletLastFour = viewModelWalletGetValue.getLastFour();
                }


                // read (viewModel.wallet.getValue().lastFour) != (null)
                viewModelWalletLastFourJavaLangObjectNull = (viewModelWalletLastFour) != (null);


                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelWalletLastFourJavaLangObjectNull) {
                            // 0x20 means the masked string is built below; 0x10 means the empty
                            // fallback is used.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // This block runs only when 0x20 was set in this pass, so the prefix is never joined to a
        // null value; for example, lastFour 1234 gives the bullet prefix followed by 1234.
        if ((dirtyFlags & 0x20L) != 0) {


            // masked card number ending in the last four digits
            stringFormatLastFourVIEWMODELWALLETLastFour = "\u2022 \u2022 \u2022 \u2022 " + (viewModelWalletLastFour);
        }
        // This overwrites viewModelWalletLastFour, so from here on that local holds display text,
        // not the raw digits.
        if ((dirtyFlags & 0xeL) != 0) {

                // read lastFour != null ? masked card number : ""
                viewModelWalletLastFour = ((viewModelWalletLastFourJavaLangObjectNull) ? (stringFormatLastFourVIEWMODELWALLETLastFour) : (viewModelWalletLastFourJavaLangStringEmpty));
        }
        // Runs only on a full refresh; a new view model or a LiveData change does not apply
        // translations or insets again.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNotNow, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSetPreferred, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.boundView0, true, true, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.subtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.title, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the whole Wallet, which is null when the view model, the LiveData or its
            // value is missing.
            com.p97.walletui.utils.PaymentItemBindingAdapter.loadImageByFullUrl(this.ivCardBackground, viewModelWalletGetValue);
            // The text is either the masked number or the empty fallback chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, viewModelWalletLastFour);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress bar's visibility is updated only when 0x1, 0x4 or 0x8 was set.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
