/*
 * Shows the last forgot-password screen, which only confirms completion. It inflates its own
 * binding, and both the toolbar's back arrow and the Next button close the fragment, so there is
 * nowhere further to go from here.
 */
package com.p97.ui.fis.account.forgot.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordCompleteBinding

class FisForgotPasswordCompleteFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so touching it before that call throws.
     */
    private lateinit var binding: FragmentFisForgotPasswordCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFisForgotPasswordCompleteBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout observe the view's lifecycle and stop when the
        // view is destroyed, rather than the fragment's.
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
