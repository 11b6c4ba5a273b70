/*
 * Binds one Offer to an offer list-item card. Compared with the discount card, it also shows a
 * circular progress indicator and holds two hidden text views. Each setter records a dirty bit
 * under the object's lock and requests a rebind. executeBindings snapshots and clears those bits,
 * derives the image URL, texts, coupon icon, label, enabled state, alpha and visibilities from the
 * offer, then writes them all in one block. The constructor maps ten views and calls
 * invalidateAll, so the first pass fills every bound view before an offer arrives.
 */
package com.p97.mfp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.mfp.R;
import com.p97.mfp.ui.offers.FullImageBindingAdapter;
import com.p97.offers.data.response.Offer;

public class ListitemOfferBindingImpl extends ListitemOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by resource id rather than by binding position, landing in slots 8 and 9
     * of the ten-slot array. They fill the invisible title and subtitle fields, keep their tags,
     * and are never written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invisible_title, 8);
        sViewsWithIds.put(R.id.tv_invisible_subtitle, 9);
    }
    /**
     * Coupon action icon, taken from slot 5; receives the check or add drawable.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Coupon action label, taken from slot 6; receives the localized added or add-coupon text.
     */
    @NonNull
    private final TextView mboundView6;

    public ListitemOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by position: 0 container, 1 image, 4 coupon action layout, 7 progress bar, 3
        // subtitle, 2 title, 9 invisible subtitle, 8 invisible title.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (CircularProgressIndicator) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        this.llCouponAction.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The progress bar's tag is cleared like the other bound views; the two id-found views are
        // left untouched.
        this.progressbar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4 alone, which the 0x5 mask accepts, forcing a
                // full rewrite on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever a setter or invalidateAll has left a bit that executeBindings has not yet
        // consumed.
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
        if (24 == variableId) {
            setOffer((Offer) variable);
        }
        else if (15 == variableId) {
            setIsAuthorized((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(@Nullable Boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed atomically, so a setOffer racing with this pass schedules a
        // further pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String offerGetImageUrl = null;
        Drawable couponActionDrawable = null;
        int couponActionVisibility = 0;
        float couponActionAlpha = 0f;
        Offer Offer = mOffer;
        String subtitle = null;
        int progresbarVisibility = 0;
        String offerGetTitle = null;
        com.p97.offers.data.response.Offer.OfferDisplayType offerDisplayType = null;
        boolean isCoupon = false;
        boolean viewEnabled = false;
        String couponActionText = null;
        boolean offerIsInProgress = false;
        boolean offerIsCouponRedeemed = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null offer all getters are skipped. The progress bar is GONE, the action
                // is enabled at alpha 1 with the add icon and add-coupon label, and the action
                // itself is GONE since a null display type is not coupon.
                if (Offer != null) {
                    offerGetImageUrl = Offer.getImageUrl();
                    offerIsCouponRedeemed = Offer.isCouponRedeemed();
                    offerGetTitle = Offer.getTitle();
                    subtitle = Offer.getSubtitle();
                    offerIsInProgress = Offer.isInProgress();
                    offerDisplayType = Offer.getOfferDisplayType();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(offerIsCouponRedeemed) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xA00L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(offerIsInProgress) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xA0L;
                    }
                }

            // Icon choice depends only on the redeemed flag: a green check when redeemed,
            // otherwise the add icon.
            if (offerIsCouponRedeemed) {
                couponActionDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_check_circle_green);
            } else {
                couponActionDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_add_circle);
            }

            if (offerIsCouponRedeemed) {
                couponActionText = LocalizationUtilsKt.getLocalizedString(mboundView6.getResources().getString(R.string.pzv5_coupon_added_title));
            } else {
                couponActionText = LocalizationUtilsKt.getLocalizedString(mboundView6.getResources().getString(R.string.pzv5_add_coupon_title));
            }
            // while the offer is in progress the progress bar shows and the coupon action is disabled and transparent
            viewEnabled = !offerIsInProgress;
            progresbarVisibility = offerIsInProgress ? View.VISIBLE : View.GONE;
            couponActionAlpha = offerIsInProgress ? 0.0f : 1.0f;
            // For example, a non-redeemed coupon that is not in progress shows a VISIBLE, enabled
            // action at alpha 1 with the add icon, and the progress bar is GONE.
            isCoupon = offerDisplayType == com.p97.offers.data.response.Offer.OfferDisplayType.coupon;
            if((dirtyFlags & 0x5L) != 0) {
                if(isCoupon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            couponActionVisibility = isCoupon ? View.VISIBLE : View.GONE;
        }
        // Image, coupon action, progress bar and both texts are written together from the values
        // computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            FullImageBindingAdapter.loadImage(this.image, offerGetImageUrl);
            this.llCouponAction.setEnabled(viewEnabled);
            this.llCouponAction.setVisibility(couponActionVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, couponActionDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, couponActionText);
            this.progressbar.setVisibility(progresbarVisibility);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            TextViewBindingAdapter.setText(this.title, offerGetTitle);
            // Alpha is set only when the build SDK level is at least 11.
            if(getBuildSdkInt() >= 11) {
                this.llCouponAction.setAlpha(couponActionAlpha);
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
