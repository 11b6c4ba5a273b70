/*
 * Binds the rewards card-exist layout's add and enroll buttons to the rewards fragment. The
 * constructor finds the tagged views by slot, creates two click listeners with source ids 1 and 2,
 * and invalidates everything so the first executeBindings attaches them. A click routes through
 * _internalCallbackOnClick, which reads mView when the click happens and calls addCard or
 * enrollCard on it. The view and viewModel setters only set dirty bits; no view property depends
 * on either variable.
 */
package com.p97.ui.loyalty.databinding;

import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentCheckRewardCardExistBindingImpl extends FragmentCheckRewardCardExistBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry is a view id and its slot in the bindings array. Slot 0 is the root, so the
        // four views take slots 1 to 4 and mapBindings allocates 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.btn_add_card, 3);
        sViewsWithIds.put(R.id.btn_enroll_card, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCheckRewardCardExistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCheckRewardCardExistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is registered, so onFieldChange has no
        // case to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's own tag, then tags the root with this binding so a later bind on that
        // view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is the only bit executeBindings tests, and plain
                // assignment drops any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 and 0x2, which no binding block
            // consumes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1 and requests a rebind that attaches nothing, since only 0x4 triggers
            // listener setup. The swap still works because clicks read mView at call time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a bit set at the same time is handled
        // either in this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistFragment view = mView;
        com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistViewModel viewModel = mViewModel;
        // Runs only on a full invalidation, such as after construction when flags are 0x4. A
        // setViewModel alone leaves 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAddCard.setOnClickListener(mCallback1);
            this.btnEnrollCard.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the add-card button and source 2 the enroll-card button. If mView is null
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistFragment view = mView;
                if (view != null) {
                    view.addCard();
                }
                break;
            }
            case 2: {
                com.p97.ui.loyalty.checkrewardscardexist.CheckRewardsCardExistFragment view = mView;
                if (view != null) {
                    view.enrollCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
