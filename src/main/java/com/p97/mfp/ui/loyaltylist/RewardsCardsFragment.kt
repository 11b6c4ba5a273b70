/*
 * Shows the user's loyalty cards and switches the screen's state between LOADING, READY and EMPTY
 * from the view model's LiveData streams. onCreateView builds the binding and installs an empty
 * adapter, and onViewCreated then subscribes to wallets, loading, error and the add-card events.
 * Tapping a card opens FIS details through a URI, or the general details screen through navigation
 * directions. The wallet list is reloaded on every onResume.
 */
package com.p97.mfp.ui.loyaltylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.base.BaseRepository
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentRewardsBinding
import com.p97.ui.base.fragment.BaseSecureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsCardsFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentRewardsBinding
    private val viewModel: LoyaltyCardsViewModel by viewModel()

    override val isProdMode: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentRewardsBinding.inflate(inflater, container, false)

        binding.materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.viewModel = viewModel
        // Lets layout expressions that read viewModel LiveData update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // An adapter must exist before any observer runs, because the empty and error branches
        // below cast it or use it with !!.
        initAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header and subtitle are joined with a single space into one text.
        binding.emptyTitle.text = (R.string.pzv5_no_loyalty_warning_header.localized() + " " +
                R.string.pzv5_no_loyalty_warning_subtitle.localized())
        receive(viewModel.wallets) {
            if (it.isNotEmpty()) {
                // A fresh adapter is installed for every non-empty result, so ListAdapter diffs
                // against an empty list and inserts every row.
                binding.rvContent.adapter = setAdapter()
                (binding.rvContent.adapter as LoyaltyCardAdapter).submitList(it)
                binding.state = BaseRepository.State.READY
            } else {
                (binding.rvContent.adapter as LoyaltyCardAdapter).submitList(null)
                binding.state = BaseRepository.State.EMPTY
            }
        }
        receive(viewModel.loading) {
            // Only true sets LOADING. False leaves the state to the wallets and error handlers.
            if (it) binding.state = BaseRepository.State.LOADING
        }
        receive(viewModel.error) {
            // After an error, cards already shown stay visible in READY state, and with no rows
            // the empty message shows instead. The dialog opens in both cases.
            if (binding.rvContent.adapter!!.itemCount > 0) {
                binding.state = BaseRepository.State.READY
            } else {
                binding.state = BaseRepository.State.EMPTY
            }
            showInfoDialog(it)
        }
        receive(viewModel.onAddLoyalty) {
            // The event's list is converted to an array for the navigation argument.
            navController.navigate(NavigationDirections.actionGlobalToAddRewardsCardFragment(it.toTypedArray()))
        }
        receive(viewModel.onAddFis) {
            navController.navigate("p97://CheckFisAccountExistenceFragment".toUri())
        }
    }

    private fun initAdapter() {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = setAdapter()
    }

    private fun setAdapter() = LoyaltyCardAdapter(
        items = arrayListOf(),
        onItemClick = { loyaltyCard ->
            if (loyaltyCard.loyaltyProgramType == "FIS") {
                // A FIS card with a null id does nothing when tapped.
                loyaltyCard.loyaltyCardId?.let { openFisCardDetails(it) }
            } else {
                openCardDetails(loyaltyCard)
            }
        })

    private fun openCardDetails(loyaltyCard: LoyaltyCard) {
        navController.navigate(NavigationDirections.actionGlobalToRewardCardDetailsFragment(loyaltyCard))
    }

    private fun openFisCardDetails(cardId: String) {
        navController.navigate("p97://FisCardDetailsFragment/$cardId".toUri())
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list is reloaded after returning from the add or details
        // screens.
        viewModel.refreshWallets()
    }
}
