/*
 * Concrete binding for the loyalty card layout: it gathers the layout's twelve views into an
 * array, passes eleven of them to the parent constructor and keeps the root card itself. The
 * layout binds no expressions, so invalidateAll and executeBindings only set and clear the dirty
 * flag that hasPendingBindings reports.
 */
package com.p97.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.p97.components.R;

public class LoyaltyCardViewBindingImpl extends LoyaltyCardViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Every view besides the root is found by id, in slots 1 to 11; slot 0 is the root card, the
    // only view whose tag is cleared below.
    sViewsWithIds.put(R.id.cl_content, 1);
    sViewsWithIds.put(R.id.iv_loyalty_icon, 2);
    sViewsWithIds.put(R.id.ll_station_content, 3);
    sViewsWithIds.put(R.id.tv_loyalty_title, 4);
    sViewsWithIds.put(R.id.tv_loyalty_subtitle, 5);
    sViewsWithIds.put(R.id.tv_total_rewards_value, 6);
    sViewsWithIds.put(R.id.linear_progress_bar, 7);
    sViewsWithIds.put(R.id.tiers_progress_bar, 8);
    sViewsWithIds.put(R.id.tv_loyalty_min_value, 9);
    sViewsWithIds.put(R.id.tv_loyalty_current_value, 10);
    sViewsWithIds.put(R.id.tv_loyalty_max_value, 11);
  }
  @NonNull
  private final MaterialCardView mboundView0;

  private long mDirtyFlags = -1L;
  public LoyaltyCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size: slot 0 for the root plus the 11 id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LoyaltyCardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so slots are taken out of order, for example
    // linearProgressBar from slot 7 before llStationContent from slot 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (com.p97.components.SegmentedProgressBarView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 marks the binding as pending; requestRebind schedules executeBindings, which clears
      // it, so hasPendingBindings stays true until that pass runs.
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
  protected void executeBindings() {
    // nothing is bound in this layout, only the pending state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables; any id is accepted and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
