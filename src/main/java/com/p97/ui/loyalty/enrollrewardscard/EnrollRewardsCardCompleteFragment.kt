/*
 * Shows the screen after a rewards card enrollment: a localized completion message followed by the
 * card id from the navigation arguments. The toolbar's navigation icon closes the screen. The next
 * button opens the card details screen when a card was passed and otherwise closes the screen.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardCompleteBinding

class EnrollRewardsCardCompleteFragment: BaseFragment() {

    private lateinit var binding : FragmentEnrollRewardsCardCompleteBinding
    private val args: EnrollRewardsCardCompleteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnrollRewardsCardCompleteBinding.inflate(inflater, container, false)
        // Lets LiveData-backed expressions in the layout follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // With no card argument, the message ends in a newline followed by nothing.
        binding.textviewMessage.text = getLocalizedString("p66_custom_loyalty_enroll_complete")+"\n"+(args.loyaltyCard?.loyaltyCardId ?: "")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        binding.btnNext.setOnClickListener {

            // Uses the same null check as the message, so a missing card never leads to the
            // details screen.
            if(args.loyaltyCard != null){
                findNavController().navigateSafe(EnrollRewardsCardCompleteFragmentDirections.actionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment())
            }else{
                closeFragment()
            }

        }

    }
}
