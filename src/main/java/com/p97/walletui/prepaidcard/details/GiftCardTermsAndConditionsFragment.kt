/*
 * Shows a gift card's terms and conditions text, which arrives as a navigation argument, on a
 * screen whose toolbar back button closes it. The binding is created in onCreateView and filled in
 * onViewCreated, so the text can only be set once the view exists.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.BaseFragment
import com.p97.walletui.databinding.FragmentGiftCardTermsAndConditionsBinding

class GiftCardTermsAndConditionsFragment : BaseFragment() {

    private val args by navArgs<GiftCardTermsAndConditionsFragmentArgs>()
    private lateinit var binding: FragmentGiftCardTermsAndConditionsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftCardTermsAndConditionsBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textviewTc.text = args.termsAndConditions
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
    }
}
