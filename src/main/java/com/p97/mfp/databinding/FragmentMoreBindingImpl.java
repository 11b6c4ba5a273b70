/*
 * Binds the More screen layout to a MoreFragment and a MoreViewModel. It holds the mapped views,
 * observes five LiveData values from the view model, and pushes visibility, enabled state, text
 * and click listeners into the views. Setters and LiveData observers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock,
 * recomputes just the values whose bits are set, and writes them to the matching views. Clicks go
 * through numbered OnClickListener stubs into _internalCallbackOnClick, which reads the current
 * view model or fragment at click time.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;
import com.p97.mfp.ui.more.MoreFragment;
import com.p97.mfp.ui.more.MoreViewModel;

/**
 * Implements the callback Listener interface so each OnClickListener stub built in the constructor
 * can call back into _internalCallbackOnClick with its own integer source id.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings is given null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table from layout view ids to slots in the array that mapBindings returns; the constructor
     * reads views back out of those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id land in slots 32 to 48. For example, R.id.toolbar maps to slot 33, and
        // bindings[33] is passed to the superclass cast as the MaterialToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.nestedScrollView, 34);
        sViewsWithIds.put(R.id.iv_profile, 35);
        sViewsWithIds.put(R.id.iv_wallet, 36);
        sViewsWithIds.put(R.id.iv_transaction_history, 37);
        sViewsWithIds.put(R.id.iv_message_center, 38);
        sViewsWithIds.put(R.id.fl_inbox_image_container, 39);
        sViewsWithIds.put(R.id.iv_inbox_image_anchor, 40);
        sViewsWithIds.put(R.id.iv_subscriptions, 41);
        sViewsWithIds.put(R.id.iv_refer_a_friend, 42);
        sViewsWithIds.put(R.id.iv_promo_code, 43);
        sViewsWithIds.put(R.id.iv_preferences, 44);
        sViewsWithIds.put(R.id.cv_support_container, 45);
        sViewsWithIds.put(R.id.iv_support, 46);
        sViewsWithIds.put(R.id.iv_about, 47);
        // Slot 48 is the highest slot used, which is why the public constructor asks mapBindings
        // for 49 slots.
        sViewsWithIds.put(R.id.refContainer, 48);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Bound views with no layout id are kept only in these private fields and are reached through
     * their slot, e.g. divider17 is bindings[17].
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider divider17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView2;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider divider20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Pending-change bitmask, guarded by synchronized(this). 0x1 is state, 0x2
     * isReferAFriendVisible, 0x4 loading, 0x8 greeting and 0x10 isReferAFriendDividerVisible (the
     * five LiveData slots). 0x20 is the fragment variable, 0x40 the view model and 0x80 a full
     * invalidation. The -1 start value is overwritten with 0x80 when the constructor calls
     * invalidateAll. Bits above 0x80 are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root hierarchy and returns 49 views indexed by slot. The private
     * constructor then unpacks this array into fields.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observer slots to keep, matching the LiveData slots
        // 0 to 4 used by updateLiveDataRegistration and onFieldChange. The other arguments fill
        // FragmentMoreBinding's public view fields in its constructor's order, e.g. bindings[31]
        // becomes the sign-up button.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[32]
            , (android.widget.Button) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[33]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is reset to null once the view is captured. The root gets the
        // binding's own tag from setRootTag further down.
        this.buttonSignUp.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.container.setTag(null);
        this.cvAddSettings.setTag(null);
        this.cvPreferencesContainer.setTag(null);
        this.cvWalletContainer.setTag(null);
        // Slot 10 is a TextView that executeBindings only translates; the other TextViews in this
        // list are handled the same way, and the RelativeLayouts receive click listeners.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.divider.MaterialDivider) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.divider17 = (com.google.android.material.divider.MaterialDivider) bindings[17];
        this.divider17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.cardView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardView2.setTag(null);
        this.divider20 = (com.google.android.material.divider.MaterialDivider) bindings[20];
        this.divider20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.tvProfileName.setTag(null);
        // Ties this binding to the root view. This must come after every field is assigned, so the
        // binding is complete before the root points to it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        // Each stub carries a source id from 1 to 11 that _internalCallbackOnClick switches on.
        // The number in a field name differs from its id: mCallback8 has id 2 and shows payments,
        // while mCallback11 has id 1 and opens personal info.
        mCallback8 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.p97.mfp.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.p97.mfp.generated.callback.OnClickListener(this, 6);
        mCallback17 = new com.p97.mfp.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.p97.mfp.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.p97.mfp.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.p97.mfp.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.p97.mfp.generated.callback.OnClickListener(this, 11);
        // Must run after the stubs exist, because the first executeBindings pass, driven by the
        // 0x80 bit, attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x80 alone is enough,
                // since every compute and apply mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. This includes the 0x20 fragment bit, even though
            // executeBindings writes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: view, 47: viewModel
        if (46 == variableId) {
            setView((com.p97.mfp.ui.more.MoreFragment) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable MoreFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property listeners hear about id 46 before the rebind is scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        // Bit 0x40 falls inside every compute and apply mask, so a new view model reruns the whole
        // pass. All five LiveData slots are re-registered against the new instance, and every
        // visibility is recomputed from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReferAFriendVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGreeting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsReferAFriendDividerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value; any other id returns false without
        // touching the flags. The four handlers below repeat this shape, each owning one bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 drives the authorization-dependent containers and the panel
                    // mboundView30.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReferAFriendVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReferAFriendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 affects only the visibility of the refer-a-friend row mboundView18.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 affects only whether the sign-up button is enabled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreeting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 affects only the text of tvProfileName.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReferAFriendDividerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReferAFriendDividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 affects only the visibility of divider17.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen in one locked step. After that the local copy can gain
        // extra bits without affecting the shared field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view is written only when its mask matches, and the compute block with the same
        // mask has then refreshed its value. For example, 0xc4 both computes and applies the
        // button's enabled flag, so these zero defaults are written only when the view model is
        // null.
        int viewModelStateAuthorizedViewGoneViewVisible = 0;
        int viewModelIsReferAFriendDividerVisibleViewVisibleViewGone = 0;
        int viewModelSubscriptionsVisibleViewVisibleViewGone = 0;
        boolean viewModelIsReferAFriendVisibleGetValue = false;
        int viewModelPromoCodeDividerVisibleViewVisibleViewGone = 0;
        int viewModelMessageCenterStateViewVisibleViewGone = 0;
        com.p97.mfp.ui.more.MoreFragment view = mView;
        int viewModelStateAuthorizedViewVisibleViewGone = 0;
        boolean viewModelLoadingSafeUnbox = false;
        java.lang.String viewModelGreetingGetValue = null;
        int viewModelReferFriendDividerVisibleViewVisibleViewGone = 0;
        java.lang.Boolean viewModelIsReferAFriendDividerVisibleGetValue = null;
        com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
        int viewModelPromoCodeVisibleViewVisibleViewGone = 0;
        boolean viewModelPromoCodeVisible = false;
        boolean viewModelReferFriendDividerVisible = false;
        boolean viewModelPromoCodeDividerVisible = false;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReferAFriendVisible = null;
        boolean viewModelSubscriptionsVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReferAFriendDividerVisible = null;
        java.lang.Boolean viewModelLoadingSafeUnboxNot = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGreeting = null;
        boolean viewModelStateAuthorized = false;
        boolean viewModelMessageCenterState = false;
        java.lang.Boolean viewModelIsReferAFriendVisibleGetValue1 = null;
        int viewModelIsReferAFriendVisibleViewVisibleViewGone = 0;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        boolean viewModelLoadingSafeUnboxSafeUnboxNot = false;

        // 0xdf covers every low bit except 0x20, so a change of the fragment alone skips all
        // computation.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Entered when the view model, the state LiveData, or a full invalidation is dirty.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null view model the LiveData local stays null, and the same holds in
                    // each block below, driving every derived boolean to false.
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Re-registers slot 0 on whatever LiveData the current view model returns.
                    // Passing null drops the previous observer.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // read viewModel.state.getValue() == AuthState.AUTHORIZED
                    viewModelStateAuthorized = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
                // Records the chosen branch in the local flags only. AUTHORIZED adds 0x20000 and
                // 0x200000. Any other state, including a null value, adds 0x10000 and 0x100000.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelStateAuthorized) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.state.getValue() == AuthState.AUTHORIZED ? View.VISIBLE : View.GONE
                    viewModelStateAuthorizedViewVisibleViewGone = ((viewModelStateAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.state.getValue() == AuthState.AUTHORIZED ? View.GONE : View.VISIBLE
                    viewModelStateAuthorizedViewGoneViewVisible = ((viewModelStateAuthorized) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // These five values come from plain getters with no LiveData registration. They
            // refresh only when the view model is replaced or everything is invalidated; a change
            // inside the view model alone does not reach their views.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model all five stay false, so every view they control ends
                    // up GONE.
                    if (viewModel != null) {
                        // read viewModel.referFriendDividerVisible()
                        viewModelReferFriendDividerVisible = viewModel.referFriendDividerVisible();
                        // read viewModel.promoCodeDividerVisible()
                        viewModelPromoCodeDividerVisible = viewModel.promoCodeDividerVisible();
                        // read viewModel.subscriptionsVisible()
                        viewModelSubscriptionsVisible = viewModel.subscriptionsVisible();
                        // read viewModel.messageCenterState
                        viewModelMessageCenterState = viewModel.getMessageCenterState();
                        // read viewModel.promoCodeVisible()
                        viewModelPromoCodeVisible = viewModel.promoCodeVisible();
                    }
                // The same local-only branch marking, one pair of bits per boolean. A true
                // referFriendDividerVisible adds 0x2000000; false adds 0x1000000.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelReferFriendDividerVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelPromoCodeDividerVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelSubscriptionsVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelPromoCodeVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                    // read viewModel.referFriendDividerVisible() ? View.VISIBLE : View.GONE
                    viewModelReferFriendDividerVisibleViewVisibleViewGone = ((viewModelReferFriendDividerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.promoCodeDividerVisible() ? View.VISIBLE : View.GONE
                    viewModelPromoCodeDividerVisibleViewVisibleViewGone = ((viewModelPromoCodeDividerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.subscriptionsVisible() ? View.VISIBLE : View.GONE
                    viewModelSubscriptionsVisibleViewVisibleViewGone = ((viewModelSubscriptionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.promoCodeVisible() ? View.VISIBLE : View.GONE
                    viewModelPromoCodeVisibleViewVisibleViewGone = ((viewModelPromoCodeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // messageCenterState decides the inbox row mboundView12: true gives VISIBLE, false
                // gives GONE.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelMessageCenterState) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.messageCenterState ? View.VISIBLE : View.GONE
                    viewModelMessageCenterStateViewVisibleViewGone = ((viewModelMessageCenterState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Entered for the view model, slot 1, or a full invalidation.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReferAFriendVisible()
                        viewModelIsReferAFriendVisible = viewModel.isReferAFriendVisible();
                    }
                    // Slot 1 watches isReferAFriendVisible. Its updates set only 0x2, which reruns
                    // this block and the mboundView18 apply.
                    updateLiveDataRegistration(1, viewModelIsReferAFriendVisible);


                    if (viewModelIsReferAFriendVisible != null) {
                        // read viewModel.isReferAFriendVisible().getValue()
                        viewModelIsReferAFriendVisibleGetValue1 = viewModelIsReferAFriendVisible.getValue();
                    }


                    // read viewModel.isReferAFriendVisible().getValue().booleanValue()
                    viewModelIsReferAFriendVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReferAFriendVisibleGetValue1);
                // safeUnbox has already turned a null LiveData value into false, so an unset value
                // hides the refer-a-friend row.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsReferAFriendVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isReferAFriendVisible().getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelIsReferAFriendVisibleViewVisibleViewGone = ((viewModelIsReferAFriendVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Entered for the view model, slot 2, or a full invalidation.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 2 watches loading. A null LiveData leaves the value null, which
                    // safeUnbox reads as false.
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read viewModel.loading.getValue().booleanValue()
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read !viewModel.loading.getValue().booleanValue()
                    viewModelLoadingSafeUnboxNot = !(viewModelLoadingSafeUnbox);
                    // read !viewModel.loading.getValue().booleanValue()
                    viewModelLoadingSafeUnboxSafeUnboxNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingSafeUnboxNot);
            }
            // Entered for the view model, slot 3, or a full invalidation.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.greeting
                        viewModelGreeting = viewModel.getGreeting();
                    }
                    // Slot 3 watches greeting. A null LiveData or a null value leaves
                    // viewModelGreetingGetValue null, and that null is what gets written as the
                    // text.
                    updateLiveDataRegistration(3, viewModelGreeting);


                    if (viewModelGreeting != null) {
                        // read viewModel.greeting.getValue()
                        viewModelGreetingGetValue = viewModelGreeting.getValue();
                    }
            }
            // Entered for the view model, slot 4, or a full invalidation.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReferAFriendDividerVisible
                        viewModelIsReferAFriendDividerVisible = viewModel.isReferAFriendDividerVisible();
                    }
                    // Slot 4 watches isReferAFriendDividerVisible, which drives divider17 and
                    // nothing else.
                    updateLiveDataRegistration(4, viewModelIsReferAFriendDividerVisible);


                    if (viewModelIsReferAFriendDividerVisible != null) {
                        // read viewModel.isReferAFriendDividerVisible().getValue()
                        viewModelIsReferAFriendDividerVisibleGetValue = viewModelIsReferAFriendDividerVisible.getValue();
                    }


                    // read viewModel.isReferAFriendDividerVisible().getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelIsReferAFriendDividerVisibleViewVisibleViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReferAFriendDividerVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Local-only branch marking again: true adds 0x80000 and false adds 0x40000.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReferAFriendDividerVisibleGetValue)) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The button is enabled when loading is false. Loading true disables it; false or a
            // null value enables it. The second safeUnbox only unboxes a Boolean that is already
            // non-null.
            this.buttonSignUp.setEnabled(viewModelLoadingSafeUnboxSafeUnboxNot);
        }
        // When authorized, cvAddSettings, cvPreferencesContainer, cvWalletContainer and cardView2
        // are shown and mboundView30 is hidden. Otherwise the reverse holds, so a null state shows
        // only mboundView30.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cvAddSettings.setVisibility(viewModelStateAuthorizedViewVisibleViewGone);
            this.cvPreferencesContainer.setVisibility(viewModelStateAuthorizedViewVisibleViewGone);
            this.cvWalletContainer.setVisibility(viewModelStateAuthorizedViewVisibleViewGone);
            this.cardView2.setVisibility(viewModelStateAuthorizedViewVisibleViewGone);
            this.mboundView30.setVisibility(viewModelStateAuthorizedViewGoneViewVisible);
        }
        // Only a full invalidation reaches this block. Listeners and translate calls therefore run
        // after construction or invalidateAll, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            // buttonSignUp gets mCallback9, whose id 11 is the one case that calls the fragment
            // rather than the view model.
            this.buttonSignUp.setOnClickListener(mCallback9);
            // translate from the i18n module is applied with true to the toolbar layout and the
            // static text views. It depends on no binding variable, which is why it sits in the
            // 0x80 block.
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignUp, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.collapsingToolbarLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView10, true);
            // Rows pair with source ids: mboundView12 id 4 inbox, mboundView15 id 5 subscriptions,
            // mboundView18 id 6 refer a friend, mboundView21 id 7 promo code, mboundView24 id 8
            // preferences, mboundView26 id 9 legal support, mboundView28 id 10 about.
            this.mboundView12.setOnClickListener(mCallback15);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView13, true);
            this.mboundView15.setOnClickListener(mCallback18);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView16, true);
            this.mboundView18.setOnClickListener(mCallback16);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView19, true);
            this.mboundView21.setOnClickListener(mCallback17);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView22, true);
            this.mboundView24.setOnClickListener(mCallback13);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView25, true);
            this.mboundView26.setOnClickListener(mCallback14);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView27, true);
            this.mboundView28.setOnClickListener(mCallback12);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView29, true);
            // mboundView3 takes id 1 (personal info), mboundView7 id 2 (payments) and mboundView9
            // id 3 (transactions).
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback8);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView8, true);
            this.mboundView9.setOnClickListener(mCallback10);
            com.p97.i18n.BindingAdaptersKt.translate(this.textView, true);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // divider17 follows the LiveData isReferAFriendDividerVisible, while mboundView14
            // below follows the plain referFriendDividerVisible getter. The two are refreshed by
            // different bits.
            this.divider17.setVisibility(viewModelIsReferAFriendDividerVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Views driven by plain getters: divider20 by promoCodeDividerVisible, mboundView12 by
            // messageCenterState, mboundView14 by referFriendDividerVisible, mboundView15 by
            // subscriptionsVisible and mboundView21 by promoCodeVisible.
            this.divider20.setVisibility(viewModelPromoCodeDividerVisibleViewVisibleViewGone);
            this.mboundView12.setVisibility(viewModelMessageCenterStateViewVisibleViewGone);
            this.mboundView14.setVisibility(viewModelReferFriendDividerVisibleViewVisibleViewGone);
            this.mboundView15.setVisibility(viewModelSubscriptionsVisibleViewVisibleViewGone);
            this.mboundView21.setVisibility(viewModelPromoCodeVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The refer-a-friend row is hidden by this LiveData. Its click listener stays
            // attached, but a GONE view takes no clicks.
            this.mboundView18.setVisibility(viewModelIsReferAFriendVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Writes the greeting, possibly null, into the profile name view whenever slot 3, the
            // view model or a full invalidation is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, viewModelGreetingGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads its field at click time, so a view model set after binding is the one
        // used. If that field is null, the click does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView3.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                // The same null check repeats in every case; with no view model bound, ids 1 to 10
                // do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPersonalInfoEvent();
                }
                break;
            }
            // Id 2 comes from mboundView7.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showPayments();
                }
                break;
            }
            // Id 3 comes from mboundView9.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTransactionsEvent();
                }
                break;
            }
            // Id 4 comes from the inbox row mboundView12, whose visibility tracks
            // messageCenterState.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openInbox();
                }
                break;
            }
            // Id 5 comes from mboundView15, shown when subscriptionsVisible is true.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSubscriptionsEvent();
                }
                break;
            }
            // Id 6 comes from mboundView18, shown when the isReferAFriendVisible LiveData holds
            // true.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openReferFriendEvent();
                }
                break;
            }
            // Id 7 comes from mboundView21, shown when promoCodeVisible is true.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openRedeemPromoCodeEvent();
                }
                break;
            }
            // Id 8 comes from mboundView24.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPreferencesEvent();
                }
                break;
            }
            // Id 9 comes from mboundView26.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLegalSupportEvent();
                }
                break;
            }
            // Id 10 comes from mboundView28.
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.about();
                }
                break;
            }
            // Id 11 is attached to buttonSignUp. Unlike the other ids it calls the fragment held
            // in mView, which setView updates without any view writes.
            case 11: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.p97.mfp.ui.more.MoreFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openGateway();
                }
                break;
            }
            // Ids outside 1 to 11 are ignored.
            default: {
            }
        }
    }
}
