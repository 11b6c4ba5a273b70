/*
 * Binds the promotions-and-offers layout to an SMSMessagesPromotionViewModel through the Android
 * data binding library. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings later reads and clears them. The view model's loading LiveData
 * toggles the progress indicator between VISIBLE and INVISIBLE. Only a full invalidation applies
 * insets, translates the button, the three switches and the toolbar, and sets the localized title.
 * setView just stores the fragment reference.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment;
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel;
import com.p97.i18n.utils.LocalizationUtilsKt;

public class FragmentP97idSmsMessagesPromotionBindingImpl extends FragmentP97idSmsMessagesPromotionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The dividers and title carry no binding tag, so they are found by id and placed in slots
        // 8, 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.push_promotions_notifications_divider, 8);
        sViewsWithIds.put(R.id.sms_promotions_notifications_divider, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentP97idSmsMessagesPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 7 hold the tagged views and 8 to 10 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentP97idSmsMessagesPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, is reserved for the loading LiveData; views are
        // passed in constructor order, not slot order, so the button in slot 6 is the second view
        // argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Only tagged views have their lookup tag cleared; the dividers and title were found by
        // id.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.emailPromotionsNotificationsSwitch.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.progress.setTag(null);
        this.pushPromotionsNotificationsSwitch.setTag(null);
        this.smsPromotionsNotificationsSwitch.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8 after the field initializer, so the first executeBindings runs
        // both blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which the 0xd mask also covers.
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
        // Other ids return false so callers can tell this layout has no such variable.
        if (BR.view == variableId) {
            setView((SMSMessagesPromotionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SMSMessagesPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable SMSMessagesPromotionFragment View) {
        // Only stored: no dirty bit is set, and executeBindings does not read it.
        this.mView = View;
    }
    public void setViewModel(@Nullable SMSMessagesPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model in this class; it is inside the 0xd mask, so the
            // loading LiveData is re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the loading LiveData registered in executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change marks bit 0x1 and asks for a rebind; any other field id is
        // ignored.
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
        synchronized(this) {
            // Snapshot and clear under the lock so updates that arrive during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueBoolean = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xd is 0x1 (loading changed) | 0x4 (new view model) | 0x8 (full invalidation);
        // setViewModel alone gives 0x4, and 0x4 & 0xd is nonzero, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the observer to the current LiveData; a null argument drops the old
                // registration.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null view model, LiveData or value leaves the flag false, which hides the
                // indicator.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Insets, translations and the toolbar title are applied only on full invalidation, not on
        // a loading or view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emailPromotionsNotificationsSwitch, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.pushPromotionsNotificationsSwitch, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.smsPromotionsNotificationsSwitch, true);
            // The title comes from a string resource and goes through getLocalizedString before
            // the translate adapter runs on the toolbar.
            this.toolbar.setTitle(LocalizationUtilsKt.getLocalizedString(this.toolbar.getResources().getString(R.string.pzv5_promos_and_offers_title)));
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE keeps the indicator's space in the layout while it is hidden.
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
