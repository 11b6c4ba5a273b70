/*
 * Shows transaction-history filters as chips inside a bottom sheet that fills a full-screen
 * dialog. Each chip click passes that chip's type and new checked state to the view model, which
 * hands it to the repository. The repository's current selections come back through LiveData and
 * reset every chip in the group, so the screen always mirrors the repository rather than the
 * chips' own toggling. Dragging the sheet fades the app bar, and hiding it dismisses the dialog.
 * Close, done and background taps also dismiss, while reset asks the repository to clear its
 * filters.
 */
package com.p97.uitransactions.history.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p97.transactions.data.DateRangeType
import com.p97.transactions.data.TransactionType
import com.p97.ui.base.dialog.BaseDialogFragment
import com.p97.uitransactions.R
import com.p97.uitransactions.databinding.FragmentTransactionFiltersDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionFiltersDialogFragment : BaseDialogFragment() {
    private val viewModel: TransactionFiltersViewModel by viewModel()
    private lateinit var binding: FragmentTransactionFiltersDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-frame full-screen style, together with the MATCH_PARENT window size set in
        // onStart, lets the root view cover the whole screen behind the sheet.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // The window size is set each time the dialog starts, once its window exists, so the
        // dialog fills the screen instead of wrapping its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionFiltersDialogBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout bound to the view model
        // would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With hideable on and collapsed skipped, dragging the sheet down moves it from expanded
        // straight to hidden.
        val bottomSheetBehavior= BottomSheetBehavior.from(binding.linearlayoutContent).apply {
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            // Hiding the sheet has to close the dialog too; otherwise an empty
                            // full-screen dialog would stay open over the screen.
                            dialog?.dismiss()
                        }
                        else -> {
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The offset is 1 when the sheet is fully expanded and falls as it is dragged
                    // down, so the app bar fades out with the sheet.
                    binding.appBarLayout.alpha = slideOffset
                }
            })
        }

        binding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_close)
        binding.materialtoolbar.setNavigationOnClickListener { closeDialog() }

        // The root view lies behind the sheet, so a tap outside the content closes the dialog.
        binding.rootView.setOnClickListener { closeDialog() }
        binding.buttonDone.setOnClickListener { closeDialog() }
        binding.buttonReset.setOnClickListener { viewModel.resetFilter() }

        setupObservers()

        setupListeners()

        ViewCompat.requestApplyInsets(view)
    }

    private fun setupListeners() {
        // The chip has already toggled itself when this runs, so isChecked is its new state; the
        // observer then resets it to whatever the repository keeps.
        binding.chipPayAtPump.setOnClickListener {
            viewModel.updateTransactionTypeFilter(TransactionType.PayAtPump, binding.chipPayAtPump.isChecked)
        }

        binding.chipPayInside.setOnClickListener {
            viewModel.updateTransactionTypeFilter(TransactionType.PayInStore, binding.chipPayInside.isChecked)
        }

        binding.chipLast30Days.setOnClickListener {
            viewModel.updateDateRangeFilter(DateRangeType.Last30Days, binding.chipLast30Days.isChecked)
        }

        binding.chipLast90Days.setOnClickListener {
            viewModel.updateDateRangeFilter(DateRangeType.Last90Days, binding.chipLast90Days.isChecked)
        }

        binding.chipLast6Month.setOnClickListener {
            viewModel.updateDateRangeFilter(DateRangeType.Last6Months, binding.chipLast6Month.isChecked)
        }

        binding.chipCurrentYear.setOnClickListener {
            viewModel.updateDateRangeFilter(DateRangeType.CurrentYear, binding.chipCurrentYear.isChecked)
        }

        binding.chipPreviousYear.setOnClickListener {
            viewModel.updateDateRangeFilter(DateRangeType.PreviousYear, binding.chipPreviousYear.isChecked)
        }

        binding.chipTwoYearsAgo.setOnClickListener {
            viewModel.updateDateRangeFilter(DateRangeType.TwoYearsAgo, binding.chipTwoYearsAgo.isChecked)
        }
    }

    private fun setupObservers() {
        // Only the chip equal to the emitted type stays checked, so the range chips act as a
        // single choice; a null type unchecks all six.
        viewModel.selectedDateRangeType.observe(viewLifecycleOwner) { type ->
            binding.chipLast30Days.isChecked = type == DateRangeType.Last30Days
            binding.chipLast90Days.isChecked = type == DateRangeType.Last90Days
            binding.chipLast6Month.isChecked = type == DateRangeType.Last6Months
            binding.chipCurrentYear.isChecked = type == DateRangeType.CurrentYear
            binding.chipPreviousYear.isChecked = type == DateRangeType.PreviousYear
            binding.chipTwoYearsAgo.isChecked = type == DateRangeType.TwoYearsAgo
        }

        // Same single-choice mirroring for the two transaction-type chips; null leaves both
        // unchecked.
        viewModel.selectedTransactionType.observe(viewLifecycleOwner) { type ->
            binding.chipPayAtPump.isChecked = type == TransactionType.PayAtPump
            binding.chipPayInside.isChecked = type == TransactionType.PayInStore
        }
    }

    private fun closeDialog() {
        dismiss()
    }
}
