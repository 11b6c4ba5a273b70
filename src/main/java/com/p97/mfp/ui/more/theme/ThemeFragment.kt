/*
 * Shows the theme settings screen: it binds ThemeViewModel to the fragment_theme layout and closes
 * on the toolbar's navigation button. Whenever the view model's theme value emits, it sets the
 * status bar icon style to match the current resources.
 */
package com.p97.mfp.ui.more.theme

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.p97.common.LiveDataSender
import com.p97.mfp.R
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.databinding.FragmentThemeBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeFragment : MvvmFragment<ThemeViewModel, FragmentThemeBinding>(), LiveDataSender {
    override val viewModel: ThemeViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_theme

    val prefsRepository: PrefsRepository by inject()

    override val viewBR: Int
        get() = 38

    override val viewModelBR: Int
        get() = 39

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

        // The isNightTheme boolean is read again at each emission, and light status bar icons are
        // chosen only when it is false.
        receive(viewModel.theme) {
            setLightStatusBar(!resources.getBoolean(R.bool.isNightTheme))
        }
    }
    private fun setLightStatusBar(useLightStatusBar: Boolean) {
        val decorView = requireActivity().window.decorView
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(decorView)
        // If no controller is returned, the status bar is left unchanged.
        windowInsetsController?.let {
            it.isAppearanceLightStatusBars = useLightStatusBar
        }
    }
}
