/*
 * Shows an advertisement as a dialog, built from an AdsParams object stored in the fragment
 * arguments. The card display type string drives three separate choices: the dialog style in
 * onCreate, the window setup in onStart and the inflated layout in onCreateView. Views are looked
 * up by ID with null-safe calls, so a layout that lacks a view simply skips its setup. Button
 * taps, the interstitial close button and cancellation report to the listener, which only
 * newInstance sets, as a field rather than in the arguments.
 */
package com.p97.uiinterstitials.ui

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.card.MaterialCardView
import com.p97.uiinterstitials.R
import com.p97.uiutils.isDarkModeEnabled
import com.squareup.picasso.Picasso

class InterstitialAdDialogFragment : DialogFragment() {

    /**
     * Set in onCreate; every later lifecycle method reads it, so none of them may run before
     * onCreate.
     */
    private lateinit var params: AdsParams
    /**
     * When this is null, every click and cancel report is silently skipped by the safe calls.
     */
    private var interstitialOnClickListener: InterstitialOnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, and the cast fails
        // if the stored value is not AdsParams.
        params = requireArguments().get(KEY_PARAMS) as AdsParams
        // The style has to be chosen here, before the dialog is created, for it to take effect.
        setStyleBasedOnCardType(params.cardDisplayType)
    }

    /**
     * For example, "Card" gives a titleless CardDialogStyle dialog, while "Image Only", null or
     * any unknown string gets the normal full-screen style.
     */
    private fun setStyleBasedOnCardType(cardType: String?) {
        when (cardType) {
            InterstitialCardTypes.ICON_TEXT -> setStyle(
                STYLE_NO_TITLE,
                R.style.IconTextDialogStyle
            )
            InterstitialCardTypes.CARD -> setStyle(
                STYLE_NO_TITLE,
                R.style.CardDialogStyle
            )
            else -> setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        }
    }

    override fun onStart() {
        super.onStart()
        configureWindow()
    }

    private fun configureWindow() {
        // The dialog window is only reliably available once the dialog starts, so setup happens in
        // onStart rather than onCreate.
        dialog?.window?.apply {
            // Image types fill the screen and draw behind the system bars; all other types only
            // adjust system bar icon colours.
            if (listOf(
                    InterstitialCardTypes.IMAGE_TEXT,
                    InterstitialCardTypes.IMAGE_ONLY
                ).contains(params.cardDisplayType)
            ) {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setupFullscreenAppearance(this)
            } else {
                setupLightAppearance(this, context.isDarkModeEnabled())
            }
        }
    }

    /**
     * Transparent bars plus decorFits false let content draw under the status and navigation bars;
     * the insets listener in onCreateView pads the views back out.
     */
    private fun setupFullscreenAppearance(window: Window) {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView).apply {
            show(WindowInsetsCompat.Type.systemBars())
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }

    /**
     * Dark mode gives false, so the bar icons turn light; light mode gives true, so they turn
     * dark.
     */
    private fun setupLightAppearance(window: Window, isDarkMode: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightNavigationBars = !isDarkMode
            isAppearanceLightStatusBars = !isDarkMode
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(getLayoutId(), container, false)

        // For interstitials the listener gets empty link type and URL and must dismiss itself;
        // otherwise the dialog closes directly.
        view.findViewById<View>(R.id.btnClose)?.setOnClickListener {
            if (params.isInterstitial) {
                interstitialOnClickListener?.onClick("", "", this)
            } else {
                dismiss()
            }
        }

        view.findViewById<ImageView>(R.id.ivAds)?.apply {
            when {
                // A URL takes precedence over a resource ID; with a null URL and an ID of 0, the
                // layout's own image stays.
                params.imageUrl != null -> Picasso.get().load(params.imageUrl).into(this)
                params.imageId != 0 -> setImageResource(params.imageId)
            }
        }

        view.findViewById<TextView>(R.id.tvHeadline)?.apply {
            text = params.headline
        }

        view.findViewById<TextView>(R.id.tvDescription)?.apply {
            text = params.description
        }

        view.findViewById<MaterialCardView>(R.id.cvText)?.apply {
            // Hidden only when both headline and description are null or empty.
            isVisible = !params.headline.isNullOrEmpty() || !params.description.isNullOrEmpty()
        }

        view.findViewById<Button>(R.id.btnCta2)?.apply {
            // Each button is shown only when its text is non-empty; otherwise it keeps the
            // visibility set in the layout. Null link type or URL reaches the listener as an empty
            // string.
            if (!params.ctaText2.isNullOrEmpty()) {
                isVisible = true
                text = params.ctaText2
                setOnClickListener {
                    interstitialOnClickListener?.onClick(
                        params.linkType2 ?: "",
                        params.url2 ?: "",
                        this@InterstitialAdDialogFragment
                    )
                }
            }
        }

        view.findViewById<Button>(R.id.btnCta1)?.apply {
            if (!params.ctaText1.isNullOrEmpty()) {
                isVisible = true
                text = params.ctaText1
                setOnClickListener {
                    interstitialOnClickListener?.onClick(
                        params.linkType1 ?: "",
                        params.url1 ?: "",
                        this@InterstitialAdDialogFragment
                    )
                }
            }
        }

        view.findViewById<View>(R.id.llButtons)?.apply {
            // The row is hidden when both button texts are empty, which in turn decides which view
            // receives the bottom inset below.
            var isVisible = !params.ctaText1.isNullOrEmpty() || !params.ctaText2.isNullOrEmpty()
            this.isVisible = isVisible
        }

        view.findViewById<ConstraintLayout>(R.id.flContainer)?.apply {
            // dismiss() does not go through onCancel, so a tap here closes the dialog without
            // notifying the listener.
            setOnClickListener {
                dismiss()
            }
        }

        val flTextCardContainer = view.findViewById<FrameLayout>(R.id.flTextCardContainer)
        val flBtnClose = view.findViewById<View>(R.id.flBtnCloseContainer)

        if (params.cardDisplayType == InterstitialCardTypes.IMAGE_TEXT || params.cardDisplayType == InterstitialCardTypes.IMAGE_ONLY) {
            // Only full-screen types draw behind the bars. For example, a 24px status bar becomes
            // 24px top padding on the close container, and a 48px navigation bar becomes 48px
            // bottom padding on the button row, or on the text card container when the row is
            // hidden.
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
                val navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())

                if (flBtnClose != null) {
                    flBtnClose.setPadding(
                        flBtnClose.paddingLeft,
                        statusBarInsets.top,
                        flBtnClose.paddingRight,
                        flBtnClose.paddingBottom
                    )
                }
                if (view.findViewById<View>(R.id.llButtons)?.isVisible == true) {
                    view.findViewById<View>(R.id.llButtons).setPadding(
                        view.findViewById<View>(R.id.llButtons).paddingLeft,
                        view.findViewById<View>(R.id.llButtons).paddingTop,
                        view.findViewById<View>(R.id.llButtons).paddingRight,
                        navBarInsets.bottom
                    )
                } else {
                    flTextCardContainer?.setPadding(
                        flTextCardContainer.paddingLeft,
                        flTextCardContainer.paddingTop,
                        flTextCardContainer.paddingRight,
                        navBarInsets.bottom
                    )
                }


                // The insets are returned unconsumed, so child views can still read them.
                windowInsets
            }
        }
        return view
    }

    /**
     * Back presses and outside touches arrive here, and report to the listener with empty link
     * values before the dialog closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        interstitialOnClickListener?.onClick("", "", this)
        super.onCancel(dialog)
    }

    /**
     * A null or unknown type falls back to the same layout as the image types.
     */
    private fun getLayoutId(): Int {
        return when (params.cardDisplayType) {
            InterstitialCardTypes.IMAGE_TEXT, InterstitialCardTypes.IMAGE_ONLY -> R.layout.dialog_interstitial_bottom_image_text_bottom
            InterstitialCardTypes.ICON_TEXT -> R.layout.dialog_interstitial_icon_bottom
            InterstitialCardTypes.CARD -> R.layout.dialog_interstitial_card
            else -> R.layout.dialog_interstitial_bottom_image_text_bottom
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing with state loss lets show() work even after the host has saved its state, at
        // the cost of the transaction not being kept in that state.
        manager.beginTransaction().apply {
            add(this@InterstitialAdDialogFragment, tag)
            commitAllowingStateLoss()
        }
    }

    interface InterstitialOnClickListener {
        /**
         * Close and cancel events pass empty strings for both link values; button taps pass the
         * ad's link values.
         */
        fun onClick(linkType: String, linkURL: String, ad: InterstitialAdDialogFragment)
    }

    interface InterstitialCardTypes {
        companion object {
            /**
             * Compared exactly, with case sensitivity, against cardDisplayType from the params.
             */
            const val IMAGE_TEXT = "Image + Text"
            const val IMAGE_ONLY = "Image Only"
            const val ICON_TEXT = "Icon + Text"
            const val CARD = "Card"
        }
    }

    companion object {

        const val TAG = "InterstitialsDialog"
        private const val KEY_PARAMS = "params"

        /**
         * The params go into the arguments Bundle so they persist with the fragment, while the
         * listener is held only on this instance.
         */
        fun newInstance(
            params: AdsParams,
            interstitialOnClickListener: InterstitialOnClickListener
        ): InterstitialAdDialogFragment {
            val fragment = InterstitialAdDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_PARAMS, params)
            }
            fragment.interstitialOnClickListener = interstitialOnClickListener
            return fragment
        }
    }
}
