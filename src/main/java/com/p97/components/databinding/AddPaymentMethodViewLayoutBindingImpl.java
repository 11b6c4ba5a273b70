/*
 * Concrete binding for the add-payment-method layout: it gathers the layout's views into an
 * eight-slot array and hands them to the parent constructor. On each pending rebind it runs the
 * i18n translate adapter on the three text views. It has no variables or observed fields, and bit
 * 0 is the only dirty flag tested.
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

public class AddPaymentMethodViewLayoutBindingImpl extends AddPaymentMethodViewLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 7 are found by id; slots 0 to 3, the root and the three text views, are filled
    // from their tags, which is why those four get setTag(null) below.
    sViewsWithIds.put(R.id.cl_content, 4);
    sViewsWithIds.put(R.id.iv_reward_icon, 5);
    sViewsWithIds.put(R.id.ll_reward_container, 6);
    sViewsWithIds.put(R.id.md_action_divider, 7);
  }
  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending from construction; invalidateAll
   * then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public AddPaymentMethodViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AddPaymentMethodViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.divider.MaterialDivider) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAction.setTag(null);
    this.tvRewardBalance.setTag(null);
    this.tvRewardDescription.setTag(null);
    // Stores this binding on the root so later lookups of the root find it; invalidateAll then
    // schedules the first pass of executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change racing with this pass is kept for
      // the next one; translate runs only when bit 0 was set.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        com.p97.i18n.BindingAdaptersKt.translate(this.tvAction, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.tvRewardBalance, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.tvRewardDescription, true);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
