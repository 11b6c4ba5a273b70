/*
 * Concrete binding for the reward card details layout: it finds the views, observes the view
 * model's loading LiveData, and pushes card data and loading state into the views. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Bit 1
 * means loading changed, bit 2 means a new view model, and bit 4, set only by invalidateAll, means
 * a full rebind including the one-off inset and translate setup.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.EditTextBindingAdapterKt;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentRewardCardDetailsBindingImpl extends FragmentRewardCardDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }

    public FragmentRewardCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: the highest slot used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRewardCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (NestedScrollView) bindings[8], (Guideline) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (MaterialToolbar) bindings[2], (LinearProgressIndicator) bindings[7], (FrameLayout) bindings[10], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
        // Setting all bits here is replaced with bit 4 alone by the invalidateAll call at the end
        // of the constructor.
        this.mDirtyFlags = -1L;
        this.appbarlayout.setTag(null);
        this.ivCardBackground.setTag(null);
        this.ivCardImage.setTag(null);
        this.materialtoolbar.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.progressbar.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberTitle.setTag(null);
        // Links the root view to this binding so later lookups from the view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone forces a full rebind because each mask tested in executeBindings (7, 6
            // and 4) contains it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, so the caller can tell that this layout does
        // not declare it.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((RewardCardDetailsViewModel) variable);
        return true;
    }

    @Override // com.p97.ui.loyalty.databinding.FragmentRewardCardDetailsBinding
    public void setViewModel(RewardCardDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the loading LiveData registered in executeBindings.
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        // Only whole-value changes count; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a change that arrives during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RewardCardDetailsViewModel viewModel = this.mViewModel;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        String tempViewModelCardNumber = null;
        String loyaltyProgramName = null;
        String cardBrandImageURL = null;
        if ((7 & dirtyFlags) != 0) {
            MutableLiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, or drops it when the view model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelLoading);
            // A null view model, LiveData or value unboxes to false, so the bar is hidden until
            // loading is explicitly true.
            boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if ((7 & dirtyFlags) != 0) {
                dirtyFlags = viewModelLoadingGetValue ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // the progress bar stays in the layout while hidden
            if (!viewModelLoadingGetValue) {
                // 4 is View.INVISIBLE, and the initial 0 is View.VISIBLE.
                viewModelLoadingViewVISIBLEViewINVISIBLE = 4;
            }
            if ((dirtyFlags & 6) != 0) {
                // Reread only when the view model changed or on a full rebind. A loading change
                // alone leaves flags 1, and 1 & 6 is 0, so this block is skipped. With no card,
                // the three strings stay null and are still passed to the views.
                LoyaltyCard loyaltyCard = viewModel != null ? viewModel.getLoyaltyCard() : null;
                if (loyaltyCard != null) {
                    tempViewModelCardNumber = loyaltyCard.getSecondaryDisplayText();
                    loyaltyProgramName = loyaltyCard.getLoyaltyProgramName();
                    cardBrandImageURL = loyaltyCard.getImageUrl();
                }
            }
        }
        // Runs only on a full rebind, such as the first one after construction.
        if ((dirtyFlags & 4) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            BindingAdaptersKt.translate(this.tvCardNumberTitle, true);
        }
        // Example: setViewModel leaves flags 2, so 2 & 6 refreshes the card views, while 2 & 4 is
        // 0 and the inset setup is skipped.
        if ((dirtyFlags & 6) != 0) {
            EditTextBindingAdapterKt.imageUrl(this.ivCardBackground, cardBrandImageURL);
            EditTextBindingAdapterKt.imageUrl(this.ivCardImage, cardBrandImageURL);
            this.materialtoolbar.setTitle(loyaltyProgramName);
            EditTextBindingAdapterKt.cardNumberLastFour(this.tvCardNumber, tempViewModelCardNumber);
        }
        // Any of the three bits reaches here, so visibility is reapplied whenever loading or the
        // view model changes.
        if ((dirtyFlags & 7) != 0) {
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
}
