/*
 * Implements the map binding by finding the root FrameLayout and the stations container once in
 * the constructor. It records variable changes in a lock-guarded bit mask. The two setters store
 * their value, set a bit, notify listeners and schedule a rebind. Because the layout binds no
 * expressions, executeBindings only resets the mask, and hasPendingBindings reports whether that
 * reset is still due.
 */
package com.p97.mfp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.mfp.BR;
import com.p97.mfp.R;

/**
 * Binds fragment_map: the stations container is looked up by id.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of a view that has no binding expression to its slot; slot 1 becomes
        // bindings[1], and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stationsFragment, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the array that mapBindings fills while walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root as a bound view; setRootTag then stores this binding
        // on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; 0x1 and 0x2 belong to view and viewModel.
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
        // An id other than BR.view or BR.viewModel leaves variableSet false; a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((com.p97.mfp.ui.map.MapFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.mfp.ui.map.MapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.mfp.ui.map.MapFragment View) {
        this.mView = View;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.p97.mfp.ui.map.MapFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with bit 0x1 already set by setView, this gives 0x3, and one pass clears
            // both bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the variables, so clearing the mask is all the rebind does.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4 right after.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
