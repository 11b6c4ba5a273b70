/*
 * Displays the card benefits copy with the part that starts at the localized read-more text shown
 * in the primary color, and gives the toolbar a back arrow that steps up the navigation stack. The
 * binding is created in onCreateView and read again in onViewCreated, so the copy can only be set
 * after the view has been inflated.
 */
package com.p97.walletui.brandedcard

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentCardBenefitsBinding
import org.koin.android.ext.android.inject

class CardBenefitsFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentCardBenefitsBinding
    private val uiConfig: WalletUiConfig by inject()
    /**
     * This initializer runs once, when the fragment is constructed, and resolves the injected
     * config at that point; a later change to the config does not affect this instance.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it, because the fragment framework adds the
        // returned root to the container itself.
        binding = FragmentCardBenefitsBinding.inflate(inflater, container, false).apply {
            materialtoolbar.setNavigationOnClickListener {
                // The back arrow goes up through the NavController that hosts this fragment, the
                // same as the system Up action.
                NavHostFragment.findNavController(this@CardBenefitsFragment).navigateUp()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bulletText = getLocalizedString("pzv5_additional_copy_description")
        val spannable = SpannableString(bulletText)
        val readMore = getLocalizedString("pzv5_read_more")
        // The highlight runs from the first occurrence of the read-more text to the end of the
        // description, so everything after it is colored too; if the copy lacks that text,
        // nothing is colored.
        val startReadMore = spannable.indexOf(readMore)

        // If the fragment has no context yet, or the read-more text is not found, no span is added
        // and the description is still shown, just without any color.
        context?.takeIf { startReadMore >= 0 }?.let {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_primary)),
                startReadMore,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The whole description is always set on the note view, whether or not a color span was
        // added.
        binding.note.let {
            it.text = spannable
        }
    }
}
