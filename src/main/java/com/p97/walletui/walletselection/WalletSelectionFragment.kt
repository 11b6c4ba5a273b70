/*
 * Lets the user pick a wallet and passes it back to the previous destination as a navigation
 * result under selectedWalletKey. The view model reloads wallets on every resume, and also when
 * the registration event delivers a non-null value. Each non-empty list installs a fresh adapter
 * built from viewModel.getCurrentWallet(), while an empty list clears the adapter already
 * installed. A row click posts the wallet to the view model, returns it if it is non-null, and
 * closes the screen.
 */
package com.p97.walletui.walletselection

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentWalletSelectionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Any screen that reads this result must use the same key string.
 */
const val selectedWalletKey = "selectedWallet"

class WalletSelectionFragment :
  MvvmFragment<WalletSelectionViewModel, FragmentWalletSelectionBinding>() {

  override val viewBR: Int = 0

  override val viewModelBR: Int = BR.viewModel

  override val layoutRes: Int = R.layout.fragment_wallet_selection

  override val viewModel: WalletSelectionViewModel by viewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initAdapter()
    viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
    viewBinding.buttonAddPayment.setOnClickListener { openAddPayment() }
    viewModel.walletsLiveData receive { wallets ->
      if (wallets.isNotEmpty()) {
        // A new adapter is needed for each list because the adapter fixes selectedWallet when it
        // is built. Building one here picks up the current wallet at that moment.
        viewBinding.recyclerviewWallets.adapter = setAdapter()
        (viewBinding.recyclerviewWallets.adapter as WalletSelectionAdapter).submitList(wallets.toMutableList())
      } else {
        (viewBinding.recyclerviewWallets.adapter as WalletSelectionAdapter).submitList(null)
      }
    }

    viewBinding.recyclerviewWallets.layoutManager = LinearLayoutManager(context)
    viewModel.updateUiWithPrePaidCardInfo.observe(viewLifecycleOwner) {
      // This rebinds every row with the items it already holds, and no list diff takes place.
      viewBinding.recyclerviewWallets.adapter?.notifyDataSetChanged()
    }

    viewModel.braintreeRegistrationEvent receive {
      // A null event leaves the list as it is.
      if (it != null) {
        viewModel.reloadWallets()
      }
    }
  }

  private fun initAdapter() {
    viewBinding.recyclerviewWallets.layoutManager = LinearLayoutManager(context)
    viewBinding.recyclerviewWallets.adapter = setAdapter()
  }

  private fun setAdapter(): WalletSelectionAdapter {
    return WalletSelectionAdapter(emptyList(), viewModel.getCurrentWallet(),
      object : WalletSelectionAdapter.WalletListener {
        override fun onWalletClick(wallet: Wallet?) {
          // A null wallet is still posted to the view model, but it is not returned as a result.
          // The screen closes in both cases.
          viewModel.postWallet(wallet)
          if (wallet != null) {
            returnSelectedWallet(wallet)
          }
          closeFragment()
        }
      })
  }

  override fun onResume() {
    super.onResume()
    // Because of this reload, coming back from the add-payment screen shows any wallet added
    // there.
    viewModel.reloadWallets()
  }

  private fun openAddPayment() {
    findNavController().navigate(R.id.action_walletSelectionFragment_to_addPaymentFragment)
  }

  private fun returnSelectedWallet(wallet: Wallet) {
    setNavigationResult(wallet, selectedWalletKey)
  }
}
