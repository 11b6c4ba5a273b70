/*
 * Binds a reward progress row by mapping the view tree into eight slots: slot 0 is the root
 * LinearLayout and slots 1 to 7 are the ids in sViewsWithIds. When a reward is set,
 * executeBindings writes its title, description and requirement into three TextViews and its
 * progress percentage into the ProgressBar. The offer-type image and the divider container are
 * never written. Dirty bit 0x1 marks a new reward and 0x2 a full invalidation, and both lead to
 * the same writes.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemRewardProgressItemBindingImpl extends ItemRewardProgressItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_offer_type, 1);
        sViewsWithIds.put(R.id.tv_offer_title, 2);
        sViewsWithIds.put(R.id.tv_offer_description, 3);
        sViewsWithIds.put(R.id.tv_requirement, 4);
        sViewsWithIds.put(R.id.pb_progress, 5);
        sViewsWithIds.put(R.id.divider_container, 6);
        // The divider id takes slot 7 but is not passed to the parent, so it has no public field;
        // the array still needs slot 7.
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ItemRewardProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRewardProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed here as container and kept below as mboundView0, so both refer to the
        // same root view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.reward == variableId) {
            setReward((com.p97.ui.loyalty.model.RewardClubsUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable com.p97.ui.loyalty.model.RewardClubsUIModel Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reward);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside a RewardClubsUIModel are not observed;
        // only a new setReward call marks the row dirty.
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
        com.p97.ui.loyalty.model.RewardClubsUIModel reward = mReward;
        if ((dirtyFlags & 0x3L) != 0) {
            // When reward is null no view is written, so the views keep what they showed before.
            // Example: setReward(m) sets the flags to 0x1, 0x1 & 0x3 is nonzero, and the four
            // setters run. ProgressBar.setProgress clamps the percentage into the bar's range.
            if (reward != null) { this.tvOfferTitle.setText(reward.getOfferTitle()); this.tvOfferDescription.setText(reward.getOfferDescription()); this.tvRequirement.setText(reward.getRequirementText()); this.pbProgress.setProgress(reward.getProgressPercentage()); }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
