package com.p97.ui.base.fragment

import androidx.databinding.ViewDataBinding
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * An MvvmFragment whose window is secure while it is resumed in prod mode, like BaseSecureFragment.
 */
abstract class MvvmSecureFragment<VM : MvvmViewModel, VB : ViewDataBinding> : MvvmFragment<VM, VB>() {

    abstract val isProdMode: Boolean

    override fun onResume() {
        super.onResume()
        setSecure(requireActivity().window, isProdMode)
    }

    override fun onPause() {
        super.onPause()
        setSecure(requireActivity().window, false)
    }
}
