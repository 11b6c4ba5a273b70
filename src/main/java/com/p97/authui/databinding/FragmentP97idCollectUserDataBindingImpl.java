/*
 * Binds the collect-user-data layout to its view model through the model's loading LiveData: while
 * loading is true, the progress bar is visible and the next button is disabled. Bits in
 * mDirtyFlags mark 0x1 for a loading change, 0x4 for a new view model and 0x8 for a full
 * invalidate. Setters and the change callback set bits and request a rebind. executeBindings then
 * consumes the bits, refreshes the loading-driven views for any of 0xd, and applies the one-time
 * translate and insets calls only for 0x8.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.p97.authui.BR;
import com.p97.authui.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentP97idCollectUserDataBindingImpl extends FragmentP97idCollectUserDataBinding {

  /**
   * No included layouts, so every view is found in this layout's own tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are located by id: appbarlayout, container and
   * linearlayout_fields take slots 5, 6 and 7, after the five tagged views in 0 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appbarlayout, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.linearlayout_fields, 7);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Starts with all bits set until invalidateAll in the constructor replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentP97idCollectUserDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots in total: five views carry binding tags and three are found through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentP97idCollectUserDataBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[5]
        , (Button) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
        );
    // Only the tagged views have their tags cleared here; the three id-located views never carried
    // binding tags.
    this.buttonNext.setTag(null);
    this.materialtoolbar.setTag(null);
    // The root CoordinatorLayout and the ConstraintLayout have no public fields, yet they receive
    // insets in executeBindings, so they are kept privately.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.progressbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8, which passes both checks in executeBindings, so a full invalidate refreshes
        // the loading state and reapplies the setup calls.
        mDirtyFlags = 8L;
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
    // Unknown variable ids leave variableSet false, so the binding reports that it did not accept
    // the value.
    if (BR.view == variableId) {
      setView((com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment View) {
    // Only stores the fragment; no dirty bit is set, and nothing in executeBindings reads it.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Marks only 0x4, so a new view model refreshes the button and progress bar but skips the
        // 0x8 setup block.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Any field id other than BR._all is ignored and returns false, so no rebind is requested for
    // it.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a change that arrives mid-bind sets
      // fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel viewModel = mViewModel;
    boolean viewModelLoadingGetValueBoolean = false;
    boolean viewModelLoadingGetValueBooleanViewModelLoadingGetValueBooleanFalseBoolean0 = false;
    int viewModelLoadingGetValueBooleanViewModelLoadingGetValueBooleanFalseViewINVISIBLEViewVISIBLE = 0;

    if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
              // read viewModel.loading
              viewModelLoading = viewModel.getLoading();
            }
            // Called with null too, so when there is no view model the previous LiveData in slot 0
            // stops feeding onFieldChange.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
              // read viewModel.loading.getValue()
              viewModelLoadingGetValue = viewModelLoading.getValue();
            }


            // read safeUnbox(viewModel.loading.getValue())
            viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelLoadingGetValueBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read !(viewModel.loading.getValue())
        viewModelLoadingGetValueBooleanViewModelLoadingGetValueBooleanFalseBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingGetValueBoolean);
        // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        viewModelLoadingGetValueBooleanViewModelLoadingGetValueBooleanFalseViewINVISIBLEViewVISIBLE = ((viewModelLoadingGetValueBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // Example: if loading is true, the button is disabled and the progress bar is VISIBLE; if
    // loading is false or null, the button is enabled and the progress bar is INVISIBLE. Despite
    // its name, the visibility variable holds VISIBLE when loading is true.
    if ((dirtyFlags & 0xdL) != 0) {

      this.buttonNext.setEnabled(viewModelLoadingGetValueBooleanViewModelLoadingGetValueBooleanFalseBoolean0);
      this.progressbar.setVisibility(viewModelLoadingGetValueBooleanViewModelLoadingGetValueBooleanFalseViewINVISIBLEViewVISIBLE);
    }
    // Runs only when 0x8 is set, so the translate and insets calls happen once per full
    // invalidate, not on each loading change.
    if ((dirtyFlags & 0x8L) != 0) {

      com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
      InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
      InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
    }
  }
}
