/*
 * Binds the check-premium-cards layout to its view model by observing the model's loading
 * LiveData. The app bar and the progress bar are shown while loading is true and set INVISIBLE
 * otherwise. Bits in mDirtyFlags record what changed: 0x1 a loading change, 0x4 a new view model,
 * 0x8 a full invalidate. Setters and change callbacks set bits and request a rebind, and
 * executeBindings later takes and clears the bits and refreshes only the views they touch. Loading
 * changes are only observed once a lifecycle owner is set on the binding.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.p97.authui.BR;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentP97idCheckPremiumCardsBindingImpl extends FragmentP97idCheckPremiumCardsBinding {

  /**
   * Both are null, so mapBindings finds all four views through their binding tags rather than
   * through view ids.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which still
   * marks everything for the first bind.
   */
  private long mDirtyFlags = -1L;

  public FragmentP97idCheckPremiumCardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 is the root CoordinatorLayout, and slots 1 to 3
    // are the app bar, the toolbar and the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentP97idCheckPremiumCardsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 gives the superclass one observer slot, which the loading LiveData uses at index 0.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Clears the binding tags that mapBindings relied on, now that the views are held as fields.
    this.appbarlayout.setTag(null);
    this.materialtoolbar.setTag(null);
    this.progressbar.setTag(null);
    this.resetPasswordContainer.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the one-time 0x8 setup and the initial loading visibility both
    // run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone passes both the 0xd and the 0x8 checks in
        // executeBindings.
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
    // Returns false for any id other than view and viewModel, so the caller learns the variable is
    // not part of this layout.
    if (BR.view == variableId) {
      setView((com.p97.authui.p97identity.laststep.CheckPremiumCardsFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.p97.authui.p97identity.laststep.CheckPremiumCardsFragment View) {
    // Stores the fragment without setting a dirty bit or requesting a rebind; executeBindings
    // never reads it.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: with no bits pending this leaves 0x4. Since 0x4 & 0xd is nonzero, visibility is
        // recomputed from the new model; since 0x4 & 0x8 is zero, the insets and toolbar calls are
        // not repeated.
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
    // LiveData changes arrive as BR._all; any other field id returns false, so no rebind follows.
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
      // Copies and clears the flags under the lock, so bits set elsewhere during this pass stay
      // pending for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel viewModel = mViewModel;
    int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
    java.lang.Boolean viewModelLoadingGetValue = null;
    boolean viewModelLoadingGetValueBoolean = false;

    if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
              // read viewModel.loading
              viewModelLoading = viewModel.getLoading();
            }
            // Also runs when viewModelLoading is null, so clearing or replacing the view model
            // changes what slot 0 observes.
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


        // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // A null view model, null LiveData or null value unboxes to false, so both views go INVISIBLE
    // and keep their layout space.
    if ((dirtyFlags & 0xdL) != 0) {
      this.appbarlayout.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
      this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Runs only on the 0x8 bit, that is after construction or a later invalidateAll, never on a
      // loading or view model change alone.
      InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
      InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true, false, true, true, false, false, false, true);
    }
  }
}
