/*
 * Shows a pager of tutorial pages with login, sign-up and skip buttons, and turns the view model's
 * auth results into navigation. The page list is built from three parallel resource arrays and
 * shown in a ViewPager with a tab indicator. Button labels and actions depend on the current
 * tenant. An auth action passed as a navigation argument can start as soon as the view is built,
 * and one-shot view model events then open other screens, most by deep link with this screen
 * popped. The status bar is transparent only while the screen is resumed.
 */
package com.p97.mfp.ui.tutorial

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.p97.common.LiveDataReceiver
import com.p97.common.Tenant
import com.p97.common.utils.Log
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentTutorialBinding
import com.p97.mfp.databinding.TutorialPageBinding
import com.p97.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialFragment : BaseFragment(), LiveDataReceiver {
    private val viewModel: TutorialViewModel by viewModel()
    private val args: TutorialFragmentArgs by navArgs()
    /**
     * Read by the adapter on each bind and count, so it must be filled before the pager first lays
     * out. The list lives on the fragment, not the view, so loadTutorialItems clears it before
     * each refill.
     */
    private val tutorialItems = mutableListOf<TutorialItem>()

    private lateinit var binding: FragmentTutorialBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The view model outlives this view, so the flag makes the action passed in the arguments
        // run once, not again each time the view is rebuilt. The feature tour layout is applied
        // to every new view.
        if (!viewModel.authActionHandled || args.authAction == AuthAction.FEATURE_TOUR) {
            viewModel.authActionHandled = true
            when (args.authAction) {
                AuthAction.LOGIN -> viewModel.login(this, navController)
                AuthAction.SIGN_UP -> viewModel.signUp(this, navController)
                AuthAction.SIGN_OUT -> viewModel.signOut()
                AuthAction.FEATURE_TOUR -> {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.buttonLogin.visibility = View.INVISIBLE
                    binding.buttonSignUp.visibility = View.INVISIBLE
                    binding.buttonSkipLogin.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items load before the adapter is set so the first count is right. The button setup runs
        // after onCreateView, so the FleetExpress GONE skip button overrides the feature tour's
        // INVISIBLE.
        loadTutorialItems()
        initViewPager()
        initButtons()
        binding.toolbar.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // Unlike the events below, this keeps the tutorial on the back stack.
        receive(viewModel.openHomeScreenEvent) {
            navController.navigate(R.id.action_tutorialFragment_to_bottomNavContainerFragment)
        }
        // Popping up to and including tutorialFragment removes it, so Back from the opened screen
        // does not return here. The same applies to the next three deep links.
        receive(viewModel.openVerifyPhoneScreenEvent) {
            navController.navigate(
                Uri.parse("p97://VerifyPhoneFragment"),
                NavOptions.Builder().setPopUpTo(R.id.tutorialFragment, true).build()
            )
        }
        receive(viewModel.openUpdatePhoneScreenEvent) {
            navController.navigate(
                Uri.parse("p97://UpdatePhoneFragment"),
                NavOptions.Builder().setPopUpTo(R.id.tutorialFragment, true).build()
            )
        }
        receive(viewModel.openPasscodeScreenEvent) {
            navController.navigate(
                Uri.parse("p97://CreatePasscodeFragment"),
                NavOptions.Builder().setPopUpTo(R.id.tutorialFragment, true).build()
            )
        }
        receive(viewModel.openResetPasswordScreen) {
            navController.navigate(
                Uri.parse("p97://ResetPasswordFragment"),
                NavOptions.Builder().setPopUpTo(R.id.tutorialFragment, true).build()
            )
        }
        // Loading state is only logged; no progress UI is driven from it here.
        viewModel.loading.observe(viewLifecycleOwner) {
            Log.d("LOADING", it.toString())
        }
        receive(viewModel.error) { message ->
            showInfoDialog(message)
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause sets the app's status bar colour back, so the transparent bar never outlasts
        // this screen's resumed state.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_status_bar)
    }

    private fun initButtons() {
        // Only the tenant decides which button set is wired; the auth action argument plays no
        // part.
        if (Tenant.FLEETEXPRESS.isCurrentTenant()) {
            initButtonsForFleetexpress()
        } else {
            initButtonsMain()
        }
    }

    private fun initButtonsMain() {
        binding.buttonLogin.setOnClickListener {
            viewModel.login(this, navController)
        }
        binding.buttonSignUp.setOnClickListener {
            viewModel.signUp(this, navController)
        }
        binding.buttonSkipLogin.setOnClickListener {
            navController.navigate(R.id.action_tutorialFragment_to_bottomNavContainerFragment)
        }
    }

    /**
     * For this tenant the second button becomes a password recovery entry, and skipping login is
     * not offered.
     */
    private fun initButtonsForFleetexpress() {
        binding.buttonLogin.setText(R.string.pzv5_welcome_signin_short_button_title)
        binding.buttonLogin.setOnClickListener {
            viewModel.login(this, navController)
        }
        binding.buttonSignUp.setText(R.string.pzv5_welcome_recover_button_title)
        binding.buttonSignUp.setOnClickListener {
            viewModel.resetPassword(this, navController)
        }
        binding.buttonSkipLogin.visibility = View.GONE
    }

    private fun initViewPager() {
        binding.viewpager.adapter = object : RecyclerView.Adapter<ViewHolderTutorial>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTutorial {
                val view = TutorialPageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                return ViewHolderTutorial(view)
            }

            // position indexes tutorialItems directly, which holds because getItemCount returns
            // the same list's size. If the holder has no binding, the page stays blank.
            override fun onBindViewHolder(holder: ViewHolderTutorial, position: Int) {
                holder.tutorialPageBinding?.let {
                    it.imageview.setImageResource(tutorialItems[position].imageResId)
                    it.tutorialItem = tutorialItems[position]
                }
            }

            override fun getItemCount(): Int {
                return tutorialItems.size
            }
        }

        // One tab per adapter item is made, and with autoRefresh true the tabs follow adapter
        // changes. The empty callback gives tabs no text or icon.
        TabLayoutMediator(binding.tablayout, binding.viewpager, true) { _, _ -> }.attach()
    }

    /**
     * The titles array sets the page count. With 3 titles, messages at indices 0 to 2 are read, so
     * a shorter messages array throws. A missing image entry yields -1 as the resource id.
     */
    private fun loadTutorialItems() {
        val titles = resources.getStringArray(R.array.tutorial_titles)
        val messages = resources.getStringArray(R.array.tutorial_messages)
        val images = resources.obtainTypedArray(R.array.tutorial_images)

        tutorialItems.clear()
        for (i in titles.indices) {
            val localizedTitle = localized(titles[i])
            val localizedMessage = localized(messages[i])
            val imageResource = images.getResourceId(i, -1)
            tutorialItems.add(TutorialItem(localizedTitle, localizedMessage, imageResource))
        }

        // The TypedArray must be recycled, and only after the loop, since getResourceId cannot be
        // used on it afterwards.
        images.recycle()
    }

    /**
     * NONE, or any value the when in onCreateView does not list, triggers nothing but still sets
     * the handled flag.
     */
    enum class AuthAction { NONE, LOGIN, SIGN_UP, SIGN_OUT, FEATURE_TOUR }
}
