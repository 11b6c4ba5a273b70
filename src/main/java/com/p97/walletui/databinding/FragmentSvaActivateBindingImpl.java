/*
 * Binds fragment_sva_activate, which has no variables and no observed fields, so its only work is
 * one pass that applies the inset and translation adapters. The constructor sets the full-rebind
 * bit and executeBindings consumes it once. Later passes find no bits set and change nothing
 * unless invalidateAll sets the bit again.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.walletui.R;

public class FragmentSvaActivateBindingImpl extends FragmentSvaActivateBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views without binding expressions are found by id into slots 6 to 9; slots 0 to 5 come from
    // binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.nestedscrollview, 8);
    sViewsWithIds.put(R.id.action_negative_button, 9);
  }
  /**
   * Slot 0, the root ConstraintLayout, has no field in the base class, so it is kept here for the
   * insets adapter.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSvaActivateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, indexes 0 to 9, are filled in one walk of the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSvaActivateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because the layout observes nothing.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.actionPositiveButton.setTag(null);
    this.appbarlayout.setTag(null);
    this.descriptionView.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1, the full-rebind bit, is the only flag this binding uses.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field slots exist, so every change report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only the full-rebind bit leads to work; once it is cleared, a pass returns without touching
    // any view.
    if ((dirtyFlags & 0x1L) != 0) {

        com.p97.i18n.BindingAdaptersKt.translate(this.actionPositiveButton, true);
        InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.descriptionView, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        // Insets go on the root ConstraintLayout, not on the CoordinatorLayout field named
        // container.
        InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.titleView, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: full rebind
  */
}
