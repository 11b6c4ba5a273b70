/*
 * Hosts the map screen. While the screen is resumed, the activity's status bar is transparent; the
 * app's normal status bar color is restored when the screen pauses.
 */
package com.p97.mfp.ui.map

import androidx.core.content.ContextCompat
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentMapBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment : MvvmFragment<MapFragmentViewModel, FragmentMapBinding>() {
    override val viewModel: MapFragmentViewModel by viewModel()

    override val layoutRes: Int
        get() = R.layout.fragment_map

    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewBR: Int
        get() = BR.view

    /**
     * Runs on every resume, so the transparent bar is re-applied when the user returns from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    /**
     * The window belongs to the whole activity, so the color must be put back before other screens
     * show.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.color_status_bar)
    }

}
