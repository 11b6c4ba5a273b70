/*
 * Shows the sign-up completion screen from its data-binding layout; the toolbar's navigation
 * button and btnNext both close it through closeFragment.
 */
package com.p97.ui.fis.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.fis.databinding.FragmentFisSignUpCompleteBinding

/**
 * Tells the member the FIS account was created; back and Done close the screen.
 */
class FisSignUpCompleteFragment : BaseFragment() {

    private lateinit var binding: FragmentFisSignUpCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFisSignUpCompleteBinding.inflate(inflater, container, false)
        // Makes LiveData expressions in the layout follow the view's lifecycle, which can end and
        // restart while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener { closeFragment() }
    }
}
