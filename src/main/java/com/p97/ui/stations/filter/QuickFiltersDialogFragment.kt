/*
 * Shows a bottom-sheet dialog of quick station filters with fuel, service and station-brand
 * sections, each shown or hidden by one of three boolean navigation arguments. The layout is bound
 * to a FilterViewModel obtained from Koin, so the chip groups read and write filter state held in
 * that view model. onViewCreated first applies section visibility and then wires the Reset and
 * Done buttons. Reset clears only the sections that are visible, and Done only dismisses, leaving
 * any selections in the view model.
 */
package com.p97.ui.stations.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.p97.common.Tenant
import com.p97.ui.stations.filter.databinding.FragmentQuickFiltersDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuickFiltersDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentQuickFiltersDialogBinding

    private val args: QuickFiltersDialogFragmentArgs by navArgs()

    private val viewModel: FilterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme; setStyle has to run here in onCreate, before the
        // dialog is created, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQuickFiltersDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Gives data binding the view's lifecycle, so lifecycle-aware values bound in the layout
        // are observed only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        setupButtonListeners()
    }

    private fun setupView() {
        with(binding) {
            // Fuel filters stay hidden for the tenant checked here even when the argument asks for
            // them; for example, showFuelFilters = true on that tenant gives showFuels = false.
            val showFuels = args.showFuelFilters && Tenant.IRVING_OIL.isCurrentTenant().not()
            tvFuels.isVisible = showFuels
            cgFuels.isVisible = showFuels
            tvServices.isVisible = args.showServiceFilters
            cgServices.isVisible = args.showServiceFilters
            tvStationBrands.isVisible = args.showStationBrands
            cgStationBrands.isVisible = args.showStationBrands
        }
    }

    private fun setupButtonListeners() {
        with(binding) {
            btnReset.setOnClickListener {
                resetFilters()
            }
            btnDone.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun resetFilters() = with(viewModel) {
        // Repeats the visibility conditions from setupView, so Reset never clears a section the
        // user cannot see; change both places together.
        if (args.showFuelFilters && Tenant.IRVING_OIL.isCurrentTenant().not()) resetFuelFilters()
        if (args.showServiceFilters) resetOtherFilters()
        if (args.showStationBrands) resetStationBrandsFilters()
    }
}
