package com.p97.ui.loyalty.checkrewardscardexist

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController

import com.p97.loyalty.LoyaltyConfig
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentCheckRewardCardExistBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckRewardsCardExistFragment : MvvmFragment<CheckRewardsCardExistViewModel,
        FragmentCheckRewardCardExistBinding>() {

    private val viewModelInstance: CheckRewardsCardExistViewModel by viewModel()
    private val config: LoyaltyConfig by inject()

    override val viewBR: Int get() {
        return BR.view
    }

    override val viewModelBR: Int get() {
        return BR.viewModel
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_check_reward_card_exist
    }

    override val viewModel: CheckRewardsCardExistViewModel get() {
        return viewModelInstance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When loyalty is mandatory, leaving this screen signs the user out instead of closing the app
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            if (config.isLoyaltyRequired) {
                navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
            } else requireActivity().finish()
        }
    }

    /**
     * Navigating by deep link throws IllegalArgumentException if the navigation graph has no
     * destination matching this URI.
     */
    fun addCard() {
        navController.navigate(Uri.parse("p97://AddRewardsCardSwitchTypeFragment"))
    }

    fun enrollCard() {
        navController.navigate(Uri.parse("p97://EnrollRewardsCardStep1Fragment"))
    }

    // Back closes the host activity rather than popping the back stack
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * Removing the callback on pause and adding it again on resume keeps it registered only while
     * this fragment is in the foreground, so it does not finish the activity when another screen
     * is shown on top.
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }
}
