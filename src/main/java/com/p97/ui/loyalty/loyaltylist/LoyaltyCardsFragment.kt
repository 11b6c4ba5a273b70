/*
 * Lists loyalty cards and routes to the add-card and card-detail screens. onCreateView binds the
 * layout and installs an empty LoyaltyCardAdapter. onViewCreated then subscribes to the view
 * model's wallets, loading, error and navigation streams. onResume asks for fresh wallets each
 * time the screen returns. The binding's state field holds loading, ready or empty, and these
 * streams set it.
 */
package com.p97.ui.loyalty.loyaltylist

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.base.BaseRepository
import com.p97.common.LiveDataReceiver
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardsFragment : BaseSecureFragment(), LiveDataReceiver {

	override val isProdMode: Boolean = true

	private lateinit var binding: FragmentLoyaltyCardsBinding
	private val viewModel: LoyaltyCardsViewModel by viewModel()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentLoyaltyCardsBinding.inflate(inflater, container, false)

		binding.materialtoolbar.setNavigationOnClickListener { navController.navigateUp() }
		binding.viewModel = viewModel
		binding.lifecycleOwner = viewLifecycleOwner

		// Installing the adapter here, before any observer runs, keeps the error handler's
		// adapter!! from finding null.
		initAdapter()

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		receive(viewModel.wallets) {
			if (it.isNotEmpty()) {
				// Each non-empty emission installs a new adapter, so the list is rebuilt rather
				// than diffed against the previous one.
				binding.rvContent.adapter = setAdapter()
				(binding.rvContent.adapter as LoyaltyCardAdapter).submitList(it)
				binding.state = BaseRepository.State.READY
			} else {
				(binding.rvContent.adapter as LoyaltyCardAdapter).submitList(null)
				binding.state = BaseRepository.State.EMPTY
			}
		}
		// A false value leaves the state alone, and the wallets or error stream then sets the
		// final state.
		receive(viewModel.loading) {
			if (it) {
				binding.state = BaseRepository.State.LOADING
			}
		}
		receive(viewModel.error) {
			// After an error the list stays visible if it already has rows. Otherwise the screen
			// shows the empty state, and the dialog appears in both cases.
			if (binding.rvContent.adapter!!.itemCount > 0) {
				binding.state = BaseRepository.State.READY
			} else {
				binding.state = BaseRepository.State.EMPTY
			}
			showInfoDialog(it)
		}
		receive(viewModel.onAddLoyalty) {
			navController.navigate(
				LoyaltyCardsFragmentDirections.actionLoyaltyCardsFragmentToAddLoyaltyCardFragment(it.toTypedArray())
			)
		}
		receive(viewModel.onAddFis) {
			navController.navigate(Uri.parse("p97://CheckFisAccountExistenceFragment"))
		}
	}

	private fun initAdapter() {
		binding.rvContent.layoutManager = LinearLayoutManager(context)
		binding.rvContent.adapter = setAdapter()
	}

	/**
	 * Every adapter made here shares this routing: FIS cards open by deep link only when they have
	 * an id, and other cards pass the whole card object to the detail screen.
	 */
	private fun setAdapter() = LoyaltyCardAdapter(arrayListOf()) {
		if (it.loyaltyProgramType == "FIS") {
			it.loyaltyCardId?.let { id ->
				openFisCardDetails(id)
			}
		} else {
			openCardDetails(it)
		}
	}

	private fun openCardDetails(loyaltyCard: LoyaltyCard) {
		navController.navigate(
			LoyaltyCardsFragmentDirections.actionLoyaltyCardsFragmentToRewardCardDetailsFragment(loyaltyCard)
		)
	}
	private fun openFisCardDetails(cardId: String) {
		navController.navigate(Uri.parse("p97://FisCardDetailsFragment/" + cardId))
	}

	override fun onResume() {
		super.onResume()
		// This also runs on the first display, so the initial load comes from here.
		viewModel.refreshWallets()
	}
}
