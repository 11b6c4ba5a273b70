/*
 * Binds a gift card details screen to a Wallet and a GiftCardDetailsViewModel using AndroidX Data
 * Binding. Setting either variable, or a change to the view model's loading LiveData, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * pushes only the affected text, visibility and enabled values into the views. Card number, masked
 * digits, nickname, terms row and background image come from the wallet and its prepaid card info.
 * The loading flag drives the balance text, progress bar, refresh spinner and preferred-payment
 * switch, and a pull to refresh calls the view model with the current wallet.
 */
package com.p97.walletui.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.wallets.data.response.PrePaidCardInfoResponse;
import com.p97.wallets.data.response.TermsAndConditions;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel;
import com.p97.walletui.utils.PaymentItemBindingAdapter;

public class FragmentGiftCardDetailsBindingImpl extends FragmentGiftCardDetailsBinding implements com.p97.walletui.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.documents_divider, 18);
        sViewsWithIds.put(R.id.balance_container, 19);
        sViewsWithIds.put(R.id.container_nickname, 20);
        sViewsWithIds.put(R.id.nickname_divider, 21);
    }
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback13;

    public FragmentGiftCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all 22 views under root in one pass and hands them as an array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the view model's loading
        // LiveData, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.view.View) bindings[21]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag each bound view carried in the layout, which was only needed to find it
        // during mapping.
        this.appBarLayout.setTag(null);
        this.balance.setTag(null);
        this.balanceLabel.setTag(null);
        this.cardNumber.setTag(null);
        this.cardNumberContainer.setTag(null);
        this.cardNumberLabel.setTag(null);
        this.container.setTag(null);
        this.ivCardBackground.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.switchPreferredpayment.setTag(null);
        this.tcContainer.setTag(null);
        this.tcLabel.setTag(null);
        this.textviewAccountDetails.setTag(null);
        this.textviewNickname.setTag(null);
        // Attaches this binding to the root view so the view can be mapped back to it later.
        setRootTag(root);
        mCallback13 = new com.p97.walletui.generated.callback.OnRefreshListener(this, 1);
        // Forces a first full pass so the one-time setup in executeBindings runs before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8; every mask tested in executeBindings includes 0x8,
                // so this bit alone reruns every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a variable or the loading LiveData changed since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for IDs this layout does not declare, so the caller knows the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.wallet == variableId) {
            // The cast throws ClassCastException if a non-Wallet object is passed under BR.wallet.
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            // 0x2 marks wallet-derived values (card info, nickname, image, balance) for the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks view-model-derived values; the new model's loading LiveData is registered
            // in the next executeBindings, replacing the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; other field IDs return false
        // so no rebind is requested.
        if (fieldId == BR._all) {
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
        // Copies then zeros the flags under the lock, so a change arriving while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Wallet wallet = mWallet;
        GiftCardDetailsViewModel viewModel = mViewModel;
        String walletLastFour = null;
        String walletNickName = null;
        PrePaidCardInfoResponse walletPrePaidCardInfo = null;
        TermsAndConditions walletPrePaidCardInfoTermsAndConditions = null;
        String walletPrePaidCardInfoCardId = null;
        boolean walletLastFourNotNull = false;
        boolean walletNickNameIsEmpty = false;
        int cardNumberContainerVisibility = 0;
        int tcContainerVisibility = 0;
        String mboundView5Text = null;
        String textviewNicknameText = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int progressBarVisibility = 0;
        boolean switchPreferredpaymentEnabled = false;
        String balanceText = null;

        // 0xa means wallet set or a full pass. A null wallet leaves all derived values null, which
        // hides both the card number row and the terms row.
        if ((dirtyFlags & 0xaL) != 0) {
            if (wallet != null) {
                walletLastFour = wallet.getLastFour();
                walletPrePaidCardInfo = wallet.getPrePaidCardInfo();
                walletNickName = wallet.getNickName();
            }
            walletLastFourNotNull = (walletLastFour) != (null);
            walletNickNameIsEmpty = TextUtils.isEmpty(walletNickName);
            if (walletPrePaidCardInfo != null) {
                walletPrePaidCardInfoTermsAndConditions = walletPrePaidCardInfo.getTermsAndConditions();
                walletPrePaidCardInfoCardId = walletPrePaidCardInfo.getCardId();
            }
            cardNumberContainerVisibility = ((walletPrePaidCardInfo == null) ? (View.GONE) : (View.VISIBLE));
            // Terms are shown only when an English version exists
            tcContainerVisibility = (((walletPrePaidCardInfoTermsAndConditions != null ? walletPrePaidCardInfoTermsAndConditions.getEn() : null) == null) ? (View.GONE) : (View.VISIBLE));
            // Example: lastFour "1234" gives "• • • • 1234"; a null lastFour gives an empty
            // string, while an empty lastFour still shows the four dots.
            mboundView5Text = ((walletLastFourNotNull) ? ("• • • • " + (walletLastFour)) : (""));
            // A null or empty nickname falls back to the localized add-nickname prompt from
            // resources.
            textviewNicknameText = ((!walletNickNameIsEmpty) ? (walletNickName) : (LocalizationUtilsKt.getLocalizedString(textviewNickname.getResources().getString(R.string.pzv5_wallets_add_nickname))));
        }

        // 0xf covers every bit, because the balance text depends on both the loading flag and the
        // wallet.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
            }
            // Moves the slot 0 observer onto the current loading LiveData, or drops it when the
            // view model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelLoading);
            // A null LiveData or null value unboxes to false, which counts as not loading.
            viewModelLoadingGetValue = ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
            // 0xd leaves out the wallet bit: these values depend only on the loading flag.
            if ((dirtyFlags & 0xdL) != 0) {
                // INVISIBLE keeps the progress bar's space in the layout while hidden; the switch
                // is disabled for as long as loading is true.
                progressBarVisibility = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                switchPreferredpaymentEnabled = !(viewModelLoadingGetValue);
            }
            // While loading, the balance shows the localized loading string; otherwise the
            // wallet's main display text, or null with no wallet.
            balanceText = ((viewModelLoadingGetValue) ? (LocalizationUtilsKt.getLocalizedString(balance.getResources().getString(R.string.pzv5_wallets_loading))) : ((wallet != null) ? wallet.getMainDisplayText() : null));
        }

        // Bit 0x8 is set only by invalidateAll, so insets, translation and the refresh listener
        // are applied once per full pass rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
                InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
                BindingAdaptersKt.translate(this.balanceLabel, true);
                BindingAdaptersKt.translate(this.cardNumberLabel, true);
                InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
                BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.refreshLayout.setOnRefreshListener(mCallback13);
                BindingAdaptersKt.translate(this.switchPreferredpayment, true);
                BindingAdaptersKt.translate(this.tcLabel, true);
                BindingAdaptersKt.translate(this.textviewAccountDetails, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.balance, balanceText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.cardNumber, walletPrePaidCardInfoCardId);
                this.cardNumberContainer.setVisibility(cardNumberContainerVisibility);
            // The whole wallet, including null, is passed on for the background image.
            PaymentItemBindingAdapter.loadImageByFullUrl(this.ivCardBackground, wallet);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.tcContainer.setVisibility(tcContainerVisibility);
            TextViewBindingAdapter.setText(this.textviewNickname, textviewNicknameText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
                // Keeps the swipe spinner in step with the loading flag, so it stops once loading
                // ends.
                this.refreshLayout.setRefreshing(viewModelLoadingGetValue);
            this.switchPreferredpayment.setEnabled(switchPreferredpaymentEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads the wallet and view model current at refresh time, not those present when the
        // listener was built.
        com.p97.wallets.data.response.Wallet wallet = mWallet;
        com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // With no view model the pull does nothing; a null wallet is still passed through to the
        // view model.
        if (viewModelJavaLangObjectNull) {
            viewModel.getPrePaidCardInfo(wallet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
