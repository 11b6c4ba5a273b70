/*
 * Shows a choice screen with a toolbar and two buttons, and sends the member either to the login
 * screen or to the first sign-up step with no card number. onCreateView inflates the layout
 * through data binding, and onViewCreated attaches the listeners, so it relies on binding having
 * been set first.
 */
package com.p97.ui.fis.account.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.fis.R
import com.p97.ui.fis.account.signup.FisSignUpStep1FragmentArgs
import com.p97.ui.fis.databinding.FragmentCheckFisAccountExistenceBinding

/**
 * Where a FIS rewards card is added: the member says whether they already have an account, and
 * goes on to sign in or to sign up.
 */
class CheckFisAccountExistenceFragment : BaseFragment() {

    private lateinit var binding: FragmentCheckFisAccountExistenceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCheckFisAccountExistenceBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle, which can end and
        // start again while the fragment lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        binding.btnHaveAccount.setOnClickListener {
            navController.navigate(R.id.action_checkFisAccountExistenceFragment_to_fisLoginFragment)
        }
        binding.btnNoAccount.setOnClickListener {
            // FisSignUpStep1FragmentArgs requires the cardNumber key even though its value may be
            // null, so null is passed explicitly; an empty bundle would make fromBundle throw.
            navController.navigate(R.id.action_checkFisAccountExistenceFragment_to_fisSignUpStep1Fragment, FisSignUpStep1FragmentArgs(null).toBundle())
        }
    }
}
