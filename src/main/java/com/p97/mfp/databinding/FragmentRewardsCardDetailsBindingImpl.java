/*
 * Binds the reward card details screen to a view model that holds a loyalty card and a loading
 * LiveData. mDirtyFlags uses 0x1 for a loading change, 0x2 for a new view model and 0x4 for a full
 * refresh. executeBindings takes a snapshot of the flags, clears them, and updates the progress
 * bar, card images, toolbar title and card number only for the bits that are set. The card is read
 * once each time the view model is set and is not observed, while loading is observed through
 * LiveData registration.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentRewardsCardDetailsBindingImpl extends FragmentRewardsCardDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRewardsCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one locally observed field: the loading LiveData, under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The inflation tags are cleared once mapBindings has located each view.
        this.appbarlayout.setTag(null);
        this.ivCardBackground.setTag(null);
        this.ivCardImage.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberTitle.setTag(null);
        this.setRootTag(root);
        // This schedules the first pass, which runs every branch because 0x4 is in all three
        // masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 47, the id that setViewModel reports, is accepted; every other id returns false.
        if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the loading LiveData and the loyalty card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 counts as a change in the value of the observed loading LiveData.
        if (fieldId == 0) {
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
            // The snapshot and clear use the same lock as the setters, so a concurrent change sets
            // a new bit rather than being dropped.
            mDirtyFlags = 0;
        }
        int viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelLoyaltyCardSecondaryDisplayText = null;
        java.lang.String viewModelLoyaltyCardLoyaltyProgramName = null;
        com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelLoyaltyCardImageUrl = null;
        com.p97.loyalty.data.network.response.LoyaltyCard viewModelLoyaltyCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // Mask 0x7 covers any of a loading change, a new view model or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering null when there is no view model removes the observer from the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                boolean viewModelLoadingGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x6 skips the card reads when only the loading value changed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loyaltyCard
                    viewModelLoyaltyCard = viewModel.getLoyaltyCard();
                }


                // With no card, all three strings stay null and are still passed to the adapters
                // and the toolbar below.
                if (viewModelLoyaltyCard != null) {
                    // read viewModel.loyaltyCard.secondaryDisplayText
                    viewModelLoyaltyCardSecondaryDisplayText = viewModelLoyaltyCard.getSecondaryDisplayText();
                    // read viewModel.loyaltyCard.loyaltyProgramName
                    viewModelLoyaltyCardLoyaltyProgramName = viewModelLoyaltyCard.getLoyaltyProgramName();
                    // read viewModel.loyaltyCard.imageUrl
                    viewModelLoyaltyCardImageUrl = viewModelLoyaltyCard.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh, so insets and translations are applied once.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCardNumberTitle, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The background and foreground images both load the same imageUrl.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.imageUrl(this.ivCardBackground, viewModelLoyaltyCardImageUrl);
            com.p97.ui.loyalty.EditTextBindingAdapterKt.imageUrl(this.ivCardImage, viewModelLoyaltyCardImageUrl);
            this.materialtoolbar.setTitle(viewModelLoyaltyCardLoyaltyProgramName);
            // The card number view gets the secondary display text, formatted by the
            // cardNumberLastFour adapter.
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.cardNumberLastFour(this.tvCardNumber, viewModelLoyaltyCardSecondaryDisplayText);
        }
        // Progress bar visibility uses the same 0x7 mask under which it was computed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressbar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
