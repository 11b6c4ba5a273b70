/*
 * Binds the card-details screen to a FisCardDetailsViewModel. Dirty bits 0x1, 0x2 and 0x4 stand
 * for the card, balance and loading sources, 0x8 for a new view model, and 0x10 for invalidateAll.
 * setViewModel and onFieldChange only set bits and request a rebind. executeBindings then reads
 * and clears the bits and, per source, re-registers the observer and writes that source's value
 * into the views. The masks in executeBindings make a change to one source refresh only its own
 * views, while a new model or a full invalidate refreshes all three.
 */
package com.p97.ui.fis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.ui.fis.BR;
import com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt;
import com.p97.ui.fis.card.details.FisCardDetailsViewModel;

public class FragmentFisCardDetailsBindingImpl extends FragmentFisCardDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds all seven views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * invalidateAll in the constructor overwrites this starting value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFisCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 app bar, 2 toolbar, 3 progress bar, 4 card name, 5 card number, 6
        // balance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFisCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are registered in executeBindings: index 0 card, 1 balance and 2
        // loading.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // After mapping, the binding tags are cleared so the views' tags are free for other use.
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressbar.setTag(null);
        this.textBalance.setTag(null);
        this.textCardName.setTag(null);
        this.textCardNumber.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind on the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask in executeBindings, so a full invalidate refreshes
                // every view.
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a FisCardDetailsViewModel.
            setViewModel((FisCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FisCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new model re-registers and rebinds every
            // source.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the viewModel property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Field 0 is the card, 1 the balance, 2 loading.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the three registered indices mark bits. For example, index 1 sets 1L << 1 = 0x2,
        // which then matches only the balance mask.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during the pass leaves a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FisCardDetailsViewModel viewModel = mViewModel;
        // 0x19 is 0x10 | 0x8 | 0x1. After only a balance change (0x2), 0x2 & 0x19 = 0 and the card
        // views are left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<LoyaltyCard> viewModelCard = viewModel != null ? viewModel.getCard() : null;
            // Observes the card LiveData as field 0, replacing any earlier registration. The
            // LiveData is observed only after a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelCard);
            // A null model, a null LiveData or a null value all give a null card, which clears
            // both card texts.
            LoyaltyCard card = viewModelCard != null ? viewModelCard.getValue() : null;
            this.textCardName.setText(card != null ? card.getMainDisplayText() : null);
            FisBindingAdaptersKt.cardNumberLastFour(this.textCardNumber, card != null ? card.getSecondaryDisplayText() : null);
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so balance updates on a full invalidate, a new model, or its
        // own change.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<String> viewModelBalance = viewModel != null ? viewModel.getBalance() : null;
            updateLiveDataRegistration(1, viewModelBalance);
            this.textBalance.setText(viewModelBalance != null ? viewModelBalance.getValue() : null);
        }
        // 0x1c is 0x10 | 0x8 | 0x4, the loading source's mask.
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(2, viewModelLoading);
            // safeUnbox turns a null Boolean into false, so with no model or no value the progress
            // bar becomes INVISIBLE and keeps its space.
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            this.progressbar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
