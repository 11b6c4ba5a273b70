/*
 * Shows a screen that sends the user either to sign in with an existing card (addCard) or to the
 * first enrollment step (enrollCard), and closes itself from the toolbar's navigation button or on
 * back press. The back-press handler is attached to the activity's dispatcher only between
 * onResume and onPause, so it intercepts back presses only while this fragment is resumed.
 */
package com.p97.ui.loyalty.pdi.checkpdicardexist

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentCheckPdiCardExistBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPDICardExistFragment : MvvmFragment<CheckPDICardExistViewModel, FragmentCheckPdiCardExistBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_check_pdi_card_exist

    override val viewModel by viewModel<CheckPDICardExistViewModel>()

    /**
     * Created enabled, so once added it consumes back presses and closes this fragment instead of
     * running the activity's default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
    }

    fun addCard() {
        navController.navigate(CheckPDICardExistFragmentDirections.actionCheckPDICardExistFragmentToFragmentPdiSignIn())
    }

    fun enrollCard() {
        navController.navigate(CheckPDICardExistFragmentDirections.actionCheckPDICardExistFragmentToEnrollPDICardStep1Fragment())
    }

    override fun onPause() {
        super.onPause()
        // Detaching on pause keeps a paused fragment from swallowing back presses meant for
        // whatever is now on screen.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Re-attached on every resume, after the removal in onPause.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }
}
