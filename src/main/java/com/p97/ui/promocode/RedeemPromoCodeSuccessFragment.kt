/*
 * Inflates a data-binding layout and routes both the toolbar's navigation click and the next
 * button's click to closeFragment from BaseFragment.
 */
package com.p97.ui.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeSuccessBinding

class RedeemPromoCodeSuccessFragment: BaseFragment() {

    private lateinit var binding: FragmentRedeemPromoCodeSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = FragmentRedeemPromoCodeSuccessBinding.inflate(
            inflater, container, false
        ).apply {
            // Scopes the binding's observers to the view's lifecycle, so they stop when the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        binding.btnNext.setOnClickListener {
            closeFragment()
        }
    }

}
