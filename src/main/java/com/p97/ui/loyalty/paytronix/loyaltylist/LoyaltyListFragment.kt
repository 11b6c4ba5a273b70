/*
 * Lists the user's active Paytronix loyalty cards and leads either to linking a new card or to a
 * card's details. On view creation it subscribes to the events of the activity-scoped
 * LoyaltyListViewModel and only then calls loadLoyalty, so the load's results reach the handlers.
 * Cards from loyaltyCardsEvent are filtered to active ones, stored in loyaltyCards and handed to a
 * new LoyaltyCardsAdapter. The add button reads that same list and requests linking only while it
 * holds no active card. Empty-state visibility follows emptyStateEvent alone, not the filtered
 * list.
 */
package com.p97.ui.loyalty.paytronix.loyaltylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyListBinding

import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class LoyaltyListFragment : BaseSecureFragment(), LiveDataReceiver {
    /**
     * The view model is scoped to the activity, so it outlives this fragment and is shared with
     * any fragment in the activity that asks for it the same way.
     */
    private val viewModel: LoyaltyListViewModel by activityViewModel()

    override val isProdMode: Boolean
        get() = true

    private lateinit var binding: FragmentPaytronixLoyaltyListBinding
    /**
     * Null until the first cards event arrives; after that it holds only active cards, and
     * addWallet decides from it.
     */
    private var loyaltyCards: MutableList<LoyaltyCard>? = null
    /**
     * Set to true when any received card is inactive; nothing in this class resets it.
     */
    var inactiveCard = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaytronixLoyaltyListBinding.inflate(inflater,container,false)
        binding.materialtoolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this@LoyaltyListFragment).navigateUp()
        }

        binding.viewModel = viewModel
        // Ties data binding observers to the view's lifecycle, so they stop when the view is
        // destroyed but the fragment is kept.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.loyaltyCardsEvent) { loyaltyCards: List<LoyaltyCard> ->
            fillLoyalty(
                loyaltyCards
            )
        }
        receive(viewModel.showAddLoyaltyEvent) { _ -> showPaytronixAddLoyalty() }
        receive(viewModel.showMessageEvent) { localizedString: String ->
            showMessage(
                localizedString
            )
        }
        receive(viewModel.emptyStateEvent) { empty ->
            if (empty)
                showEmptyState()
            else
                hideEmptyState()
        }

        binding.buttonAdd.setOnClickListener { addWallet() }
        binding.textviewTitle.text = getLocalizedString(R.string.v4_loyalty_no_card_added)
        binding.textviewSubtitle.text = getLocalizedString(R.string.v4_loyalty_no_card_added_second_label)

        // Runs after every receiver is registered, so events produced by the load are handled.
        viewModel.loadLoyalty()
    }

    private fun fillLoyalty(loyaltyCards: List<LoyaltyCard>) {
        // Each event replaces both the list and the adapter; for example, three cards with one
        // inactive give two rows and set inactiveCard.
        this.loyaltyCards = mutableListOf()
        for (loyaltyCard in loyaltyCards) {
            if (loyaltyCard.isActive)
                this.loyaltyCards!!.add(loyaltyCard)
            else
                inactiveCard = true
        }
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            // The adapter gets the filtered list, so inactive cards never appear as rows.
            adapter = LoyaltyCardsAdapter(requireActivity(), this@LoyaltyListFragment.loyaltyCards!!, object : LoyaltyCardsAdapter.LoyaltyCardListener {
                override fun onLoyaltyClick(loyaltyCard: LoyaltyCard) {
                    navigateToLoyaltyCardDetails(loyaltyCard)
                }
            })
            scheduleLayoutAnimation()
        }

        // The add button is enabled only once a card list has been shown.
        hideProgress()
    }

    private fun navigateToLoyaltyCardDetails(loyaltyCard: LoyaltyCard) {
        navController.navigate(
            LoyaltyListFragmentDirections.actionLoyaltyListFragmentToLoyaltyCardDetailsFragment(loyaltyCard)
        )
    }

    private fun addWallet() {
        // Both a null list (no event yet) and an empty one allow linking; if any active card is
        // held, a maximum-reached toast is shown instead.
        if (loyaltyCards.isNullOrEmpty()) {
            viewModel.requestPaytronixLoyalty()
        } else {
            Toast.makeText(context, getLocalizedString(R.string.v4_max_rewards_cards_reached), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reached through showAddLoyaltyEvent, which follows requestPaytronixLoyalty in the view model
     * rather than the button directly.
     */
    private fun showPaytronixAddLoyalty() {
        findNavController().navigate(LoyaltyListFragmentDirections.actionLoyaltyListFragmentToPaytronixLinkingOptionsFragment())
    }

    private fun hideProgress() {
        binding.buttonAdd.isEnabled = true
    }

    private fun showMessage(localizedString: String) {
        Toast.makeText(context, localizedString, Toast.LENGTH_LONG).show()
    }

    /**
     * The section header and the empty layout are always toggled as a pair, so only one of them is
     * visible.
     */
    private fun showEmptyState() {
        binding.sectionHeader.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        binding.sectionHeader.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
    }
}
