/*
 * Shows the screen that offers two ways to connect a Paytronix loyalty account: sign in to an
 * existing one or enroll. The fragment is handed to the layout's data binding as its view
 * variable, which gives the layout access to addAccount and enrollAccount. Enrolling opens a
 * yes/no dialog. Yes opens the existing-card screen with the card types held in the
 * activity-scoped LoyaltyListViewModel, and no starts registration step one with no card id. Every
 * route comes from PaytronixLinkingOptionsFragmentDirections.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixLinkOptionsBinding
import com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PaytronixLinkingOptionsFragment : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode: Boolean = true

    /**
     * Scoped to the activity, so this is the same instance other fragments use, and
     * showAddLoyaltyEvent holds whatever list was set before this screen opened.
     */
    private val viewModel: LoyaltyListViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPaytronixLinkOptionsBinding.inflate(inflater, container, false).run {
            materialtoolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            view = this@PaytronixLinkingOptionsFragment
            // Tying the binding to the view lifecycle stops LiveData in the layout from updating
            // after the view is destroyed.
            setLifecycleOwner(viewLifecycleOwner)
            root
        }
    }

    fun addAccount() {
        findNavController().navigate(
            PaytronixLinkingOptionsFragmentDirections.actionPaytronixLinkingOptionsFragmentToPaytronixLoginFragment()
        )
    }

    fun enrollAccount() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.AT_enrolling_title))
            .setMessage(localized(R.string.AT_enrolling_subtitle))
            .setPositiveButton(localized(R.string.v4_common_yes)) { dialog, _ ->
                viewModel.showAddLoyaltyEvent.value?.let {
                    findNavController().navigate(
                        PaytronixLinkingOptionsFragmentDirections.actionPaytronixLinkingOptionsFragmentToAddExistingCardFragment(
                            it.toTypedArray()
                        )
                    )
                }
                dialog.dismiss()
            }
            .setNegativeButton(localized(R.string.v4_common_no)) { dialog, _ ->
                findNavController().navigate(
                    PaytronixLinkingOptionsFragmentDirections
                        .actionPaytronixLinkingOptionsFragmentToPaytronixRegisterCardStep1Fragment(null)
                )
                dialog.dismiss()
            }
            .show()
    }
}
