/*
 * Keeps a form of two security-question selectors, two answer fields, a progress bar and a next
 * button in step with an EnrollRewardsCardStep5ViewModel. Each of the view model's eight LiveData
 * properties owns one bit in mDirtyFlags. A change notice sets that bit through onFieldChange, and
 * executeBindings later takes and clears the whole bit set, re-reads only the properties whose
 * bits are set, and writes the results into views. Text typed into the answer fields flows back
 * into the view model through two inverse listeners. Clicks are routed by a small id through
 * _internalCallbackOnClick to view-model methods. Until a view model is set, a pass binds null
 * values and clicks do nothing.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.loyalty.data.network.response.KrsSecurityQuestion;
import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.EditTextBindingAdapterKt;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5ViewModel;
import com.p97.ui.loyalty.generated.callback.OnClickListener;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor can
 * call back into this object with an integer id, and one switch handles all clicks.
 */
public class FragmentEnrollRewardsCardStep5BindingImpl extends FragmentEnrollRewardsCardStep5Binding implements OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get the fixed slots 17 to 20 in the
        // bindings array, which the private constructor then casts; for example, slot 17 becomes
        // the NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.iv_question_1_arrow, 18);
        sViewsWithIds.put(R.id.iv_question_2_arrow, 19);
        sViewsWithIds.put(R.id.snackbar_container, 20);
    }


    /**
     * Inverse half of the two-way binding on the first answer field. The text watcher installed in
     * the setup block of executeBindings fires it, and it copies the field's current text into
     * viewModel.answer1Input. With no view model, or a null LiveData from it, the typed text is
     * dropped.
     */
    private InverseBindingListener inputAnswer1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String inputAnswer1Value = TextViewBindingAdapter.getTextString(inputAnswer1);

            // Reads the outer field on each change, so text goes to whichever view model is
            // current, not the one present when this listener was created.
            EnrollRewardsCardStep5ViewModel viewModel = FragmentEnrollRewardsCardStep5BindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAnswer1Input = viewModel.getAnswer1Input();
                if (viewModelAnswer1Input != null) {

                    // This write reaches the observer in slot 2, which sets bit 0x4, and the next
                    // pass writes the same text back into the field;
                    // TextViewBindingAdapter.setText returns early when the text is unchanged,
                    // which keeps the round trip from looping.
                    viewModelAnswer1Input.setValue(inputAnswer1Value);
                }
            }
        }
    };
    /**
     * Same as the first answer listener, but for inputAnswer2 and viewModel.answer2Input, whose
     * change sets bit 0x80 through slot 7.
     */
    private InverseBindingListener inputAnswer2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String inputAnswer2Value = TextViewBindingAdapter.getTextString(inputAnswer2);

            EnrollRewardsCardStep5ViewModel viewModel = FragmentEnrollRewardsCardStep5BindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAnswer2Input = viewModel.getAnswer2Input();
                if (viewModelAnswer2Input != null) {

                    viewModelAnswer2Input.setValue(inputAnswer2Value);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.answer1InputError
        flag 1 (0x2L): viewModel.answer2InputError
        flag 2 (0x4L): viewModel.answer1Input
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.nextButtonEnabled
        flag 5 (0x20L): viewModel.question2Input
        flag 6 (0x40L): viewModel.question1Input
        flag 7 (0x80L): viewModel.answer2Input
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 12 (0x1000L): viewModel.nextButtonEnabled.getValue() is false
        flag 13 (0x2000L): viewModel.nextButtonEnabled.getValue() is true
    flag mapping end*/
    private final CoordinatorLayout mboundView0;
    /**
     * Bound views with no field in the base binding: slot 0 is the root, slots 4 and 10 are the
     * rows whose clicks call selectQuestion1 and selectQuestion2, and slots 3 and 9 are text views
     * that only receive the translate adapter.
     */
    private final RelativeLayout mboundView10;
    private final MaterialTextView mboundView3;
    private final RelativeLayout mboundView4;
    private final MaterialTextView mboundView9;
    /**
     * The field numbers do not match the ids the listeners carry: mCallback5 sends 3 (next
     * button), mCallback4 sends 2 (row in slot 10) and mCallback3 sends 1 (row in slot 4).
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view once and fills a 21-slot array, one slot per bound or
     * id-carrying view, which the private constructor unpacks.
     */
    public FragmentEnrollRewardsCardStep5BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentEnrollRewardsCardStep5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching ids 0 to 7 in onFieldChange and
        // in the updateLiveDataRegistration calls; the casts fix which array slot feeds each
        // base-class view field.
        super(bindingComponent, root, 8, (AppBarLayout) bindings[1]
                , (Button) bindings[15]
                , (NestedScrollView) bindings[17]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[14]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[13]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (MaterialToolbar) bindings[2]
                , (LinearProgressIndicator) bindings[16]
                , (FrameLayout) bindings[20]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputAnswer1.setTag(null);
        this.inputAnswer2.setTag(null);
        this.inputLayoutAnswer1.setTag(null);
        this.inputLayoutAnswer2.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.tvQuestion1.setTag(null);
        this.tvQuestion2.setTag(null);
        this.tvSelectQuestion1.setTag(null);
        this.tvSelectQuestion2.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Must come last, after every view and listener is set, because it sets the invalidate-all
        // bit and requests the first pass, which installs those listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x200. Every mask tested in executeBindings includes
     * 0x200, so the next pass re-reads all eight properties and also runs the one-time setup
     * block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been noted but executeBindings has not yet
     * consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. For any other id it changes nothing and returns false so the
     * caller knows this layout has no such variable; an object of the wrong type for viewModel
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EnrollRewardsCardStep5ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100, which each property mask such as 0x301 or 0x380 includes, so the next pass
     * fetches every LiveData from the new view model and moves the observers over to it.
     */
    @Override
    public void setViewModel(EnrollRewardsCardStep5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so these case numbers must
     * stay in step with those calls and with the flag map. An unknown id returns false and causes
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnswer1InputError((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelAnswer2InputError((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelAnswer1Input((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelNextButtonEnabled((MediatorLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelQuestion2Input((MutableLiveData<KrsSecurityQuestion>) object, fieldId);
            case 6:
                return onChangeViewModelQuestion1Input((MutableLiveData<KrsSecurityQuestion>) object, fieldId);
            case 7:
                return onChangeViewModelAnswer2Input((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAnswer1InputError(MutableLiveData<String> ViewModelAnswer1InputError, int fieldId) {
        // LiveData changes arrive with BR._all; only then is the bit set and true returned, and
        // true makes the base class schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the answer-1 error handler, with its own bit; each handler's bit must match the
     * masks tested in executeBindings, or its change would schedule a pass that updates nothing.
     */
    private boolean onChangeViewModelAnswer2InputError(MutableLiveData<String> ViewModelAnswer2InputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer1Input(MutableLiveData<String> ViewModelAnswer1Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds three results in the next pass: the progress bar, the enabled state of both
     * selector rows, and, together with nextButtonEnabled, the next button.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 changes only the next button, but its mask 0x318 also holds the loading bit because
     * the button's state depends on both values.
     */
    private boolean onChangeViewModelNextButtonEnabled(MediatorLiveData<Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion2Input(MutableLiveData<KrsSecurityQuestion> ViewModelQuestion2Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion1Input(MutableLiveData<KrsSecurityQuestion> ViewModelQuestion1Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer2Input(MutableLiveData<String> ViewModelAnswer2Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * First phase computes values only for properties whose bits are set; second phase writes them
     * into views. A property read here is also re-registered, so its observer follows the LiveData
     * object the current view model returns.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a change that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies mViewModel once so every step of this pass works with the same instance.
        EnrollRewardsCardStep5ViewModel viewModel = mViewModel;
        String viewModelAnswer1InputErrorGetValue = null;
        KrsSecurityQuestion viewModelQuestion2InputGetValue = null;
        String viewModelAnswer2InputErrorGetValue = null;
        String viewModelQuestion1InputGetQuestion = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        boolean viewModelQuestion2InputGetValueJavaLangObjectNull = false;
        boolean viewModelQuestion1InputGetValueJavaLangObjectNull = false;
        boolean viewModelLoadingGetValueBooleanFalseViewModelNextButtonEnabledGetValue = false;
        String viewModelQuestion2InputGetQuestion = null;
        int viewModelQuestion2InputGetValueViewVISIBLEViewGONE = 0;
        int viewModelQuestion2InputGetValueViewGONEViewVISIBLE = 0;
        int viewModelQuestion1InputGetValueViewVISIBLEViewGONE = 0;
        int viewModelQuestion1InputGetValueViewGONEViewVISIBLE = 0;
        boolean viewModelNextButtonEnabledGetValue = false;
        MutableLiveData<KrsSecurityQuestion> viewModelQuestion2Input = null;
        int viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        MutableLiveData<String> viewModelAnswer2Input = null;
        boolean viewModelLoadingGetValue = false;
        boolean notViewModelLoadingGetValue = false;
        boolean selectQuestionEnabled = false;
        MutableLiveData<KrsSecurityQuestion> viewModelQuestion1Input = null;
        Boolean viewModelLoadingGetValue1 = null;
        MutableLiveData<String> viewModelAnswer1InputError = null;
        String viewModelAnswer2InputGetValue = null;
        MutableLiveData<String> viewModelAnswer2InputError = null;
        KrsSecurityQuestion viewModelQuestion1InputGetValue = null;
        MediatorLiveData<Boolean> viewModelNextButtonEnabled = null;
        MutableLiveData<String> viewModelAnswer1Input = null;
        String viewModelAnswer1InputGetValue = null;

        // 0x3ff spans bits 0 to 9 and guards all reading work; each inner block tests one property
        // bit plus 0x300 (viewModel changed or invalidate all). Example: a new answer1InputError
        // value sets only 0x1, so only the 0x301 block runs.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer1InputError
                        viewModelAnswer1InputError = viewModel.getAnswer1InputError();
                    }
                    // Registering null clears the observer in slot 0, so a missing LiveData leaves
                    // the error text null instead of failing.
                    updateLiveDataRegistration(0, viewModelAnswer1InputError);


                    if (viewModelAnswer1InputError != null) {
                        // read viewModel.answer1InputError.getValue()
                        viewModelAnswer1InputErrorGetValue = viewModelAnswer1InputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer2InputError
                        viewModelAnswer2InputError = viewModel.getAnswer2InputError();
                    }
                    updateLiveDataRegistration(1, viewModelAnswer2InputError);


                    if (viewModelAnswer2InputError != null) {
                        // read viewModel.answer2InputError.getValue()
                        viewModelAnswer2InputErrorGetValue = viewModelAnswer2InputError.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer1Input
                        viewModelAnswer1Input = viewModel.getAnswer1Input();
                    }
                    updateLiveDataRegistration(2, viewModelAnswer1Input);


                    if (viewModelAnswer1Input != null) {
                        // read viewModel.answer1Input.getValue()
                        viewModelAnswer1InputGetValue = viewModelAnswer1Input.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue1 = viewModelLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing loading LiveData, or
                    // one with no value, counts as not loading: progress bar INVISIBLE and both
                    // selector rows enabled.
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read !viewModel.loading.getValue()
                    notViewModelLoadingGetValue = !viewModelLoadingGetValue;
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                    // selectQuestionEnabled is simply the negation of loading, so both rows stay
                    // disabled for as long as loading is true.
                    selectQuestionEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notViewModelLoadingGetValue));
            }

            // Runs on either the loading or the next-enabled bit; when the LiveData or its value
            // is null, viewModelNextButtonEnabledGetValue stays false and the button ends up
            // disabled.
            if ((dirtyFlags & 0x318L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelNextButtonEnabled);


                    // read viewModel.nextButtonEnabled.getValue()
                    viewModelNextButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelNextButtonEnabled != null ? viewModelNextButtonEnabled.getValue() : null);
                if((dirtyFlags & 0x318L) != 0) {
                    if(viewModelNextButtonEnabledGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            // question2Input drives three views: tvQuestion2 shows getQuestion() and is VISIBLE
            // once a question is set, while tvSelectQuestion2 takes the opposite visibility. With
            // no question, tvQuestion2 is GONE and its text is set to null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question2Input
                        viewModelQuestion2Input = viewModel.getQuestion2Input();
                    }
                    updateLiveDataRegistration(5, viewModelQuestion2Input);


                    if (viewModelQuestion2Input != null) {
                        // read viewModel.question2Input.getValue()
                        viewModelQuestion2InputGetValue = viewModelQuestion2Input.getValue();
                    }


                    if (viewModelQuestion2InputGetValue != null) {
                        // read viewModel.question2Input.getValue().getQuestion()
                        viewModelQuestion2InputGetQuestion = viewModelQuestion2InputGetValue.getQuestion();
                    }


                    // read viewModel.question2Input.getValue() != null
                    viewModelQuestion2InputGetValueJavaLangObjectNull = (viewModelQuestion2InputGetValue) != (null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelQuestion2InputGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.question2Input.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelQuestion2InputGetValueViewVISIBLEViewGONE = ((viewModelQuestion2InputGetValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.question2Input.getValue() != null ? View.GONE : View.VISIBLE
                    viewModelQuestion2InputGetValueViewGONEViewVISIBLE = ((viewModelQuestion2InputGetValueJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }
            // Mirrors the question 2 block for tvQuestion1 and tvSelectQuestion1; in each pass
            // exactly one of the pair is VISIBLE and the other GONE.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question1Input
                        viewModelQuestion1Input = viewModel.getQuestion1Input();
                    }
                    updateLiveDataRegistration(6, viewModelQuestion1Input);


                    if (viewModelQuestion1Input != null) {
                        // read viewModel.question1Input.getValue()
                        viewModelQuestion1InputGetValue = viewModelQuestion1Input.getValue();
                    }


                    if (viewModelQuestion1InputGetValue != null) {
                        // read viewModel.question1Input.getValue().getQuestion()
                        viewModelQuestion1InputGetQuestion = viewModelQuestion1InputGetValue.getQuestion();
                    }


                    // read viewModel.question1Input.getValue() != null
                    viewModelQuestion1InputGetValueJavaLangObjectNull = (viewModelQuestion1InputGetValue) != (null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelQuestion1InputGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.question1Input.getValue() != null ? View.GONE : View.VISIBLE
                    viewModelQuestion1InputGetValueViewGONEViewVISIBLE = ((viewModelQuestion1InputGetValueJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.question1Input.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelQuestion1InputGetValueViewVISIBLEViewGONE = ((viewModelQuestion1InputGetValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Only reads the second answer; the text is written in the 0x380 block, and the
            // watcher for this field is installed in the setup block.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer2Input
                        viewModelAnswer2Input = viewModel.getAnswer2Input();
                    }
                    updateLiveDataRegistration(7, viewModelAnswer2Input);


                    if (viewModelAnswer2Input != null) {
                        // read viewModel.answer2Input.getValue()
                        viewModelAnswer2InputGetValue = viewModelAnswer2Input.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached when nextButtonEnabled's value is true. Example: only 0x10 is set and
                // the value is true; the 0x308 block was skipped, so without this read
                // notViewModelLoadingGetValue would keep its default false and the button would
                // stay disabled. If the view model is null, the LiveData from the earlier block,
                // or its earlier value, is used.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : viewModelLoadingGetValue1);
            notViewModelLoadingGetValue = !viewModelLoadingGetValue;
            if((dirtyFlags & 0x308L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x318L) != 0) {
            // read viewModel.nextButtonEnabled.getValue() ? !viewModel.loading.getValue() : false
            viewModelLoadingGetValueBooleanFalseViewModelNextButtonEnabledGetValue = viewModelNextButtonEnabledGetValue ? notViewModelLoadingGetValue : false;
        }

        // Runs only on invalidate all, that is, the first pass after construction or after an
        // invalidateAll call. It installs click listeners, text watchers, inset handling and the
        // translate adapter, none of which depend on view-model values.
        if ((dirtyFlags & 0x200L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // Click listeners are attached only once here; later passes change enabled state,
            // which is how loading blocks clicks on the rows and the button.
            this.btnNext.setOnClickListener(mCallback5);
            BindingAdaptersKt.translate(this.btnNext, true);
            // Only the inverse-change callback is passed; the before, on and after hooks are null,
            // so the watcher just forwards each text change to the view model.
            TextViewBindingAdapter.setTextWatcher(this.inputAnswer1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputAnswer1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputAnswer2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputAnswer2androidTextAttrChanged);
            BindingAdaptersKt.translate(this.inputLayoutAnswer1, true);
            BindingAdaptersKt.translate(this.inputLayoutAnswer2, true);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            this.mboundView10.setOnClickListener(mCallback4);
            BindingAdaptersKt.translate(this.mboundView3, true);
            this.mboundView4.setOnClickListener(mCallback3);
            BindingAdaptersKt.translate(this.mboundView9, true);
            BindingAdaptersKt.translate(this.tvQuestion1, true);
            BindingAdaptersKt.translate(this.tvQuestion2, true);
            BindingAdaptersKt.translate(this.tvSelectQuestion1, true);
            BindingAdaptersKt.translate(this.tvSelectQuestion2, true);
        }
        // The button is enabled only when nextButtonEnabled is true and loading is false.
        // Examples: true and true gives disabled; true and null gives enabled, since a null
        // loading value unboxes to false.
        if ((dirtyFlags & 0x318L) != 0) {

            this.btnNext.setEnabled(viewModelLoadingGetValueBooleanFalseViewModelNextButtonEnabledGetValue);
        }
        // Writes the view model's answer into the field; with the inverse listener this forms the
        // two-way binding, and the adapter skips a write when the text already matches.
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.inputAnswer1, viewModelAnswer1InputGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.inputAnswer2, viewModelAnswer2InputGetValue);
        }
        // The error value, or null when the LiveData or its value is missing, goes to the layout
        // around answer 1 on each change of bit 0x1 or 0x300.
        if ((dirtyFlags & 0x301L) != 0) {

            EditTextBindingAdapterKt.setInputError(this.inputLayoutAnswer1, viewModelAnswer1InputErrorGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            EditTextBindingAdapterKt.setInputError(this.inputLayoutAnswer2, viewModelAnswer2InputErrorGetValue);
        }
        // The progress bar uses INVISIBLE rather than GONE when idle, so it keeps its place in the
        // layout and showing it does not shift other views.
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView10.setEnabled(selectQuestionEnabled);
            this.mboundView4.setEnabled(selectQuestionEnabled);
            this.progressBar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        // Text and visibility are set together from the same read, so the shown question and the
        // select prompt never disagree within one pass.
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvQuestion1, viewModelQuestion1InputGetQuestion);
            this.tvQuestion1.setVisibility(viewModelQuestion1InputGetValueViewVISIBLEViewGONE);
            this.tvSelectQuestion1.setVisibility(viewModelQuestion1InputGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.tvQuestion2, viewModelQuestion2InputGetQuestion);
            this.tvQuestion2.setVisibility(viewModelQuestion2InputGetValueViewVISIBLEViewGONE);
            this.tvSelectQuestion2.setVisibility(viewModelQuestion2InputGetValueViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches on the id a click listener carries. Each case copies mViewModel into a local
        // and does nothing when it is null, so a click before setViewModel is ignored.
        switch(sourceId) {
            // Id 3 comes from the next button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                EnrollRewardsCardStep5ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitData();
                }
                break;
            }
            // Id 2 comes from the row in slot 10.
            case 2: {
                // localize variables for thread safety
                // viewModel
                EnrollRewardsCardStep5ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectQuestion2();
                }
                break;
            }
            // Id 1 comes from the row in slot 4.
            case 1: {
                // localize variables for thread safety
                // viewModel
                EnrollRewardsCardStep5ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectQuestion1();
                }
                break;
            }
        }
    }
}
