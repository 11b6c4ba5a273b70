/*
 * Connects five Boolean LiveData fields of a BuyDirectViewModel to the visibility of two progress
 * indicators, two retry buttons and a FrameLayout in fragment_buy_direct. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, and re-reads and re-registers only the LiveData whose own bit,
 * the view-model bit 0x40 or the full-invalidate bit 0x80 is set. It applies each result as
 * VISIBLE or INVISIBLE. The insets and translation adapters run only on a full invalidate, which
 * the constructor triggers once so that the first pass binds everything.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBuyDirectBindingImpl extends FragmentBuyDirectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views are found by id rather than by binding tag and go into slots 8 and 9 of
        // the array that mapBindings fills. Slots 0 to 7 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.webViewLinkOpen, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public FragmentBuyDirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, indices 0 to 9, which the
        // private constructor below casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBuyDirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots, matching localFieldId 0 to 4 in
        // onFieldChange. Slot order differs from parameter order: progressBar is slot 7 and
        // progressBarWebView is slot 6, so swapping these indexes would tie each indicator to the
        // other's LiveData.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (android.webkit.WebView) bindings[8]
            , (android.webkit.WebView) bindings[9]
            );
        // Clears the binding tags on slots 0 to 7 once they are mapped. webView and
        // webViewLinkOpen were found by id and are left untouched.
        this.appbarlayout.setTag(null);
        this.buttonRetryLoadBimEnrollUrl.setTag(null);
        this.buttonRetryLoadWebView.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        // The FrameLayout in slot 4 has no public field; executeBindings drives its visibility
        // from showWebView.
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarWebView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the 0x80 bit so the first executeBindings runs every block, including the one-time
        // insets and translation calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. 0x80 alone is
                // enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from a setter, a LiveData change or invalidateAll,
            // means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An id this layout does not declare returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        if (BR.view == variableId) {
            setView((com.p97.walletui.bim.buydirect.BuyDirectFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.buydirect.BuyDirectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.walletui.bim.buydirect.BuyDirectFragment View) {
        // Only stores the fragment. No dirty bit, notification or rebind follows, because no
        // expression in executeBindings reads mView.
        this.mView = View;
    }

    public void setViewModel(@Nullable com.p97.walletui.bim.buydirect.BuyDirectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of all five LiveData masks, so the next pass re-reads and re-registers
            // every field from the new view model. With null, every registration is dropped and
            // every bound view becomes INVISIBLE.
            mDirtyFlags |= 0x40L;
        }
        // Lets property-change listeners see the new view model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1
        // loadingWebView, 2 showWebView, 3 showRetryLoadBimEnrollUrl, 4 showRetryLoadWebView. Any
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowRetryLoadBimEnrollUrl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowRetryLoadWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData update reports BR._all. The handler marks only its own bit and returns true
        // so that a rebind follows; other field ids are ignored. The four handlers below work the
        // same way with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingWebView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWebView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRetryLoadBimEnrollUrl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRetryLoadBimEnrollUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRetryLoadWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRetryLoadWebView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during binding then sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowRetryLoadBimEnrollUrlGetValue = null;
        java.lang.Boolean viewModelShowWebViewGetValue = null;
        java.lang.Boolean viewModelLoadingWebViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRetryLoadBimEnrollUrl = null;
        // mViewModel is read once, so every block in this pass uses the same view model. A
        // setViewModel call made meanwhile sets 0x40 again and triggers another pass.
        com.p97.walletui.bim.buydirect.BuyDirectViewModel viewModel = mViewModel;
        int viewModelLoadingVISIBLEViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelShowRetryLoadBimEnrollUrlVISIBLEViewVISIBLEViewINVISIBLE = 0;
        int viewModelLoadingWebViewVISIBLEViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingWebView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRetryLoadWebView1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowWebView1 = null;
        int viewModelShowWebViewVISIBLEViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelShowRetryLoadWebView1GetValue = null;
        int viewModelShowRetryLoadWebViewVISIBLEViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingSafeUnbox = false;
        boolean viewModelLoadingWebViewSafeUnbox = false;
        boolean viewModelShowWebViewSafeUnbox = false;
        boolean viewModelShowRetryLoadBimEnrollUrlSafeUnbox = false;
        boolean viewModelShowRetryLoadWebViewSafeUnbox = false;

        // 0xdf covers the five LiveData bits plus 0x40 and 0x80, so the whole block is skipped
        // when none of them is set.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each field block tests its own LiveData bit together with 0x40 and 0x80. If only
            // loading changed, dirtyFlags is 0x1: 0x1 & 0xc1 is nonzero but 0x1 & 0xc2 is zero, so
            // only progressBar is recomputed and set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points slot 0 at the current LiveData and drops any earlier one. With no
                    // view model the value is null and the slot stops observing.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null LiveData and a null value both leave viewModelLoadingGetValue null,
                    // and safeUnbox turns that into false. The indicator then becomes INVISIBLE,
                    // which hides it but keeps its layout space.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingVISIBLEViewVISIBLEViewINVISIBLE = viewModelLoadingSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingWebView
                        viewModelLoadingWebView = viewModel.getLoadingWebView();
                    }
                    // Slot 1 observes loadingWebView, and onChangeViewModelLoadingWebView sets bit
                    // 0x2 for it.
                    updateLiveDataRegistration(1, viewModelLoadingWebView);


                    if (viewModelLoadingWebView != null) {
                        // read viewModel.loadingWebView.getValue()
                        viewModelLoadingWebViewGetValue = viewModelLoadingWebView.getValue();
                    }


                    // read safeUnbox(viewModel.loadingWebView.getValue())
                    viewModelLoadingWebViewSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingWebViewGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelLoadingWebViewSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.loadingWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingWebViewVISIBLEViewVISIBLEViewINVISIBLE = viewModelLoadingWebViewSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWebView
                        viewModelShowWebView1 = viewModel.getShowWebView();
                    }
                    updateLiveDataRegistration(2, viewModelShowWebView1);


                    if (viewModelShowWebView1 != null) {
                        // read viewModel.showWebView.getValue()
                        viewModelShowWebViewGetValue = viewModelShowWebView1.getValue();
                    }


                    // read safeUnbox(viewModel.showWebView.getValue())
                    viewModelShowWebViewSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowWebViewGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowWebViewSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.showWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowWebViewVISIBLEViewVISIBLEViewINVISIBLE = viewModelShowWebViewSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRetryLoadBimEnrollUrl
                        viewModelShowRetryLoadBimEnrollUrl = viewModel.getShowRetryLoadBimEnrollUrl();
                    }
                    updateLiveDataRegistration(3, viewModelShowRetryLoadBimEnrollUrl);


                    if (viewModelShowRetryLoadBimEnrollUrl != null) {
                        // read viewModel.showRetryLoadBimEnrollUrl.getValue()
                        viewModelShowRetryLoadBimEnrollUrlGetValue = viewModelShowRetryLoadBimEnrollUrl.getValue();
                    }


                    // read safeUnbox(viewModel.showRetryLoadBimEnrollUrl.getValue())
                    viewModelShowRetryLoadBimEnrollUrlSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowRetryLoadBimEnrollUrlGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowRetryLoadBimEnrollUrlSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.showRetryLoadBimEnrollUrl.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowRetryLoadBimEnrollUrlVISIBLEViewVISIBLEViewINVISIBLE = viewModelShowRetryLoadBimEnrollUrlSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRetryLoadWebView
                        viewModelShowRetryLoadWebView1 = viewModel.getShowRetryLoadWebView();
                    }
                    updateLiveDataRegistration(4, viewModelShowRetryLoadWebView1);


                    if (viewModelShowRetryLoadWebView1 != null) {
                        // read viewModel.showRetryLoadWebView.getValue()
                        viewModelShowRetryLoadWebView1GetValue = viewModelShowRetryLoadWebView1.getValue();
                    }


                    // read safeUnbox(viewModel.showRetryLoadWebView.getValue())
                    viewModelShowRetryLoadWebViewSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowRetryLoadWebView1GetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowRetryLoadWebViewSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.showRetryLoadWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowRetryLoadWebViewVISIBLEViewVISIBLEViewINVISIBLE = viewModelShowRetryLoadWebViewSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Runs only when invalidateAll set 0x80, on the first pass and on any later full
        // invalidate. It never runs for a view-model or LiveData change alone, and the adapter
        // arguments are fixed literals.
        if ((dirtyFlags & 0x80L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetryLoadBimEnrollUrl, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetryLoadWebView, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        }
        // Each visibility write uses the same mask as the block that computed its value. A view
        // keeps its last visibility until its own LiveData, the view model or a full invalidate
        // changes.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.buttonRetryLoadBimEnrollUrl.setVisibility(viewModelShowRetryLoadBimEnrollUrlVISIBLEViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.buttonRetryLoadWebView.setVisibility(viewModelShowRetryLoadWebViewVISIBLEViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The slot-4 FrameLayout follows showWebView.
            this.mboundView4.setVisibility(viewModelShowWebViewVISIBLEViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingVISIBLEViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.progressBarWebView.setVisibility(viewModelLoadingWebViewVISIBLEViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.loadingWebView
        0x4L: viewModel.showWebView
        0x8L: viewModel.showRetryLoadBimEnrollUrl
        0x10L: viewModel.showRetryLoadWebView
        0x40L: viewModel
        0x80L: invalidateAll
    flag mapping end*/
}
