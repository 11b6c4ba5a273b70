package com.p97.uitransactions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;
import com.p97.uitransactions.history.filters.TransactionFiltersViewModel;

public class FragmentTransactionFiltersDialogBindingImpl extends FragmentTransactionFiltersDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    // Maps view ids to their slot in the bound views array, 16 to 20, after the slots used for
    // views without ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearlayout_content, 16);
    sViewsWithIds.put(R.id.nestedscrollview, 17);
    sViewsWithIds.put(R.id.chip_group_transaction_type, 18);
    sViewsWithIds.put(R.id.chip_group_date_range, 19);
    sViewsWithIds.put(R.id.snackbar_container, 20);
  }
  // views
  @NonNull
  private final ConstraintLayoutHolder mboundView13Holder = null;
}
