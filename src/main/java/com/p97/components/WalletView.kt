/*
 * A ConstraintLayout row that shows one Wallet: a title, a subtitle and an icon, plus either an
 * arrow or a selection checkbox, or a loading spinner in their place. Every property setter calls
 * updateUI. It recomputes all visibilities from showLoadingState, wallet, selectedWallet and
 * paymentType, then fills in the text and icon through updateWalletData. The init block reads XML
 * attributes, and each assignment it makes runs updateUI, so the row is already consistent when
 * construction ends. Icons are bundled drawables picked by funding provider and brand, or images
 * fetched from URLs with Picasso.
 */
package com.p97.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.p97.components.databinding.WalletViewLayoutBinding
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso

class WalletView @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0) : ConstraintLayout(
    ctx, attributeSet, defStyleAttr
) {
    /**
     * Declared before the init block and the setters because each setter's updateUI call touches
     * it; if it were declared later, the init block would hit an uninitialised binding.
     */
    private val binding: WalletViewLayoutBinding =
        WalletViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The product is truncated after the multiply, so at a scaledDensity of 2.625 this gives 40
     * * 2.625 = 105 px.
     */
    private val defaultIconSize = (40 * resources.displayMetrics.scaledDensity).toInt()
    /**
     * Initial paymentType, and also the type used when the XML gives no viewType attribute.
     */
    private val defaultType = ViewType.LIST

    /**
     * identifier is the integer expected in the viewType XML attribute; the init block matches on
     * it, so 4 selects SELECTION.
     */
    enum class ViewType(val identifier: Int) {
        LIST(1),
        PAY_OUTSIDE(2),
        PAY_INSIDE(3),
        SELECTION(4)
    }

    /**
     * A missing mainDisplayText is filled from brandName on the passed object itself, so
     * isWalletCorrect passes for any wallet with a brand. For example, null text and brandName
     * "Visa" give "Visa"; if both are null, the add-payment views stay shown.
     */
    var wallet: Wallet? = null
        set(value) {
            if (value?.mainDisplayText == null && value != null) {
                value.mainDisplayText = value.brandName
            }
            field = value
            updateUI()
        }

    /**
     * Compared by userPaymentSourceId to decide whether the checkbox is ticked.
     */
    var selectedWallet: Wallet? = null
        set(value) {
            field = value
            updateUI()
        }

    var showLoadingState = false
        set(value) {
            field = value
            updateUI()
        }

    private var visaCheckoutDisplayName: String = localized(R.string.pzv5_add_payment_visa_checkout)
        set(value) {
            field = value
            updateUI()
        }

    private var loadingTitle: String = resources.getString(R.string.loading_title)
        set(value) {
            field = value
            updateUI()
        }

    private var addPaymentTitle: String = resources.getString(R.string.add_payment_method_title)
        set(value) {
            field = value
            updateUI()
        }

    private var paymentType: ViewType = defaultType
        set(value) {
            field = value
            updateUI()
        }


    init {
        // Create a TypedValue that will be filled in with the ripple effect corresponding to the current theme
        val outValue = TypedValue()

        // Resolve selectableItemBackground attribute
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

        // Extract the resource ID of the ripple effect and apply it to this view's background
        setBackgroundResource(outValue.resourceId)

        // Enforce a minimum touch target height
        minHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            48f,
            resources.displayMetrics
        ).toInt()

        // attributeSet may be null, in which case every read below falls back to its default;
        // recycle must come after the last read.
        val styledAttributes = ctx.obtainStyledAttributes(
            attributeSet, R.styleable.WalletView, 0, 0
        )

        val iconSize = styledAttributes.getDimensionPixelSize(
            R.styleable.WalletView_walletIconSize,
            defaultIconSize
        )
        // Reassigning layoutParams, not just mutating them, makes the view lay out again at the
        // new size.
        binding.imageviewWalletIcon.layoutParams = binding.imageviewWalletIcon.layoutParams.apply {
            this.width = iconSize
            this.height = iconSize
        }

        showLoadingState = styledAttributes.getBoolean(
            R.styleable.WalletView_showLoadingState,
            false
        )

        // The attribute holds a string resource id, not text; the default id matches the field
        // initialiser.
        visaCheckoutDisplayName =
            localized(
                styledAttributes.getResourceId(
                    R.styleable.WalletView_visaCheckoutDisplayName,
                    R.string.pzv5_add_payment_visa_checkout
                )
            )

        loadingTitle = localized(
            styledAttributes.getResourceId(
                R.styleable.WalletView_loadingTitle,
                R.string.loading_title
            )
        )

        addPaymentTitle = localized(
            styledAttributes.getResourceId(
                R.styleable.WalletView_addPaymentMethodTitle,
                R.string.add_payment_method_title
            )
        )

        // An unknown view type leaves the current payment type untouched
        (if (styledAttributes.hasValue(R.styleable.WalletView_viewType)) {
            // firstOrNull yields null for any value outside 1..4, and the ?.let then skips the
            // assignment.
            ViewType.values().firstOrNull {
                it.identifier == styledAttributes.getInt(
                    R.styleable.WalletView_viewType, ViewType.LIST.identifier
                )
            }
        } else {
            defaultType
        })?.let { paymentType = it }

        styledAttributes.recycle()
    }

    /**
     * Works in two passes. First every view is shown or hidden by the loading flag alone; then,
     * when not loading, the wallet state overrides that. For example, with wallet null the
     * add-payment image, title, subtitle and pending image show, while the title, subtitle and
     * icon are INVISIBLE.
     */
    private fun updateUI() {
        binding.progressLoadingTitle.setText(loadingTitle)

        binding.progressLoadingTitle.visibility = if (showLoadingState) VISIBLE else GONE
        binding.progressBackLayout.visibility = if (showLoadingState) VISIBLE else GONE
        binding.progressWallets.visibility = if (showLoadingState) VISIBLE else GONE

        binding.walletAddTitle.visibility = if (showLoadingState) GONE else VISIBLE
        binding.walletAddSubtitle.visibility = if (showLoadingState) GONE else VISIBLE
        binding.flWalletAddImage.visibility = if (showLoadingState) GONE else VISIBLE

        // INVISIBLE, unlike GONE, keeps these views' layout space while the spinner shows.
        binding.textviewSubtitle.visibility = if (showLoadingState) INVISIBLE else VISIBLE
        binding.textviewTitle.visibility = if (showLoadingState) INVISIBLE else VISIBLE
        binding.imageviewWalletIcon.visibility = if (showLoadingState) INVISIBLE else VISIBLE
        binding.imageviewBimPending.visibility = if (showLoadingState) INVISIBLE else VISIBLE
        binding.imageviewWalletArrow.visibility = if (showLoadingState) INVISIBLE else VISIBLE

        binding.checkboxWalletSelected.visibility = if (showLoadingState) GONE else VISIBLE
        if (!showLoadingState) {
            binding.flWalletAddImage.visibility = if (isWalletCorrect()) GONE else VISIBLE
            binding.walletAddTitle.visibility = if (isWalletCorrect()) GONE else VISIBLE
            binding.walletAddSubtitle.visibility = if (isWalletCorrect()) GONE else VISIBLE

            // isWalletCorrect means mainDisplayText is non-empty; the icon below depends only on
            // the wallet being non-null.
            binding.textviewSubtitle.visibility = if (isWalletCorrect()) VISIBLE else INVISIBLE
            binding.textviewTitle.visibility = if (isWalletCorrect()) VISIBLE else INVISIBLE
            binding.imageviewWalletIcon.visibility = if (wallet != null) VISIBLE else INVISIBLE
            binding.imageviewBimPending.visibility = if (isWalletCorrect()) GONE else VISIBLE
            binding.imageviewWalletArrow.visibility =
                if (paymentType == ViewType.SELECTION) GONE else VISIBLE
            binding.checkboxWalletSelected.visibility =
                if (paymentType == ViewType.SELECTION) VISIBLE else GONE
            // The wallet != null term stops a null wallet and a null selectedWallet from counting
            // as a match, since null == null.
            binding.checkboxWalletSelected.isChecked =
                wallet?.userPaymentSourceId == selectedWallet?.userPaymentSourceId
                    && wallet != null

            // Text and icon are only refreshed outside the loading state.
            updateWalletData()
        }
    }

    /**
     * With no wallet this does nothing, and the views keep the text and image they were last
     * given.
     */
    private fun updateWalletData() {
        wallet?.let {
            setMainDisplayText(it)
            setSecondaryDisplayText(it)
            setWalletImage()
        }
    }

    /**
     * Priority: nickname, then the Visa Checkout name (matched ignoring case), then brandName;
     * mainDisplayText is never shown here.
     */
    private fun setMainDisplayText(wallet: Wallet) {
        when {
            !wallet.nickName.isNullOrEmpty() -> binding.textviewTitle.setText(wallet.nickName)
            wallet.fundingProviderName.equals("visa_checkout", true) ->  binding.textviewTitle.setText(visaCheckoutDisplayName)
            else -> binding.textviewTitle.setText(wallet.brandName)
        }
    }

    private fun setSecondaryDisplayText(wallet: Wallet) {
        when {
            // Setting GONE here overrides updateUI's earlier choice; the next updateUI call makes
            // the subtitle visible again before this check runs.
            !wallet.walletSubtitle.isNullOrEmpty() -> binding.textviewSubtitle.setText(wallet.walletSubtitle)
            else -> binding.textviewSubtitle.visibility = GONE
        }
    }

    /**
     * False for a null wallet as well as for a null or empty mainDisplayText.
     */
    private fun isWalletCorrect(): Boolean {
        return !wallet?.mainDisplayText.isNullOrEmpty()
    }

    /**
     * The checks for an unsupported payment mode come first and show the error icon. Because they
     * test == false, they do not fire when the wallet is null. Otherwise the icon is chosen by
     * funding provider, then by brand.
     */
    private fun setWalletImage() {
        if (paymentType == ViewType.PAY_INSIDE && wallet?.isPayInsideSupported() == false) {
            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_wallet_error)
            return
        }
        if (paymentType == ViewType.PAY_OUTSIDE && wallet?.isPayOutSideSupported() == false) {
            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_wallet_error)
            return
        }
        when (wallet?.fundingProviderName) {
            "p97Fleet" -> if (wallet?.brandName.equals("CFN", true)) {
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_fleet_card_cfn)
            } else if (wallet?.brandName.equals("Energies Express", true)) {
                if (!wallet?.backgroundCardImageUrl.isNullOrEmpty()) {
                    // Uses the background card URL first and falls back to imageUrl below.
                    Picasso.get().load(wallet?.backgroundCardImageUrl)
                        .placeholder(android.R.color.white)
                        .into(binding.imageviewWalletIcon)
                } else {
                    // takeUnless turns an empty URL into null; Picasso rejects an empty path but
                    // treats null as no request and shows the placeholder.
                    Picasso.get().load(wallet?.imageUrl?.takeUnless { it.isEmpty() })
                        .placeholder(android.R.color.white)
                        .into(binding.imageviewWalletIcon)
                }
            } else {
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_fleet_card_pacpride)
            }
            "tns_cof" -> {
                // Brand names are matched ignoring case, and any other brand gets the generic
                // credit-card icon.
                if (wallet?.brandName.equals("Visa", true)) {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_visa)
                } else if (wallet?.brandName.equals("MasterCard", true)) {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_mastercard)
                } else if (wallet?.brandName.equals("Discover", true)) {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_discover)
                } else if (wallet?.brandName.equals("American Express", true)) {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_amex)
                } else {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_credit_card)
                }
            }
            "zip_line" -> binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_zipline_card)
            "paypal" -> binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_paypal)
            "visa_checkout" -> binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_click_to_pay)
            "prepaid_closed_loop" -> {
                // A remote image is used only when the brand contains "bucks" in any case and
                // imageUrl is non-empty; the gift-card drawable covers the wait and every other
                // case.
                if (wallet?.brandName != null && !wallet?.imageUrl.isNullOrEmpty() && wallet?.brandName!!.contains(
                        "bucks",
                        true
                    )
                ) {
                    Picasso.get().load(wallet?.imageUrl)
                        .placeholder(R.drawable.ic_funding_gift_card)
                        .into(binding.imageviewWalletIcon)
                } else {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_gift_card)
                }
            }
            "mock" -> binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_mock)
            "bim" -> binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_bim)
            "samsung_pay" -> binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_samsung_pay)
            "google_pay" -> Picasso.get()
                .load(R.drawable.ic_funding_google_pay)
                .placeholder(R.drawable.ic_funding_google_pay)
                .into(binding.imageviewWalletIcon)
            else -> if (!wallet?.imageUrl.isNullOrEmpty()) {
                // For an unlisted provider, imageUrl is tried, with white shown while it loads.
                Picasso.get()
                    .load(wallet?.imageUrl)
                    .placeholder(android.R.color.white)
                    .into(binding.imageviewWalletIcon)
            } else {
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_credit_card)
            }
        }
    }
}
