/*
 * Sets up the screen's buttons: the toolbar closes it and learn more goes to the terms screen. The
 * enroll and prequalify buttons get their targets only once the view model delivers the apply
 * details. Errors from the view model are shown as info dialogs.
 */
package com.p97.walletui.synchrony

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyCheckExistenceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * For a user without the store card: prequalify or apply online (in the apply web view), or add
 * an existing card (terms first).
 */
class SynchronyCheckExistenceFragment :
    MvvmFragment<SynchronyCheckExistenceViewModel, FragmentSynchronyCheckExistenceBinding>() {

    override val viewBR: Int = 0
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_synchrony_check_existence
    override val viewModel: SynchronyCheckExistenceViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.learnMoreBtn.setOnClickListener {
            navController.navigate(R.id.walletModuleSynchronyConfirmTermsFragment)
        }
        receive(viewModel.error) { showInfoDialog(it) }
        // Before these details arrive, this class has set no click listener on the enroll and
        // prequalify buttons.
        receive(viewModel.applyAndBuyDetails) { details ->
            viewBinding.enrollBtn.setOnClickListener { openApply(details.applyAndBuyUrl, viewBinding.enrollBtn.text) }
            val preQualifyUrl = details.preQualifyUrl
            // Prequalify is hidden when its address is null or only whitespace.
            viewBinding.prequalifyBtn.visibility = if (preQualifyUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            viewBinding.prequalifyBtn.setOnClickListener { openApply(preQualifyUrl.orEmpty(), viewBinding.prequalifyBtn.text) }
        }
    }

    private fun openApply(url: String, title: CharSequence) {
        // The keys url and title match what SynchronyApplyWebViewFragmentArgs.fromBundle reads,
        // where url must be present. The tapped button's label becomes the page title.
        navController.navigate(
            R.id.synchronyApplyWebViewFragment,
            bundleOf("url" to url, "title" to title.toString())
        )
    }
}
