/*
 * Shows the transactions screen through an MvvmFragment that binds a Koin-provided
 * TransactionsViewModel and the fragment itself into the layout. Navigation arguments decide
 * whether the toolbar keeps its back icon, and the enter transition waits until the view is ready
 * to draw.
 */
package com.p97.mfp.ui.more.transactions

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentTransactionsBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionsFragment : MvvmFragment<TransactionsViewModel, FragmentTransactionsBinding>() {
    override val layoutRes: Int = R.layout.fragment_transactions
    override val viewModel: TransactionsViewModel by viewModel()
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    private val args: TransactionsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)
        // When intoBottomNav is true the icon is removed, so the click listener set below has
        // nothing visible to tap; with false the icon stays and closes the fragment.
        if (args.intoBottomNav) viewBinding.toolbar.navigationIcon = null
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

        //Transitions animation
        postponeEnterTransition()
        view.viewTreeObserver.addOnPreDrawListener {
            // Runs before a frame is drawn, which is after layout, so the transition starts with
            // the views already sized.
            startPostponedEnterTransition()
            // Returning true lets the pending frame draw instead of cancelling it.
            true
        }
    }
}
