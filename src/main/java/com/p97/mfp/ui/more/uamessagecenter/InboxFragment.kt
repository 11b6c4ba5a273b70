/*
 * Shows the message center inbox and tracks whether it is empty. For a user who is not authorized,
 * onCreateView deletes the inbox's current message ids before the layout is built. onViewCreated
 * sets hasMessages from the inbox count and registers this fragment as an InboxListener, so
 * onInboxUpdated recomputes that flag on each change until onDestroyView unregisters it.
 * openSignUp and openLogin open the tutorial screen with the matching AuthAction.
 */
package com.p97.mfp.ui.more.uamessagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentInboxBinding
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.mfp.ui.tutorial.TutorialFragmentDirections
import com.p97.ui.base.fragment.MvvmFragment
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import org.koin.androidx.viewmodel.ext.android.viewModel

class InboxFragment : MvvmFragment<InboxViewModel, FragmentInboxBinding>(), InboxListener {

    override val viewModel: InboxViewModel by viewModel()
    /**
     * Looked up lazily in the activity's nav host; requireActivity throws if this is first read
     * while the fragment is detached.
     */
    override val navController by lazy { requireActivity().findNavController(R.id.nav_host_main) }
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_inbox

    var viewTest: View? = null

    /**
     * Clears the message center inbox when the user is not authorized.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            if (!viewModel.isAuthorized) {
                MessageCenter.shared().inbox.messageIds.also {
                    MessageCenter.shared().inbox.deleteMessages(it)
                }
            }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewTest = view
        viewBinding.toolbar.setNavigationOnClickListener {
            // Uses the controller that owns this fragment's view, not navController from the
            // activity host.
            Navigation.findNavController(view).popBackStack()
        }
        viewBinding.hasMessages = MessageCenter.shared().inbox.count != 0
        MessageCenter.shared().inbox.addListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addListener in onViewCreated, so onInboxUpdated, which writes viewBinding,
        // stops being called once the view is gone.
        MessageCenter.shared().inbox.removeListener(this)
    }

    fun openSignUp() {
        navController.navigate(
            TutorialFragmentDirections.actionGlobalTutorialFragment(
                TutorialFragment.AuthAction.SIGN_UP
            )
        )
    }

    fun openLogin() {
        navController.navigate(
            TutorialFragmentDirections.actionGlobalTutorialFragment(
                TutorialFragment.AuthAction.LOGIN
            )
        )
    }

    override fun onInboxUpdated() {
        viewBinding.hasMessages = MessageCenter.shared().inbox.count != 0
    }
}
