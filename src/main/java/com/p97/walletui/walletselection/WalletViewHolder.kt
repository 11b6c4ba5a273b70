/*
 * Wraps one data-bound row of the wallet selection list; get inflates the row, and bind fills it
 * with a wallet and the selected wallet.
 */
package com.p97.walletui.walletselection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.p97.wallets.data.response.Wallet
import com.p97.walletui.databinding.ListitemWalletSelectionBinding

class WalletViewHolder(val binding: ListitemWalletSelectionBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(wallet: Wallet?, selectedWallet: Wallet?) {
        binding.wallet = wallet
        binding.walletView.selectedWallet = selectedWallet
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous wallet.
        binding.executePendingBindings()
    }

    companion object {
        fun get(parent: ViewGroup): WalletViewHolder =
                ListitemWalletSelectionBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false).let {
                            WalletViewHolder(it)
                        }
    }
}
