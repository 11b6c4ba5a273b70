/*
 * Displays the receipt text passed in the "transactionRaw" argument and closes itself when the
 * toolbar's navigation icon is tapped. The binding is created in onCreateView and filled in
 * onViewCreated, so it must not be read earlier.
 */
package com.p97.uitransactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uitransactiondetails.databinding.FragmentTransactionRawBinding

/**
 * The paper receipt as the station printed it ("transactionRaw"), line for line.
 */
class TransactionRawFragment : BaseFragment() {

    private lateinit var binding: FragmentTransactionRawBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionRawBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no such key, the text is set to null and the view shows nothing.
        binding.tvReceipt.text = arguments?.getString("transactionRaw")
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
    }
}
