/*
 * Binds one Offer to a discount list-item card: the image, title, subtitle and a coupon action
 * made of an icon, a label and their enclosing layout. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and clears
 * those bits; when the offer bit or the full-refresh bit is present, it recomputes every view
 * value from the offer in one pass. The constructor maps the seven views and calls invalidateAll,
 * so the first pass fills every view even before any offer is set.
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
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.mfp.R;
import com.p97.mfp.ui.offers.FullImageBindingAdapter;
import com.p97.offers.data.response.Offer;

public class ListitemDiscountBindingImpl extends ListitemDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Icon inside the coupon action; the superclass has no field for it, so it is kept here and
     * receives the check or add drawable.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Label inside the coupon action, receiving the localized added or add-coupon text.
     */
    @NonNull
    private final TextView mboundView6;

    public ListitemDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root view; with no included layouts and no
        // id table, every slot is found by its binding position alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by position: 0 container, 1 image, 4 coupon action layout, 3
        // subtitle, 2 title; slots 5 and 6 are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.container.setTag(null);
        this.image.setTag(null);
        this.llCouponAction.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so all views get values, defaults included, before the
        // caller sets an offer.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone; the 0x5 mask in executeBindings accepts it, so the
     * next pass rewrites every view whether or not an offer was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 24 goes to setOffer and 15 to
     * setIsAuthorized. Any other id returns false, telling the caller this layout has no such
     * variable. A value of the wrong type fails the cast with ClassCastException.
     */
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

    /**
     * Sets bit 0x1 under the lock, notifies listeners of property 24, then schedules a rebind. A
     * null offer is accepted and resets the views to their defaults on the next pass.
     */
    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind.
     * executeBindings never reads it, so no view here depends on it.
     */
    @Override
    public void setIsAuthorized(@Nullable Boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
    }

    /**
     * The constructor registers zero observed fields, so there is nothing here whose change could
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared together under the lock. A setOffer arriving
        // during the pass therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int couponActionVisibility = 0;
        float couponActionAlpha = 0f;
        String offerGetImageUrl = null;
        Offer Offer = mOffer;
        String subtitle = null;
        String offerGetTitle = null;
        Drawable couponActionDrawable = null;
        String couponActionText = null;
        boolean offerIsCouponRedeemed = false;
        com.p97.offers.data.response.Offer.OfferDisplayType offerDisplayType = null;
        boolean offerIsInProgress = false;
        boolean viewEnabled = false;
        boolean isCoupon = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null offer every getter is skipped and the defaults hold. The action gets
                // the add icon and add-coupon label, stays enabled at alpha 1, and is GONE because
                // a null display type is not coupon.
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
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(offerIsInProgress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // A redeemed coupon shows the green check; any other state shows the add icon. Both
            // drawables are resolved through the icon view's own context.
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
            // the coupon action is disabled and transparent while the offer is in progress
            viewEnabled = !offerIsInProgress;
            couponActionAlpha = offerIsInProgress ? 0.0f : 1.0f;
            // Only the coupon display type shows the action. For example, a redeemed coupon still
            // in progress ends up VISIBLE with the check icon, disabled, at alpha 0.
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
        // All seven view writes happen together, so views never show a mix of old and new offer
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
            FullImageBindingAdapter.loadImage(this.image, offerGetImageUrl);
            this.llCouponAction.setEnabled(viewEnabled);
            this.llCouponAction.setVisibility(couponActionVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, couponActionDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, couponActionText);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            TextViewBindingAdapter.setText(this.title, offerGetTitle);
            // Alpha is applied only when the build SDK level is 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.llCouponAction.setAlpha(couponActionAlpha);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
