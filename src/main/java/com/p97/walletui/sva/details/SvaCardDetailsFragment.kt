/*
 * Shows one payment source in two tabs: account info and account activity. The view model is built
 * from the userPaymentSourceId navigation argument. onViewCreated wires the toolbar, tabs, click
 * listeners and a nickname result listener, then collects the view model's state and re-renders
 * the whole screen on every emission. onResume asks the view model to reload, so the data is
 * refreshed whenever the screen comes back into view, including after returning from the nickname
 * or redeem screens.
 */
package com.p97.walletui.sva.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSvaCardDetailsBinding
import com.p97.walletui.sva.details.adpter.SvaCardActivitiesAdapter
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SvaCardDetailsFragment :
    MvvmFragment<SvaCardDetailsViewModel, FragmentSvaCardDetailsBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_sva_card_details
    /**
     * Both delegates are lazy, so args is resolved only when the view model is first needed, and
     * its id is handed to Koin as a constructor parameter.
     */
    override val viewModel: SvaCardDetailsViewModel by viewModel {
        parametersOf(
            args.userPaymentSourceId
        )
    }
    private val args: SvaCardDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateNickName()
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        initTabs()
        initListeners()
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emitted state runs every render step in this order.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                updateVisibility(state)
                updateHeader(state)
                updateInfo(state)
                setupRecyclerView(state.activities)
                handleErrorFrom(state)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadDetails()
    }

    private fun updateNickName() {
        // The listener is registered on the activity's fragment manager, so the sender must
        // publish its result on that same manager under NICKNAME_KEY_ARG. A bundle without that
        // string is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "NICKNAME_KEY_ARG",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("NICKNAME_KEY_ARG")
            result?.let {
                viewModel.updateNickname(it)
            }
        }
    }

    private fun handleErrorFrom(state: SvaCardDetailsViewModel.CardDetailsState) {
        // The error is cleared in the view model before the dialog is shown, so it is handled once
        // rather than on every later render.
        state.error?.let {
            viewModel.clearError()
            showInfoDialog(it.message)
        }
    }

    private fun updateVisibility(state: SvaCardDetailsViewModel.CardDetailsState) = with(viewBinding) {
        // Position 0 is the info tab, as set by the order in initTabs. The tab is read from the
        // widget at render time, not from the state. For example, on tab 1 with two activities the
        // info cards are hidden and the list is shown, but with no activities everything except
        // the progress bar is hidden.
        val showContainer = tabLayout.selectedTabPosition == 0
        progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        cvAccountNumberContainer.visibility =
            if (state.info != null && showContainer) View.VISIBLE else View.GONE
        cvBalanceContainer.visibility =
            if (state.info != null && showContainer) View.VISIBLE else View.GONE
        cvNicknameContainer.visibility =
            if (state.info != null && showContainer) View.VISIBLE else View.GONE
        rvActivity.visibility =
            if (state.activities.isEmpty() || showContainer) View.GONE else View.VISIBLE
    }

    /**
     * When the header is null nothing is changed, so the texts from the last render stay on
     * screen.
     */
    private fun updateHeader(state: SvaCardDetailsViewModel.CardDetailsState) = state.header?.let { headerState ->
        viewBinding.run {
            setCardImage(ivCardBackground, headerState.imageUrl)
            textviewAccountDetails.text = headerState.title
            textviewAccountSubtitle.text = headerState.subtitle
        }
    }

    private fun updateInfo(state: SvaCardDetailsViewModel.CardDetailsState) = state.info?.let { infoState ->
        viewBinding.run {
            accountNumber.text = infoState.accountNumber
            balanceSubtitle.text = infoState.balanceAmount
            nicknameValue.text = infoState.nickname
        }
    }

    private fun initListeners() = viewBinding.run {
        cvNicknameContainer.setOnClickListener {
            // This passes the current wallet from the view model, which may be null at this point.
            findNavController().navigate(
                SvaCardDetailsFragmentDirections
                    .actionSvaCardDetailsFragmentToCardNicknameFragment(
                        args.userPaymentSourceId,
                        viewModel.wallet
                    )
            )
        }
        redeemSvaGiftCard.setOnClickListener {
            // Tapping does nothing until the view model holds a wallet.
            viewModel.wallet?.let { openSvaCardDetailsFragment(it) }
        }
    }

    private fun initTabs() = viewBinding.tabLayout.run {
        addTab(newTab().setText(R.string.pzv5_sva_account_info.localized()))
        addTab(newTab().setText(R.string.pzv5_sva_account_activity.localized()))
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the position is forwarded. Unselect and reselect events are ignored.
                viewModel.onTabSelected(viewBinding.tabLayout.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupRecyclerView(activities: List<SvaCardDetailsViewModel.CardDetailsState.CardActivity>) {
        // A new adapter and layout manager are created on every state emission, which replaces the
        // previous list contents.
        val adapter = SvaCardActivitiesAdapter(activities)
        viewBinding.rvActivity.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvActivity.adapter = adapter
    }

    private fun setCardImage(
        cardImageView: ShapeableImageView,
        imageUrl: String?
    ) = if (!imageUrl.isNullOrEmpty()) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(android.R.color.white)
            .into(cardImageView)
    } else {
        cardImageView.setImageResource(R.drawable.ic_funding_kaleido)
    }

    /**
     * Navigates to the redeem gift card destination, passing the wallet as its argument.
     */
    private fun openSvaCardDetailsFragment(wallet: Wallet) = findNavController().navigate(
        SvaCardDetailsFragmentDirections.actionSvaCardDetailsFragmentToRedeemSvaGiftCard(wallet)
    )
}
