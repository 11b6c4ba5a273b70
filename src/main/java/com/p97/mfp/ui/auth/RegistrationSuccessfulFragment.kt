/*
 * Ends the registration flow: both the Continue button and the system back action leave this
 * screen and open the home screen through a deep-link URI.
 */
package com.p97.mfp.ui.auth

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.p97.mfp.databinding.FragmentRegistrationSuccessfulBinding
import com.p97.ui.base.fragment.BaseFragment

class RegistrationSuccessfulFragment : BaseFragment() {

    private lateinit var binding: FragmentRegistrationSuccessfulBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so back presses are intercepted only
        // while it is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goToHome()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRegistrationSuccessfulBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinue.setOnClickListener { goToHome() }
    }

    private fun goToHome() {
        // Popping first removes this screen, so going back from home does not return here.
        navController.popBackStack()
        navController.navigate(Uri.parse("p97://HomeFragment"))
    }
}
