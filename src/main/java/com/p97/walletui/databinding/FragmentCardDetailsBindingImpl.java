/*
 * Binds a card details screen to a Wallet and a CardDetailsViewModel. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears those
 * bits to decide which views to update. Wallet fields drive texts and visibilities: expiry rows,
 * the masked last four, the nickname or its hint, and provider-specific sections. The view model's
 * loading LiveData drives the progress bar, and two click callbacks forward to the view model. Bit
 * 0x8 marks a full pass that also applies one-time setup such as insets, translation and click
 * listeners.
 */
package com.p97.walletui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.carddetails.CardDetailsViewModel;
import com.p97.walletui.generated.callback.OnClickListener;
import com.p97.walletui.utils.PaymentItemBindingAdapter;

public class FragmentCardDetailsBindingImpl extends FragmentCardDetailsBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but take no bound values; each number is the view's slot in the bindings
     * array, placed after the bound slots 0 to 22.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollView, 23);
        sViewsWithIds.put(R.id.cv_details_container, 24);
        sViewsWithIds.put(R.id.container_nickname, 25);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 26);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with 0x8. Bit 0x1 is the loading LiveData, 0x2 the wallet, 0x4 the
     * view model and 0x8 a full rebind; higher bits appear only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView10;
    private final View mboundView13;
    private final MaterialTextView mboundView14;
    private final MaterialTextView mboundView4;
    private final LinearLayout mboundView7;
    /**
     * Built once in the constructor and attached only during the full pass; each carries the
     * source id that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback14;

    public FragmentCardDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills a 27-slot array; the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // field id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (MaterialCardView) bindings[16]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[25]
            , (MaterialCardView) bindings[24]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[11]
            , (AppCompatImageView) bindings[26]
            , (MaterialCardView) bindings[19]
            , (MaterialTextView) bindings[20]
            , (ShapeableImageView) bindings[3]
            , (MaterialToolbar) bindings[2]
            , (NestedScrollView) bindings[23]
            , (LinearProgressIndicator) bindings[22]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[8]
            );
        // Clears the layout tags that were used to locate the bound views once they have been
        // mapped.
        this.appBarLayout.setTag(null);
        this.cardManagementContainer.setTag(null);
        this.container.setTag(null);
        this.expSubtitle.setTag(null);
        this.expirationTitle.setTag(null);
        this.irvingDebitPayContainer.setTag(null);
        this.irvingDebitPayTitle.setTag(null);
        this.ivCardBackground.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (MaterialTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.subtitle.setTag(null);
        this.textviewAccountDetails.setTag(null);
        this.textviewAccountSubtitle.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewNicknameValue.setTag(null);
        this.textviewSyncSubtitle.setTag(null);
        this.textviewSyncTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // Schedules the first pass with only the full-rebind bit, which every mask in
        // executeBindings includes, so every block runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any narrower bits, since the full pass covers
                // all of them.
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
        // Returns false for any id other than wallet and viewModel, so the caller knows the
        // variable was not taken.
        if (BR.wallet == variableId) {
            setWallet((Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable Wallet Wallet) {
        // The field is written before the bit is set, and the rebind reads mWallet when it runs,
        // so several setter calls before that run collapse into one pass using the latest value.
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds only the 0xd block, so a new view model refreshes the loading
            // registration and progress bar but not the wallet views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the loading LiveData registered in executeBindings; no other id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only whole-object change notifications mark bit 0x1; returning true tells the base class
        // the change needs a rebind.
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
        // Snapshots and clears under the lock, so a setter that runs during this pass sets fresh
        // bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Wallet wallet = mWallet;
        CardDetailsViewModel viewModel = mViewModel;
        String walletExpDate = null;
        String walletFormattedExpirationDate = null;
        String walletLastFour = null;
        String walletFundingProviderName = null;
        String walletNickName = null;
        String walletBrandName = null;
        String walletMainDisplayText = null;
        boolean hasExpDate = false;
        boolean hasLastFour = false;
        boolean walletMainDisplayTextNull = false;
        boolean hasNickName = false;
        boolean walletIsZipLine = false;
        boolean walletIsSynchrony = false;
        boolean walletIsBim = false;
        int expDateVisibility = 0;
        int zipLineVisibility = 0;
        int synchronyVisibility = 0;
        int progressBarVisibility = 0;

        // Runs on bit 0x2 or 0x8. A null wallet leaves every string null, which makes every
        // has-flag false and hides the optional rows.
        if ((dirtyFlags & 0xaL) != 0) {
            if (wallet != null) {
                walletExpDate = wallet.getExpDate();
                walletFormattedExpirationDate = wallet.getFormattedExpirationDate();
                walletLastFour = wallet.getLastFour();
                walletFundingProviderName = wallet.getFundingProviderName();
                walletNickName = wallet.getNickName();
                walletBrandName = wallet.getBrandName();
                walletMainDisplayText = wallet.getMainDisplayText();
            }
            hasExpDate = walletExpDate != null;
            hasLastFour = walletLastFour != null;
            boolean isWalletNickNameEmpty = TextUtils.isEmpty(walletNickName);
            walletMainDisplayTextNull = walletMainDisplayText == null;
            // These inner checks repeat the outer mask and record each outcome as a bit in the
            // local copy; later steps test some of them, such as 0x40000 for non-null display
            // text, 0x800 or 0x200000 for a present last four, and 0x4000 for a non-bim provider.
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasExpDate ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasLastFour ? 0x200800L : 0x100400L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(walletMainDisplayTextNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // zip_line and synchrony use case-sensitive equals while bim ignores case: "BIM" sets
            // walletIsBim, but "ZIP_LINE" leaves walletIsZipLine false.
            if (walletFundingProviderName != null) {
                walletIsZipLine = walletFundingProviderName.equals("zip_line");
                walletIsSynchrony = walletFundingProviderName.equals("synchrony");
                walletIsBim = walletFundingProviderName.equalsIgnoreCase("bim");
            }
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= walletIsZipLine ? 0x20000L : 0x10000L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= walletIsSynchrony ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(walletIsBim) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            expDateVisibility = hasExpDate ? View.VISIBLE : View.GONE;
            hasNickName = !isWalletNickNameEmpty;
            zipLineVisibility = walletIsZipLine ? View.VISIBLE : View.GONE;
            synchronyVisibility = walletIsSynchrony ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasNickName ? 0x80L : 0x40L;
            }
        }

        // Runs on the LiveData bit, a new view model or the full pass.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Registers an observer on the current loading LiveData at field id 0, replacing any
            // earlier one, so later value changes reach onFieldChange; with a null view model,
            // null is registered and nothing is observed.
            updateLiveDataRegistration(0, viewModelLoading);
            // safeUnbox turns a null LiveData or a null value into false.
            boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= viewModelLoadingValue ? 0x2000000L : 0x1000000L;
            }
            // INVISIBLE keeps the bar's space in the layout, so the content below does not shift
            // when loading toggles.
            progressBarVisibility = viewModelLoadingValue ? View.VISIBLE : View.INVISIBLE;
        }

        boolean walletMainDisplayTextIsEmpty = false;
        // Read only for non-null display text; the null case is folded in later by forcing the
        // empty flag to true.
        if ((dirtyFlags & 0x40000L) != 0 && walletMainDisplayText != null) {
            walletMainDisplayTextIsEmpty = walletMainDisplayText.isEmpty();
        }

        String nickNameText = null;
        if ((dirtyFlags & 0xaL) != 0) {
            // without a nickname the localized "add nickname" hint is shown
            nickNameText = hasNickName ? walletNickName : LocalizationUtilsKt.getLocalizedString(textviewNicknameValue.getResources().getString(R.string.pzv5_wallets_add_nickname));
        }

        boolean walletIsBimOrZipLine = false;
        // Bit 0x4000 means the provider is not bim, and then zip_line is checked ignoring case.
        // The bim case is forced to true further down, so the result is true for bim or zip_line
        // in any casing.
        if ((dirtyFlags & 0x4000L) != 0 && walletFundingProviderName != null) {
            walletIsBimOrZipLine = walletFundingProviderName.equalsIgnoreCase("zip_line");
        }
        // Example: lastFour "1234" gives the spaced mask prefix plus 1234 here and the compact
        // prefix plus 1234 below; with a null last four, both texts become empty strings.
        String spacedLastFour = (dirtyFlags & 0x800L) != 0 ? "\u2022 \u2022 \u2022 \u2022 " + walletLastFour : null;
        String compactLastFour = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            compactLastFour = "\u2022\u2022\u2022\u2022" + walletLastFour;
        }

        int syncSubtitleVisibility = 0;
        int mboundView7Visibility = 0;
        String lastFourText = null;
        if ((dirtyFlags & 0xaL) != 0) {
            lastFourText = hasLastFour ? spacedLastFour : "";
            if (walletIsBim) {
                walletIsBimOrZipLine = true;
            }
            if (walletMainDisplayTextNull) {
                walletMainDisplayTextIsEmpty = true;
            }
            if (!hasLastFour) {
                compactLastFour = "";
            }
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= walletMainDisplayTextIsEmpty ? 0x200L : 0x100L;
            }
            syncSubtitleVisibility = walletMainDisplayTextIsEmpty ? View.GONE : View.VISIBLE;
            // Worked case: provider "ZIP_LINE" hides mboundView7 through the case-insensitive
            // check, and irvingDebitPayContainer also stays hidden because walletIsZipLine used
            // equals. Provider "synchrony" keeps mboundView7 visible and shows
            // cardManagementContainer.
            mboundView7Visibility = walletIsBimOrZipLine ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= !walletIsBimOrZipLine ? 0x800000L : 0x400000L;
            }
        }
        else {
            compactLastFour = null;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // One-time setup, on the full pass only: inset padding for the app bar and container,
            // translation of static labels, and the two click listeners.
            InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            this.cardManagementContainer.setOnClickListener(mCallback14);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            BindingAdaptersKt.translate(this.expirationTitle, true);
            this.irvingDebitPayContainer.setOnClickListener(mCallback15);
            BindingAdaptersKt.translate(this.irvingDebitPayTitle, true);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            BindingAdaptersKt.translate(this.mboundView14, true);
            BindingAdaptersKt.translate(this.textviewAccountDetails, true);
            BindingAdaptersKt.translate(this.textviewAccountSubtitle, true);
            BindingAdaptersKt.translate(this.textviewDescription, true);
            BindingAdaptersKt.translate(this.textviewSyncSubtitle, true);
            BindingAdaptersKt.translate(this.textviewSyncTitle, true);
            BindingAdaptersKt.translate(this.title, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Expiry visibility for mboundView10 and mboundView13 is decided by getExpDate, while
            // the subtitle text comes from getFormattedExpirationDate.
            this.cardManagementContainer.setVisibility(synchronyVisibility);
            TextViewBindingAdapter.setText(this.expSubtitle, walletFormattedExpirationDate);
            this.irvingDebitPayContainer.setVisibility(zipLineVisibility);
            // Receives the whole wallet, which may be null here.
            PaymentItemBindingAdapter.loadImageByFullUrl(this.ivCardBackground, wallet);
            this.mboundView10.setVisibility(expDateVisibility);
            this.mboundView13.setVisibility(expDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, lastFourText);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.subtitle, compactLastFour);
            TextViewBindingAdapter.setText(this.textviewAccountDetails, walletBrandName);
            TextViewBindingAdapter.setText(this.textviewNicknameValue, nickNameText);
            this.textviewSyncSubtitle.setVisibility(syncSubtitleVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the 0xd block touches the progress bar, so wallet changes leave it as it is.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each branch reads mViewModel once into a local, so a concurrent setter cannot null it
        // between the check and the call; a click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                CardDetailsViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.managePhillipsCreditCard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                CardDetailsViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.openZipLineWeb();
                }
                break;
            }
        }
    }
}
