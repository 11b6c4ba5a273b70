/*
 * Success screen for a gift code redemption. The layout binds to the fragment and the view model
 * through the view and viewModel binding ids, and the view model is resolved through Koin's
 * viewModel delegate.
 */
package com.p97.walletui.sva.redeem

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentRedeemSvaGiftSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Confirms a redeemed gift code; its only way on is back to where the redemption started.
 */
class RedeemSvaGiftCardSuccessFragment :
    MvvmFragment<RedeemSvaGiftCardSuccessViewModel, FragmentRedeemSvaGiftSuccessBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_redeem_sva_gift_success
    override val viewModel: RedeemSvaGiftCardSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The next button ends the screen through closeFragment.
        viewBinding.buttonNext.setOnClickListener { closeFragment() }
    }
}
