/*
 * Concrete binding for the second forgot-password step, where mDirtyFlags bits mark the answer
 * error flow (0x1), the loading LiveData (0x2), a new view model (0x4) and a full refresh (0x8).
 * setViewModel and invalidateAll set bits and request a rebind, and observed changes arrive
 * through onFieldChange. executeBindings snapshots and clears the bits under the lock and then
 * refreshes four groups by mask: the answer error, the progress bar, the security question text
 * and the translated labels. The question text is read from the view model but never observed.
 */
package com.p97.ui.fis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MutableLiveData;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;
import com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentFisForgotPasswordStep2BindingImpl extends FragmentFisForgotPasswordStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container and answer edit text have no binding expression, so they are located by id
        // into slots 7 and 8.
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputAnswer, 8);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;

    /**
     * All ones until invalidateAll in the constructor sets it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFisForgotPasswordStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentFisForgotPasswordStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the answer error flow and 1 for the loading LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 9 is the question text view, which has no public field and so is kept here.
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.inputLayoutAnswer.setTag(null);
        this.progressbar.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            // Any value of another type throws ClassCastException.
            setViewModel((com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches all of 0xd, 0xe and 0xc, so a new view model refreshes the error,
            // loading and question views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                // Field 0 sets 0x1 and field 1 sets 0x2; an answer error emission sets 0x1, which
                // matches 0xd only, so only the error text is redrawn.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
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
        com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            MutableStateFlow<String> answerError = viewModel != null ? viewModel.getAnswerError() : null;
            // Registers the flow as local field 0 so that new values reach onFieldChange; passing
            // null drops the earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, answerError);
            FisBindingAdaptersKt.setInputError(this.inputLayoutAnswer, answerError != null ? answerError.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(1, viewModelLoading);
            // A null view model or unset LiveData unboxes to false, hiding the progress bar.
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // INVISIBLE keeps the bar's space, so the layout does not shift when loading toggles.
            this.progressbar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }
        // Mask 0xc covers only a new view model (0x4) or a full refresh (0x8); the question is not
        // observed, so a later change to it shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            com.p97.fis.data.network.response.FisSecurityQuestion question = viewModel != null ? viewModel.getQuestion() : null;
            // A null view model or question sets null text on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, question != null ? question.getQuestion() : null);
        }
        // Translation is applied only on a full refresh, including the first bind.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.translate(this.mboundView3, true);
            BindingAdaptersKt.translate(this.inputLayoutAnswer, true);
            BindingAdaptersKt.translate(this.btnNext, true);
        }
    }
}
