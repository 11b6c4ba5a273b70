/*
 * Shows the station filter screen as a full-screen dialog whose content is a draggable bottom
 * sheet. The layout binds straight to FilterViewModel, which forwards chip changes to the shared
 * station repository, so the fragment only wires buttons, the favourite chip and section
 * visibility. The sheet opens expanded and dismisses the dialog once dragged hidden, while the
 * toolbar close icon, the done button and taps on the root view dismiss it as well. Each resume
 * asks the view model to load filters again if the other filters are still missing or empty.
 */
package com.p97.ui.stations.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p97.ui.base.dialog.BaseDialogFragment
import com.p97.ui.stations.filter.databinding.BottomsheetdialogfragmentFilterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomSheetDialogFragmentFilter : BaseDialogFragment() {

    /**
     * Koin supplies this view model scoped to the fragment, so it survives configuration changes.
     */
    private val viewModel: FilterViewModel by viewModel()
    private lateinit var binding: BottomsheetdialogfragmentFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog frame and applies the full-screen theme before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the whole screen; set in onStart, once the dialog and its
        // window exist.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomsheetdialogfragmentFilterBinding.inflate(
            inflater,
            container,
            false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fuel chips allow only one choice when the config turns multi-selection off.
        binding.chipgroupFuels.isSingleSelection = !viewModel.fuelBrandsMultiSelection

        binding.buttonReset.setOnClickListener {
            viewModel.resetFilter()
        }

        // Set up BottomSheet content container
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(binding.linearlayoutContent)

        bottomSheetBehavior.apply {
            isHideable = true
            // With collapsing skipped, dragging down goes straight to hidden, which the callback
            // below turns into a dismiss.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED

            // Dismiss the dialog once the sheet is hidden
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialog?.dismiss()
                    }
                }

                // The offset is 1 when expanded and falls toward -1 as the sheet hides.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Handle sliding events
                    binding.appBarLayout.alpha = slideOffset // Adjust alpha based on slideOffset
                }
            })
        }


        binding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_close)
        binding.materialtoolbar.setNavigationOnClickListener {
            closeDialog()
        }

        // The root view surrounds the sheet, so a tap outside the content closes the dialog.
        binding.rootView.setOnClickListener {
            closeDialog()
        }

        binding.buttonDone.setOnClickListener {
            closeDialog()
        }

        binding.chipSortByFavorite.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSortByFavoriteClick(isChecked)
        }

        // Favourite sorting needs a signed-in user, so guests see the chip disabled.
        if (!viewModel.isAuthorized()) {
            binding.chipSortByFavorite.isEnabled = false
        }

        // Sections are hidden when the repository reports no entries for them, e.g. an empty
        // sort-by list hides both its title and chip group.
        viewModel.filters.observe(viewLifecycleOwner) { filters ->
            if (filters.getOtherFilters().isEmpty()) {
                binding.chipgroupServices.visibility = View.GONE
                binding.textviewServices.visibility = View.GONE
            } else {
                binding.textviewServices.visibility = View.VISIBLE
                binding.chipgroupServices.visibility = View.VISIBLE
            }

            if (filters.getSortByFilters().isEmpty()) {
                binding.textviewSortBy.visibility = View.GONE
                binding.chipgroupSortBy.visibility = View.GONE
            } else {
                binding.textviewSortBy.visibility = View.VISIBLE
                binding.chipgroupSortBy.visibility = View.VISIBLE
            }
        }
        // Asks the framework to dispatch window insets again so the inflated views can apply them.
        ViewCompat.requestApplyInsets(view)
    }

    private fun closeDialog() {
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        binding.buttonReset.removeCallbacks(null)
    }

    override fun onResume() {
        super.onResume()
        // Covers a screen opened before filters were loaded.
        viewModel.reloadFiltersIfEmpty()
    }
}
