/*
 * Binds the legal and support screen: seven clickable rows or texts each get a numbered
 * OnClickListener wrapper whose click calls an action on the current LegalAndSupportViewModel. The
 * email card is shown or hidden from viewModel.isEmailUsValid(). setViewModel sets dirty bit 0x2
 * and asks for a rebind; executeBindings takes and clears the flags, runs one-time setup of
 * listeners, translation and window insets when bit 0x4 (full invalidation) is set, and recomputes
 * the card's visibility when 0x2 or 0x4 is set. The fragment variable is only stored, because
 * nothing here reads it.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;
import com.p97.mfp.generated.callback.OnClickListener;

/**
 * Acts as the Listener for all seven OnClickListener wrappers, which route clicks back with source
 * ids 1 to 7.
 */
public class FragmentLegalSupportBindingImpl extends FragmentLegalSupportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only nestedScrollView needs an id lookup; slot 18 is the last of the 19 slots, after the
        // tagged views in 0 to 17.
        sViewsWithIds.put(R.id.nestedScrollView, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLegalSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots from the layout's tags and from sViewsWithIds; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLegalSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the layout's binding tags from every view that is now held in a field.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.llEmail.setTag(null);
        this.mboundView10 = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        this.tvCall.setTag(null);
        this.tvEmail.setTag(null);
        this.tvNote.setTag(null);
        this.tvTermsPrivacyHeadline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 6);
        mCallback47 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 7);
        mCallback48 = new OnClickListener(this, 5);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        // Creates the wrappers first, because the full pass triggered here attaches them to their
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which matches both masks used below (0x4 and 0x6), so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 (view) and 47 (viewModel) are accepted and any other returns false; a wrong value
        // type throws ClassCastException on the cast.
        if (46 == variableId) {
            setView((com.p97.mfp.ui.more.legalsupport.LegalAndSupportFragment) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.mfp.ui.more.legalsupport.LegalAndSupportFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel ViewModel) {
        // Bit 0x2 falls in mask 0x6, so the next pass recomputes only the email card's visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setViewModel call made during this
        // pass is picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModel = mViewModel;
        boolean viewModelIsEmailUsValid = false;
        int viewModelIsEmailUsValidViewVISIBLEViewGONE = 0;

        // A null view model or isEmailUsValid() returning false gives GONE for mboundView10, which
        // removes the card from the layout; true gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmailUsValid()
                    viewModelIsEmailUsValid = viewModel.isEmailUsValid();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsEmailUsValid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isEmailUsValid() ? View.VISIBLE : View.GONE
                viewModelIsEmailUsValidViewVISIBLEViewGONE = ((viewModelIsEmailUsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Full-rebind setup: attaches all seven click wrappers, applies the translate adapter to
        // the labelled texts and toolbar, and applies the insets adapter to appbarlayout and
        // container with different flag sets.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.llEmail.setOnClickListener(mCallback49);
            this.mboundView11.setOnClickListener(mCallback47);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView12, true);
            this.mboundView13.setOnClickListener(mCallback48);
            this.mboundView4.setOnClickListener(mCallback44);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
            this.mboundView6.setOnClickListener(mCallback45);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
            this.mboundView8.setOnClickListener(mCallback46);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView9, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCall, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvEmail, true);
            this.tvNote.setOnClickListener(mCallback50);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvNote, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTermsPrivacyHeadline, true);
        }
        // Runs after the setup block, so on a full pass the card's visibility is set once the
        // listeners are in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView10.setVisibility(viewModelIsEmailUsValidViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing if it is null. Ids 4
        // (mboundView11) and 7 (tvNote) both call openContact, so two views lead to the same
        // action; an id outside 1 to 7 matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel.openTermsConditionEvent()
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModelOpenTermsConditionEvent = null;
                // viewModel
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Guards every action call, so clicks made before setViewModel, or after it is set
                // to null, are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOpenTermsConditionEvent = viewModel;
                    viewModelOpenTermsConditionEvent.openTermsConditionEvent();
                }
                break;
            }
            case 2: {
                // viewModel.openPrivacyPolicyEvent()
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModelOpenPrivacyPolicyEvent = null;
                // viewModel
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOpenPrivacyPolicyEvent = viewModel;
                    viewModelOpenPrivacyPolicyEvent.openPrivacyPolicyEvent();
                }
                break;
            }
            case 3: {
                // viewModel.openFAQ()
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModelOpenFAQ = null;
                // viewModel
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOpenFAQ = viewModel;
                    viewModelOpenFAQ.openFAQ();
                }
                break;
            }
            case 4: {
                // viewModel.openContact()
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModelOpenContact = null;
                // viewModel
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOpenContact = viewModel;
                    viewModelOpenContact.openContact();
                }
                break;
            }
            case 5: {
                // viewModel.makeCallToSupport()
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModelMakeCallToSupport = null;
                // viewModel
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelMakeCallToSupport = viewModel;
                    // Id 5 comes from mboundView13.
                    viewModelMakeCallToSupport.makeCallToSupport();
                }
                break;
            }
            case 6: {
                // viewModel.mailToSupport()
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModelMailToSupport = null;
                // viewModel
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelMailToSupport = viewModel;
                    // Id 6 comes from the llEmail row, inside the card whose visibility depends on
                    // isEmailUsValid().
                    viewModelMailToSupport.mailToSupport();
                }
                break;
            }
            case 7: {
                // viewModel.openContact()
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModelOpenContact_1 = null;
                // viewModel
                com.p97.mfp.ui.more.legalsupport.LegalAndSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOpenContact_1 = viewModel;
                    viewModelOpenContact_1.openContact();
                }
                break;
            }
        }
    }
}
