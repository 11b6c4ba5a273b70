/*
 * Shows a success screen whose layout reads the navigation arguments bound in onViewCreated. Both
 * the toolbar's navigation icon and the next button call closeFragment.
 */
package com.p97.uitransactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uitransactiondetails.databinding.FragmentSuccessBinding

internal class SuccessFragment : BaseFragment() {

    private val args by navArgs<SuccessFragmentArgs>()

    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    private lateinit var binding: FragmentSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuccessBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.setArgs(args)
        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        binding.btnNext.setOnClickListener {
            closeFragment()
        }
    }
}
