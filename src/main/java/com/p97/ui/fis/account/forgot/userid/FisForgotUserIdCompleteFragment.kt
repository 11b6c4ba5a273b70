/*
 * Shows a confirmation screen whose two controls, the toolbar's navigation icon and the btnNext
 * button, both call closeFragment; it holds no state beyond the inflated binding.
 */
package com.p97.ui.fis.account.forgot.userid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdCompleteBinding

/**
 * Tells the member the user id was e-mailed; back and Done close the screen.
 */
class FisForgotUserIdCompleteFragment : BaseFragment() {

    private lateinit var binding: FragmentFisForgotUserIdCompleteBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentFisForgotUserIdCompleteBinding.inflate(inflater, container, false)
        // Ties LiveData-driven layout bindings to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnNext.setOnClickListener {
            closeFragment()
        }
    }
}
