/*
 * Keeps the offer details screen in step with an OfferDetailsViewModel. It observes the view
 * model's loading and offer LiveData and records what changed as bits in mDirtyFlags. On the next
 * executeBindings it pushes text, images, visibility, enabled state and call-to-action links into
 * the views. Setting the view model, or an emission from either LiveData, sets bits and requests a
 * rebind. executeBindings takes and clears those bits under the lock and runs only the blocks
 * whose mask they hit. Three click listeners lead back into _internalCallbackOnClick, which picks
 * the view model's CTA method from the offer held at tap time.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor calls
 * _internalCallbackOnClick with its own id: 1 for buttonCta1, 2 for buttonCta2 and 3 for
 * couponContainer.
 */
public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // snackbar_container is the only view located by id. It fills slot 16, the last of the 17
    // slots mapBindings fills; the other bound views are located through their binding tags.
    sViewsWithIds.put(R.id.snackbar_container, 16);
  }

  /**
   * Slot 3 of the mapped array. The base class exposes no field for it, so it is kept here, and
   * its only use is the window-inset call in the full-rebind block.
   */
  @NonNull
  private final android.widget.RelativeLayout relativeLayout;

  /**
   * The three callbacks are built once in the constructor. They are attached to their views only
   * when the 0x10 full-rebind block runs.
   */
  private final android.view.View.OnClickListener mCallback2;

  private final android.view.View.OnClickListener mCallback1;

  private final android.view.View.OnClickListener mCallback3;

  /**
   * Pending-work bits, always read and written under synchronized(this): 0x1 means loading
   * emitted, 0x2 the offer LiveData emitted, 0x8 the view model was replaced, and 0x10 everything.
   * Starting at -1 keeps every bit set until invalidateAll in the constructor narrows the value to
   * 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentOfferDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 matches slots 0 to 16, which the private constructor reads from the mapped array.
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed fields, matching localFieldId 0 (loading) and 1 (offer
    // LiveData) in onFieldChange and updateLiveDataRegistration. The array indices must stay
    // paired with the base constructor's parameter order.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[12]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[15]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the tag that mapBindings used to find each view. snackbarContainer is skipped because
    // it was found by id.
    this.addButton.setTag(null);
    this.appbarlayout.setTag(null);
    this.buttonCta1.setTag(null);
    this.buttonCta2.setTag(null);
    this.container.setTag(null);
    this.couponContainer.setTag(null);
    this.ctaContainer.setTag(null);
    this.description.setTag(null);
    this.image.setTag(null);
    this.relativeLayout = (android.widget.RelativeLayout) bindings[3];
    this.relativeLayout.setTag(null);
    this.progressbar.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.toolbar.setTag(null);
    this.tvCouponTitleAdd.setTag(null);
    this.tvCouponTitleRedeemed.setTag(null);
    // Links this binding to the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback2 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
    mCallback1 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
    mCallback3 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
    // Marks everything dirty. The first pass then binds all data and also attaches the listeners,
    // applies insets and translates the static texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x10 lies inside every mask executeBindings tests. For
        // example, 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x18 are all nonzero.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left by setViewModel, a LiveData emission or invalidateAll counts as pending
        // until executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 46 and 47 are the ids this layout uses for its view and viewModel variables. Any other id
    // returns false, which tells the caller the variable is not declared here.
    if (46 == variableId) {
      setView((com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment) variable);
    }
    else if (47 == variableId) {
      setViewModel((com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment View) {
    // Only stores the fragment. It sets no dirty bit, sends no notification and requests no
    // rebind, and executeBindings never reads it.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls in masks 0x19, 0x18 and 0x1a, so the next pass re-reads loading, offer and offer
      // LiveData from the new view model. It misses the 0x10-only block, so listeners, insets and
      // translations are not reapplied.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading and 1 for the
    // offer LiveData. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelOfferLiveData((com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // LiveData changes arrive with fieldId 0, and any other id returns false. Of the view-model
    // masks, 0x1 hits only 0x19, so only the loading-driven views are rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOfferLiveData(com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer> ViewModelOfferLiveData, int fieldId) {
    // 0x2 hits 0x1a but not 0x18. An emission therefore refreshes description, coupon state and
    // buttons, but leaves title, subtitle and image alone, since those come from getOffer.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one locked step. A change that lands during this pass then
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingValue = null;
    boolean viewModelLoadingGetValue = false;
    boolean viewModelLoadingGetValueNot = false;
    int viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
    com.p97.offers.data.response.Offer viewModelOffer = null;
    java.lang.String viewModelOfferTitle = null;
    java.lang.String viewModelOfferImageUrl = null;
    java.lang.String viewModelOfferSubtitle = null;
    com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer> viewModelOfferLiveData = null;
    com.p97.offers.data.response.Offer viewModelOfferLiveDataGetValue = null;
    boolean viewModelIsAuthorized = false;
    com.p97.offers.data.response.Link viewModelOfferLink1 = null;
    boolean viewModelOfferIsInProgress = false;
    boolean viewModelOfferIsInProgressNot = false;
    java.lang.String viewModelOfferDescription = null;
    boolean viewModelOfferIsCouponRedeemed = false;
    java.lang.String viewModelOfferLink1LinkType = null;
    android.graphics.drawable.Drawable viewModelOfferIsCouponRedeemedAddButtonDrawable = null;
    int viewModelOfferIsCouponRedeemedViewGONEViewVISIBLE = 0;
    int viewModelOfferIsCouponRedeemedViewVISIBLEViewGONE = 0;
    boolean viewModelOfferLink1LinkTypeEqualsIgnoreCaseClip = false;
    com.p97.offers.data.response.Link viewModelOfferLink2 = null;
    com.p97.offers.data.response.Link viewModelOfferButtonCta1Link = null;
    com.p97.offers.data.response.Link viewModelOfferButtonCta2Link = null;

    // 0x1b is the union of the three view-model masks, so all view-model reads are skipped when no
    // bit inside it is set.
    if ((dirtyFlags & 0x1bL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Slot 0 moves the observer to the current loading LiveData. A null view model passes
        // null, which drops the earlier observation.
        updateLiveDataRegistration(0, viewModelLoading);

        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingValue = viewModelLoading.getValue();
        }

        // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
        // safeUnbox above turns a null value into false, so a missing loading value counts as not
        // loading. Bits 0x10000 and 0x8000 record the branch taken, but they live only in the
        // local copy and vanish after this pass.
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelLoadingGetValue) {
                  dirtyFlags |= 0x10000L;
          }
          else {
                  dirtyFlags |= 0x8000L;
          }
        }

        // read !(ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
        viewModelLoadingGetValueNot = !viewModelLoadingGetValue;
        // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      // Title, subtitle and image URL are read only when the view model is set or on a full
      // rebind. With a null view model or offer they stay null.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.offer
          viewModelOffer = viewModel.getOffer();
        }
        if (viewModelOffer != null) {
          // read viewModel.offer.title
          viewModelOfferTitle = viewModelOffer.getTitle();
          // read viewModel.offer.imageUrl
          viewModelOfferImageUrl = viewModelOffer.getImageUrl();
          // read viewModel.offer.subtitle
          viewModelOfferSubtitle = viewModelOffer.getSubtitle();
        }
      }
      // isAuthorized is read only inside this block, so it is refreshed only with the offer
      // LiveData or the view model, never on its own.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.offerLiveData
          viewModelOfferLiveData = viewModel.getOfferLiveData();
          // read viewModel.isAuthorized
          viewModelIsAuthorized = viewModel.isAuthorized();
        }
        // Slot 1 observes the offer LiveData. A null view model registers null here.
        updateLiveDataRegistration(1, viewModelOfferLiveData);

        if (viewModelOfferLiveData != null) {
          // read viewModel.offerLiveData.getValue()
          viewModelOfferLiveDataGetValue = viewModelOfferLiveData.getValue();
        }
        // Without an offer value every field keeps its default: no links, not in progress, null
        // description and not redeemed.
        if (viewModelOfferLiveDataGetValue != null) {
          // read viewModel.offerLiveData.getValue().link1
          viewModelOfferLink1 = viewModelOfferLiveDataGetValue.getLink1();
          // read viewModel.offerLiveData.getValue().isInProgress
          viewModelOfferIsInProgress = viewModelOfferLiveDataGetValue.isInProgress();
          // read viewModel.offerLiveData.getValue().description
          viewModelOfferDescription = viewModelOfferLiveDataGetValue.getDescription();
          // read viewModel.offerLiveData.getValue().isCouponRedeemed
          viewModelOfferIsCouponRedeemed = viewModelOfferLiveDataGetValue.isCouponRedeemed();
        }
        if((dirtyFlags & 0x1aL) != 0) {
          // The branch bits 0x1500 and 0xa80 share nothing with 0x4020, so they change no later
          // test in this pass.
          if(viewModelOfferIsCouponRedeemed) {
                  dirtyFlags |= 0x1500L;
          }
          else {
                  dirtyFlags |= 0xa80L;
          }
        }
        if (viewModelOfferLink1 != null) {
          // read viewModel.offerLiveData.getValue().link1.linkType
          viewModelOfferLink1LinkType = viewModelOfferLink1.getLinkType();
        }

        // read !viewModel.offerLiveData.getValue().isInProgress
        viewModelOfferIsInProgressNot = !viewModelOfferIsInProgress;
        // read viewModel.offerLiveData.getValue().isCouponRedeemed ? @drawable/ic_check_circle_green : @drawable/ic_add_circle
        viewModelOfferIsCouponRedeemedAddButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(addButton.getContext(), viewModelOfferIsCouponRedeemed ? R.drawable.ic_check_circle_green : R.drawable.ic_add_circle);
        // read viewModel.offerLiveData.getValue().isCouponRedeemed ? View.GONE : View.VISIBLE
        viewModelOfferIsCouponRedeemedViewGONEViewVISIBLE = ((viewModelOfferIsCouponRedeemed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.offerLiveData.getValue().isCouponRedeemed ? View.VISIBLE : View.GONE
        viewModelOfferIsCouponRedeemedViewVISIBLEViewGONE = ((viewModelOfferIsCouponRedeemed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // With no offer, isCouponRedeemed stays false, so the add button gets ic_add_circle and
        // the add title stays visible. A null linkType counts as not clip. The match ignores case,
        // so "CLIP" also counts.
        if (viewModelOfferLink1LinkType != null) {
          // read viewModel.offerLiveData.getValue().link1.linkType.equalsIgnoreCase("clip")
          viewModelOfferLink1LinkTypeEqualsIgnoreCaseClip = viewModelOfferLink1LinkType.equalsIgnoreCase("clip");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          // A clip offer sets 0x4040 and any other sets 0x2020. Each result shares one bit with
          // 0x4020 (0x4000 or 0x20), so link2 is read below whenever this block ran.
          if (viewModelOfferLink1LinkTypeEqualsIgnoreCaseClip) {
            dirtyFlags |= 0x4040L;
          }
          else {
            dirtyFlags |= 0x2020L;
          }
        }
      }
    }
    // batch finished

    if ((dirtyFlags & 0x4020L) != 0) {

        // link2 is needed in both cases: a clip offer moves it to the first button, and otherwise
        // it belongs to the second.
        if (viewModelOfferLiveDataGetValue != null) {
          // read viewModel.offerLiveData.getValue().link2
          viewModelOfferLink2 = viewModelOfferLiveDataGetValue.getLink2();
        }
    }

    // For a clip offer the first button takes link2 and the second gets null; otherwise link1 and
    // link2 keep their own buttons. Example: linkType "clip" with links A and B gives cta1 B and
    // cta2 null.
    if ((dirtyFlags & 0x1aL) != 0) {

        // read "clip" ? null : link2
        viewModelOfferButtonCta2Link = ((viewModelOfferLink1LinkTypeEqualsIgnoreCaseClip) ? (null) : (viewModelOfferLink2));
        // read "clip" ? link2 : link1
        viewModelOfferButtonCta1Link = ((viewModelOfferLink1LinkTypeEqualsIgnoreCaseClip) ? (viewModelOfferLink2) : (viewModelOfferLink1));
    }
    // batch finished

    if ((dirtyFlags & 0x1aL) != 0) {

      // The add button is disabled while the offer is in progress. The CTA adapters get the chosen
      // link, the authorization flag and the whole offer, which may be null.
      this.addButton.setEnabled(viewModelOfferIsInProgressNot);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addButton, viewModelOfferIsCouponRedeemedAddButtonDrawable);
      com.p97.mfp.ui.offers.OffersListBindingAdapter.offerActionButton1(this.buttonCta1, viewModelIsAuthorized, viewModelOfferButtonCta1Link, viewModelOfferLiveDataGetValue);
      com.p97.mfp.ui.offers.OffersListBindingAdapter.offerActionButton2(this.buttonCta2, viewModelIsAuthorized, viewModelOfferButtonCta2Link, viewModelOfferLiveDataGetValue);
      com.p97.mfp.ui.offers.OffersListBindingAdapter.couponActionButton(this.couponContainer, viewModelOfferLiveDataGetValue);
      com.p97.mfp.ui.offers.OffersListBindingAdapter.hasCTAButtons(this.ctaContainer, viewModelOfferLiveDataGetValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelOfferDescription);
      com.p97.mfp.ui.offers.OffersListBindingAdapter.setVisibilityBasedOnString(this.description, viewModelOfferDescription);
      // Exactly one coupon title shows. When redeemed, tvCouponTitleRedeemed is VISIBLE and
      // tvCouponTitleAdd is GONE; otherwise the reverse.
      this.tvCouponTitleAdd.setVisibility(viewModelOfferIsCouponRedeemedViewGONEViewVISIBLE);
      this.tvCouponTitleRedeemed.setVisibility(viewModelOfferIsCouponRedeemedViewVISIBLEViewGONE);
    }
    // Runs only when bit 0x10 is set by invalidateAll. Listeners, window-inset handling and
    // translation of the toolbar and coupon titles are therefore not redone on data changes.
    if ((dirtyFlags & 0x10L) != 0) {

      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      this.buttonCta1.setOnClickListener(mCallback1);
      this.buttonCta2.setOnClickListener(mCallback2);
      this.couponContainer.setOnClickListener(mCallback3);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.relativeLayout, false, false, false, true, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.tvCouponTitleAdd, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.tvCouponTitleRedeemed, true);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // While loading, both CTA buttons and the coupon container are disabled and the progress bar
      // shows. Otherwise the bar is INVISIBLE and still keeps its space in the layout.
      this.buttonCta1.setEnabled(viewModelLoadingGetValueNot);
      this.buttonCta2.setEnabled(viewModelLoadingGetValueNot);
      this.couponContainer.setEnabled(viewModelLoadingGetValueNot);
      this.progressbar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Runs on the 0x18 mask only, so the image and texts follow getOffer and not the offer
      // LiveData.
      com.p97.mfp.ui.offers.FullImageBindingAdapter.loadImage(this.image, viewModelOfferImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelOfferSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelOfferTitle);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // Each case copies mViewModel and the offer LiveData into locals at tap time. Nothing happens
    // when the view model or the LiveData is null.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.offer
        com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer> viewModelOfferLiveData = null;
        // viewModel.offer != null
        boolean viewModelOfferJavaLangObjectNull = false;
        // viewModel.offer.getValue().link1.linkType
        java.lang.String viewModelOfferLink1LinkType = null;
        // viewModel.offer.getValue().link1
        com.p97.offers.data.response.Link viewModelOfferLink1 = null;
        // viewModel.offer.getValue()
        com.p97.offers.data.response.Offer viewModelOfferLiveDataGetValue = null;
        // viewModel.offer.getValue()
        com.p97.offers.data.response.Offer viewModelOfferGetValue = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModelOfferLiveData = viewModel.getOfferLiveData();

          viewModelOfferJavaLangObjectNull = (viewModelOfferLiveData) != (null);
          if (viewModelOfferJavaLangObjectNull) {




            viewModelOfferLiveDataGetValue = viewModelOfferLiveData.getValue();

            viewModelOfferGetValue = viewModelOfferLiveDataGetValue;


            if (viewModelOfferGetValue != null) {
              // read viewModel.offer.getValue().link1
              viewModelOfferLink1 = viewModelOfferGetValue.getLink1();
              if (viewModelOfferLink1 != null) {
                // read viewModel.offer.getValue().link1.linkType
                viewModelOfferLink1LinkType = viewModelOfferLink1.getLinkType();
                if (viewModelOfferLink1LinkType != null) {




                  // read viewModel.offer.getValue().link1.linkType.equalsIgnoreCase("clip")
                  boolean viewModelOfferEqualsLinkTypeClipLink1Link1LinkTypeEqualsIgnoreCaseClip = viewModelOfferLink1LinkType.equalsIgnoreCase("clip");
                  // Mirrors the link swap in executeBindings: a clip offer shows link2 on the
                  // first button, so its tap goes to onCTA2Click. Nothing is called when the
                  // offer, link1 or linkType is null.
                  if (viewModelOfferEqualsLinkTypeClipLink1Link1LinkTypeEqualsIgnoreCaseClip) {
                    viewModel.onCTA2Click(viewModelOfferGetValue);
                  }
                  else {
                    viewModel.onCTA1Click(viewModelOfferGetValue);
                  }
                }
              }
            }
          }
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.offer
        com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer> viewModelOfferLiveData = null;
        // viewModel
        com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel viewModel = mViewModel;
        // viewModel.offer != null
        boolean viewModelOfferJavaLangObjectNull = false;
        // viewModel.offer.getValue()
        com.p97.offers.data.response.Offer viewModelOfferGetValue = null;
        // viewModel.offer.getValue()
        com.p97.offers.data.response.Offer viewModelOfferLiveDataGetValue = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





          viewModelOfferLiveData = viewModel.getOfferLiveData();

          viewModelOfferJavaLangObjectNull = (viewModelOfferLiveData) != (null);
          if (viewModelOfferJavaLangObjectNull) {



            viewModelOfferLiveDataGetValue = viewModelOfferLiveData.getValue();

            viewModelOfferGetValue = viewModelOfferLiveDataGetValue;


            // Called even when the LiveData holds no offer, and in that case it receives null.
            viewModel.onCTA2Click(viewModelOfferGetValue);
          }
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel.offer != null
        boolean viewModelOfferJavaLangObjectNull = false;
        // viewModel.offer
        com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer> viewModelOfferLiveData = null;
        // viewModel.offer.getValue()
        com.p97.offers.data.response.Offer viewModelOfferLiveDataGetValue = null;
        // viewModel.offer.getValue()
        com.p97.offers.data.response.Offer viewModelOfferGetValue = null;
        // viewModel
        com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModelOfferLiveData = viewModel.getOfferLiveData();

          viewModelOfferJavaLangObjectNull = (viewModelOfferLiveData) != (null);
          if (viewModelOfferJavaLangObjectNull) {


            viewModelOfferLiveDataGetValue = viewModelOfferLiveData.getValue();

            viewModelOfferGetValue = viewModelOfferLiveDataGetValue;


            // The coupon container reuses onCTA1Click and can also pass a null offer.
            viewModel.onCTA1Click(viewModelOfferGetValue);
          }
        }
        break;
      }
    }
  }
}
