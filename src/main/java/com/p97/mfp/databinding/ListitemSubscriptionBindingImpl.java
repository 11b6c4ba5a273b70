/*
 * Binds a subscription model to a card showing its image, title and remaining-use text.
 * setSubscription records bit 0x1 under the lock and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings snapshots and clears these bits, reads the three strings when either bit is
 * present, and writes them in one block. The constructor maps five views and calls invalidateAll,
 * so the first pass runs even before a subscription is set.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.p97.mfp.R;
import com.p97.mfp.ui.offers.FullImageBindingAdapter;
import com.p97.ui.subscriptions.model.UserSubscriptionUiModel;

public class ListitemSubscriptionBindingImpl extends ListitemSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The action text view is found by resource id and lands in slot 4, becoming tvAction. It
        // keeps its tag and is never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_action, 4);
    }
    /**
     * Title text, taken from slot 2.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Remaining-use text, taken from slot 3.
     */
    @NonNull
    private final TextView mboundView3;

    public ListitemSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card, 1 image, 2 and 3 the bound texts, 4 the id-found action view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.cvContainer.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (37 == variableId) {
            setSubscription((UserSubscriptionUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable UserSubscriptionUiModel Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock lets a setSubscription arriving mid-pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subscriptionGetLeftToUseText = null;
        UserSubscriptionUiModel subscription = mSubscription;
        String subscriptionGetImageUrl = null;
        String subscriptionGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null subscription skips the getters, so both texts are set to null and
                // loadImage receives a null URL.
                if (subscription != null) {
                    subscriptionGetImageUrl = subscription.getImageUrl();
                    subscriptionGetTitle = subscription.getTitle();
                    subscriptionGetLeftToUseText = subscription.getLeftToUseText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            FullImageBindingAdapter.loadImage(this.ivImage, subscriptionGetImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, subscriptionGetTitle);
            TextViewBindingAdapter.setText(this.mboundView3, subscriptionGetLeftToUseText);
        }
    }
    /**
     * All bits set initially; the constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
