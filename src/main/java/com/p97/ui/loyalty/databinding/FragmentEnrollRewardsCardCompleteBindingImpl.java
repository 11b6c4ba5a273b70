/*
 * Maps the completion layout's inflated views into the parent fields. When a pass sees bit 0x2, it
 * applies window-inset handling to the app bar and the root, and runs the translate adapter on the
 * button and the toolbar. The loyalty card id can be set through setVariable or setLoyaltyCardId,
 * but it is only stored: no dirty bit is set for it and executeBindings never reads it, so
 * changing it leaves the views as they are. invalidateAll and executeBindings share mDirtyFlags
 * under a lock on this instance.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardCompleteBindingImpl extends FragmentEnrollRewardsCardCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id take slots 4 to 6. Slots 0 to 3 hold the root and three tagged views,
    // which gives the 7 slots requested from mapBindings.
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.textview_message, 5);
    sViewsWithIds.put(R.id.snackbar_container, 6);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentEnrollRewardsCardCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentEnrollRewardsCardCompleteBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (MaterialButton) bindings[3]
        , (NestedScrollView) bindings[4]
        , (MaterialToolbar) bindings[2]
        , (FrameLayout) bindings[6]
        , (MaterialTextView) bindings[5]
        );
    // These are the tagged views from slots 0 to 3; their mapping tags are cleared once they have
    // been found.
    this.appbarlayout.setTag(null);
    this.btnNext.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This class tests only 0x2. The field's all-ones starting value already contains that
        // bit, so the first pass runs the adapters either way.
        mDirtyFlags = 0x2L;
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
    // The value is cast to String, so a non-String object passed with this id throws
    // ClassCastException.
    if (BR.loyaltyCardId == variableId) {
      setLoyaltyCardId((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoyaltyCardId(@Nullable String LoyaltyCardId) {
    // Only the field changes: no dirty bit is set and no rebind is requested, so getLoyaltyCardId
    // returns the new value while the views stay as they are.
    this.mLoyaltyCardId = LoyaltyCardId;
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
    // The adapters run only on a pass that sees bit 0x2, which after construction is set only by
    // invalidateAll here, so a rebind requested any other way skips them.
    if ((dirtyFlags & 0x2L) != 0) {

        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
