/*
 * Binds one coupon row. It copies an Offer's image, title and subtitle into the card and enables
 * or disables both action buttons by the offer's in-progress state. Adapters then configure those
 * buttons from the offer's links and the isAuthorized flag. The setters set dirty bits and request
 * a rebind. executeBindings takes the mask under the lock and splits the work into offer-only
 * views and button views that depend on both variables. No click callbacks are built here.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListitemCouponBindingImpl extends ListitemCouponBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No view is looked up by id. Slots 0 through 6 of the seven-slot array are all filled by
		// mapBindings.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView4;
	// dirty flag bits: 0x1 offer, 0x2 isAuthorized, 0x4 full rebind
	private long mDirtyFlags = -1L;

	public ListitemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ListitemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[5]
			, (android.widget.Button) bindings[6]
			, (com.google.android.material.card.MaterialCardView) bindings[0]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			);
		this.buttonCta1.setTag(null);
		this.buttonCta2.setTag(null);
		this.container.setTag(null);
		this.image.setTag(null);
		this.mboundView4 = (android.widget.LinearLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.subtitle.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 alone passes every mask below (0x4 & 0x5 and 0x4 & 0x7 are nonzero), so it
				// forces a full rebind.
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
		// Id 24 routes to setOffer and id 15 to setIsAuthorized. Any other id returns false.
		if (24 == variableId) {
			setOffer((com.p97.offers.data.response.Offer) variable);
		}
		else if (15 == variableId) {
			setIsAuthorized((java.lang.Boolean) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setOffer(@Nullable com.p97.offers.data.response.Offer Offer) {
		this.mOffer = Offer;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}
	@Override
	public void setIsAuthorized(@Nullable java.lang.Boolean IsAuthorized) {
		this.mIsAuthorized = IsAuthorized;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.p97.offers.data.response.Offer offer = mOffer;
		boolean isAuthorizedUnbox = false;
		com.p97.offers.data.response.Link link2 = null;
		com.p97.offers.data.response.Link link1 = null;
		java.lang.String imageUrl = null;
		java.lang.String offerTitle = null;
		java.lang.String offerSubtitle = null;
		java.lang.Boolean isAuthorized = mIsAuthorized;
		boolean offerInProgress = false;
		boolean offerNotInProgress = false;

		if ((dirtyFlags & 0x7L) != 0) {
				// Image, title, subtitle and progress are read only when the offer changed or on a
				// full rebind. A change to isAuthorized alone skips them.
				if ((dirtyFlags & 0x5L) != 0) {
					if (offer != null) {
						// read offer.imageUrl
						imageUrl = offer.getImageUrl();
						// read offer.title
						offerTitle = offer.getTitle();
						// read offer.subtitle
						offerSubtitle = offer.getSubtitle();
						// read offer.inProgress
						offerInProgress = offer.isInProgress();
					}
					// read !offer.inProgress
					offerNotInProgress = !offerInProgress;
				}

				// The links are read under the wider 0x7 mask because the button adapters need
				// them even when only isAuthorized changed.
				if (offer != null) {
					// read offer.link2
					link2 = offer.getLink2();
					// read offer.link1
					link1 = offer.getLink1();
				}
				// read safeUnbox(isAuthorized)
				isAuthorizedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAuthorized);
		}
		// Example: setIsAuthorized alone gives 0x2. 0x2 & 0x5 is zero, so the image, texts and
		// enabled states stay as they were. 0x2 & 0x7 is nonzero, so both action buttons are
		// rebound with the current offer and links.
		if ((dirtyFlags & 0x5L) != 0) {
			this.buttonCta1.setEnabled(offerNotInProgress);
			this.buttonCta2.setEnabled(offerNotInProgress);
			com.p97.mfp.ui.offers.FullImageBindingAdapter.loadImage(this.image, imageUrl);
			// The LinearLayout at slot 4 is passed to hasCTAButtons together with the whole offer.
			com.p97.mfp.ui.offers.OffersListBindingAdapter.hasCTAButtons(this.mboundView4, offer);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, offerSubtitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, offerTitle);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// Each button adapter gets the unboxed flag, its own link and the offer.
			com.p97.mfp.ui.offers.OffersListBindingAdapter.offerActionButton1(this.buttonCta1, isAuthorizedUnbox, link1, offer);
			com.p97.mfp.ui.offers.OffersListBindingAdapter.offerActionButton2(this.buttonCta2, isAuthorizedUnbox, link2, offer);
		}
	}
}
