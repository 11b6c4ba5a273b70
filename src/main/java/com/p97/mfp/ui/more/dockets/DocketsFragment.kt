/*
 * Shows the fleet docket history as a child HistoryFragment inside a container view built in code.
 * The child is added only once the view model's state reaches READY.
 */
package com.p97.mfp.ui.more.dockets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.p97.common.LiveDataReceiver
import com.p97.mfp.R
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.fleetexppayflows.screen.history.HistoryFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fleet dockets: for a signed-in driver, the docket history.
 */
class DocketsFragment : BaseFragment(), LiveDataReceiver {

    private val viewModel: DocketsViewModel by viewModel()

    /**
     * The container needs an id so that the child transaction and the lookup below can find it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check for an existing child keeps HistoryFragment from being added again when READY
        // arrives more than once, or after the fragment manager has restored the child.
        receive(viewModel.state) { state ->
            if (state == DocketsViewModel.State.READY && childFragmentManager.findFragmentById(R.id.container) == null) {
                childFragmentManager.beginTransaction().replace(R.id.container, HistoryFragment()).commit()
            }
        }
    }
}
