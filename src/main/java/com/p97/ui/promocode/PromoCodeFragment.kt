/*
 * Shows the promo code screen. The toolbar's navigation button calls closeFragment from
 * BaseFragment. Tapping the add-promo-code row navigates to the redeem screen with a null code, so
 * that screen opens with an empty input.
 */
package com.p97.ui.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.promocode.databinding.FragmentPromoCodeBinding

class PromoCodeFragment : BaseFragment() {

    private lateinit var binding: FragmentPromoCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState:
        Bundle?
    ): View? {
        binding = FragmentPromoCodeBinding.inflate(inflater, container, false)
        // Tying the binding's observers to the view's lifecycle stops them when the view is
        // destroyed, even while the fragment itself stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }

        binding.llAddPromoCode.setOnClickListener {
            openRedeemPromoCodeFragment()
        }
    }

    private fun openRedeemPromoCodeFragment() {
        navController.navigate(PromoCodeFragmentDirections.actionPromoCodeFragmentToRedeemPromoCodeFragment(null))
    }
}
