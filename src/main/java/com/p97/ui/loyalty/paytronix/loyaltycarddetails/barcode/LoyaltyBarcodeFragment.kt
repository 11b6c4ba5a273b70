/*
 * Shows one loyalty card passed in as a navigation argument. It masks the card id for display,
 * loads the card image with Picasso, binds the card to the layout, and wires the toolbar back
 * arrow and an optional club-status button. onCreateView creates and fills the binding, and
 * onViewCreated then uses it, so the binding must exist before the club-status listener is
 * attached.
 */
package com.p97.ui.loyalty.paytronix.loyaltycarddetails.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.openUrlInBrowser
import com.p97.loyalty.LoyaltyConfig
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentLoyaltyBarcodeBinding
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject

internal class LoyaltyBarcodeFragment : BaseSecureFragment(), LiveDataReceiver {

    override val isProdMode: Boolean = true

    private lateinit var binding: FragmentLoyaltyBarcodeBinding

    private val args: LoyaltyBarcodeFragmentArgs by navArgs()
    private val config: LoyaltyConfig by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyBarcodeBinding.inflate(inflater, container, false)

        binding.materialtoolbar.apply {
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // Masking writes into the card object itself, so it must run before the card is handed to
        // the binding below.
        val loyaltyCard = args.loyaltyCard

        // Show only the last four characters of the card id, masked with bullets
        loyaltyCard.loyaltyCardId?.let { id ->
            args.loyaltyCard.secondaryDisplayText = "\u2022\u2022\u2022\u2022" +
                    id.takeLast(4)
        }

        Picasso.get()
            .load(loyaltyCard.imageUrl)
            .into(binding.imageviewCardBackground)

        // By this point secondaryDisplayText holds the masked form. For example, id 123456789
        // becomes four bullets followed by 6789. An id of four characters or fewer appears whole
        // after the bullets, and a null id leaves the text as it came.
        binding.loyaltyCard = loyaltyCard
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no club-status URL configured, the button gets no click listener, so tapping it
        // does nothing.
        val clubStatusUrl = config.clubStatusUrl ?: return

        binding.btnClubStatus.setOnClickListener {
            onClubStatusClick(clubStatusUrl)
        }
    }

    private fun onClubStatusClick(clubStatusUrl: String) {
        openUrlInBrowser(clubStatusUrl, requireContext())
    }
}
