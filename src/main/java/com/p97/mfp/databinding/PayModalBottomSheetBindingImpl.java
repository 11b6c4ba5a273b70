/*
 * Fills the pay sheet's views from a Station and a PayBottomSheetViewModel and routes the two
 * pay-button clicks back to the view model. Each setter records a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock, then
 * refreshes only the views whose inputs changed. The constructor wires the views from the
 * mapBindings slot array and calls invalidateAll, so the first pass sets listeners, translation
 * and every bound value.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class PayModalBottomSheetBindingImpl extends PayModalBottomSheetBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression are found by id and placed after the
        // tagged views, in slots 7 and 8 of the 9-slot array.
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.flow_buttons, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public PayModalBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PayModalBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root, 1 the logo, 2 the name, 3 and 4 the address lines, 5 pay at
        // pump, 6 pay inside, and 7 and 8 the views located by id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on bound views are cleared once mapBindings has used them; btnClose and flowButtons
        // are skipped because they were located by id.
        this.btnPayAtPump.setTag(null);
        this.btnPayInside.setTag(null);
        this.ivStationLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStationAddressLine1.setTag(null);
        this.tvStationAddressLine2.setTag(null);
        this.tvStationName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It overlaps both the 0x5 and 0x6 masks in
                // executeBindings and by itself triggers the listener and translate setup, so one
                // pass refreshes every view.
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
        // Ids 35 and 47 are the ones setStation and setViewModel pass to notifyPropertyChanged.
        // Any other id leaves state untouched and returns false, so the caller can tell this
        // layout has no such variable.
        if (35 == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.p97.mfp.ui.home.paydialog.PayBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.p97.stations.data.network.response.gasstation.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Flags are ORed, so any setters called before the next pass are all picked up by that
        // pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.mfp.ui.home.paydialog.PayBottomSheetViewModel ViewModel) {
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.stations.data.network.response.gasstation.Station station = mStation;
        com.p97.mfp.ui.home.paydialog.PayBottomSheetViewModel viewModel = mViewModel;
        com.p97.stations.data.network.response.gasstation.Address stationAddress = null;
        boolean viewModelIsPayInsideEnabled = false;
        java.lang.String stationStoreName = null;
        int viewModelIsPayInsideEnabledViewVISIBLEViewGONE = 0;

        // Example: after only setStation the bits are 0x1. Since 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, the station views refresh and the pay inside button keeps its visibility.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null station leaves the name and address null, and those nulls are still
                // passed to the logo, address and text setters below.
                if (station != null) {
                    // read station.storeName
                    stationStoreName = station.getStoreName();
                    // read station.address
                    stationAddress = station.getAddress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model reads as pay inside disabled, so the button is set to GONE.
                if (viewModel != null) {
                    // read viewModel.isPayInsideEnabled()
                    viewModelIsPayInsideEnabled = viewModel.isPayInsideEnabled();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsPayInsideEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.isPayInsideEnabled() ? View.VISIBLE : View.GONE
                viewModelIsPayInsideEnabledViewVISIBLEViewGONE = ((viewModelIsPayInsideEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and translate run only when the full-rebind bit is set, as by the
        // constructor's invalidateAll or a later invalidateAll call, and not on ordinary variable
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPayAtPump.setOnClickListener(mCallback51);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnPayAtPump, true);
            this.btnPayInside.setOnClickListener(mCallback52);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnPayInside, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnPayInside.setVisibility(viewModelIsPayInsideEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.ivStationLogo, station);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressLine1(this.tvStationAddressLine1, stationAddress);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressLine2(this.tvStationAddressLine2, stationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationName, stationStoreName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a model set after binding still receives the press;
        // with no model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.home.paydialog.PayBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.payAtPumpPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.home.paydialog.PayBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.payInsidePress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isPayInsideEnabled() ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): viewModel.isPayInsideEnabled() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
