/*
 * Shows a title and message received as navigation arguments, and calls closeFragment when either
 * the toolbar's navigation icon or the next button is tapped. The binding is created in
 * onCreateView and must exist before onViewCreated reads it.
 */
package com.p97.ui.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.loyalty.databinding.FragmentSuccessMessageBinding

class SuccessMessageFragment : BaseFragment() {

    private lateinit var binding: FragmentSuccessMessageBinding

    private val args: SuccessMessageFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuccessMessageBinding.inflate(inflater, container, false)
        // Tying binding updates to the view's lifecycle rather than the fragment's keeps them from
        // reaching a view that has already been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both click targets lead to the same closeFragment call, so there is no separate back
        // path.
        binding.apply {
            this.title = args.title
            this.message = args.message
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            btnNext.setOnClickListener { closeFragment() }
        }
    }
}
