/*
 * Shows a static failure screen with no view model. It inflates its own binding, and both the
 * toolbar navigation and the Next button close the fragment.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollFailureBinding

class ApplyAndBuyEnrollFailureFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentApplyAndBuyEnrollFailureBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplyAndBuyEnrollFailureBinding.inflate(inflater, container, false)
        // Tying bindings to the view lifecycle stops them from observing after the view is
        // destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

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
