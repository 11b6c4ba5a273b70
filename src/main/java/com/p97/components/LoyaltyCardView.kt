/*
 * Renders a loyalty tile whose contents are rebuilt each time loyaltyProfile is assigned. The
 * setter calls updateLoyaltyCard, which takes one of two paths. Tier profiles show their title,
 * description, remote icon, balance and visit progress on the tiers bar. Every other case, null
 * included, shows a dollar balance and places the points balance in a 100-point bracket on the
 * linear bar. Both paths end in updateProgressBar, which shows one bar and hides the other. Until
 * a profile is set, the value labels stay hidden and the localized default texts and icon are
 * shown.
 */
package com.p97.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.p97.common.utils.formatPrice
import com.p97.components.databinding.LoyaltyCardViewBinding
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.LoyaltyProfileUI
import com.p97.ui.base.bindingadapter.setLoyaltyImage
import com.squareup.picasso.Picasso
import java.math.RoundingMode
import kotlin.math.ceil
import kotlin.math.floor

class LoyaltyCardView @JvmOverloads constructor(
    ctx: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    private val binding: LoyaltyCardViewBinding =
        LoyaltyCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment, null included, re-renders the card through updateLoyaltyCard.
     */
    var loyaltyProfile: LoyaltyProfileUI? = null
        set(value) {
            field = value
            updateLoyaltyCard()
        }

    init {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        binding.clContent.setBackgroundResource(outValue.resourceId)
        // The value labels start hidden. updateLoyaltyCard reveals the min, max and total labels,
        // while the current-value label is shown only by calculateLoyaltyBracket.
        binding.tvLoyaltyMinValue.isVisible = false
        binding.tvLoyaltyMaxValue.isVisible = false
        binding.tvTotalRewardsValue.isVisible = false
        binding.tvLoyaltyCurrentValue.isVisible = false
        binding.tvLoyaltyTitle.text = localized(R.string.pzv5_loyalty_tile_title)
        binding.tvLoyaltySubtitle.text = localized(R.string.pzv5_loyalty_tile_subtitle)
        setLoyaltyImage(binding.ivLoyaltyIcon, "p97")
    }

    private fun updateLoyaltyCard() {
        binding.tvLoyaltyMinValue.isVisible = true
        binding.tvLoyaltyMaxValue.isVisible = true
        binding.tvTotalRewardsValue.isVisible = true
        with(binding) {
            with(this@LoyaltyCardView.loyaltyProfile) {
                // A null-safe check, so a null profile and a non-tier profile both take the else
                // branch.
                if (this?.isTiers == true) {
                    tvLoyaltyTitle.text = title

                    tvLoyaltySubtitle.text = description

                    if (imageSmallUrl.isNullOrEmpty()) {
                        ivLoyaltyIcon.setImageResource(R.drawable.loyalty_p97)
                    } else {
                        Picasso.get().load(imageSmallUrl)
                            .placeholder(R.drawable.loyalty_p97)
                        .error(R.drawable.loyalty_p97)
                        .into(ivLoyaltyIcon)
                    }

                    if (this.isPointsRewards) {
                        val pts = localized(R.string.pzv5_pts)
                        // Points are truncated, so 12.9 shows as 12 followed by the localized
                        // suffix.
                        tvTotalRewardsValue.text = "${this.pointsBalance.toInt()}${pts}"
                    } else {
                        tvTotalRewardsValue.text = formatPrice(this.dollarsBalance, fractionDigits = 0, roundingMode = RoundingMode.DOWN)
                    }

                    val visits = localized(R.string.pzv5_loyalty_visits_label)
                    tvLoyaltyMaxValue.text = this.tierInfo?.tierNextMemberLevel
                    // Missing tier info falls back to zeros, which gives "0/0" visits and a 0 to 0
                    // range on the tiers bar.
                    tvLoyaltyMinValue.text = "${this.tierInfo?.tierProgress ?: 0}/${this.tierInfo?.tierGoal ?: 0} ${visits}"
                    updateProgressBar(0, this.tierInfo?.tierGoal ?: 0, this.tierInfo?.tierProgress ?: 0, true)

                } else {
                    tvTotalRewardsValue.text = formatPrice(this?.dollarsBalance, fractionDigits = 0, roundingMode = RoundingMode.DOWN)

                    // A null profile counts as 0 points, so the bracket is 0 to 100 with no
                    // progress.
                    val pointsBalance = this?.pointsBalance ?: 0.0
                    calculateLoyaltyBracket(pointsBalance)
                }
            }
        }
    }

    private fun calculateLoyaltyBracket(balance: Double) {
        val (min, max) = calculateMinMaxValues(balance)
        binding.tvLoyaltyMinValue.text = min.toString()
        binding.tvLoyaltyMaxValue.text = max.toString()

        val (showCurrentBelowIcon, stepPercentage) = when {
            balance == 0.0 -> {
                updateProgressBar(min, max, 0)
                Pair(false, 0.0)
            }
            // For 250 points the bracket is 200 to 300. Since 250 differs from 300, the step is
            // 0.5, the current label is centred by horizontal bias 0.5, and the progress is 200 +
            // 50 = 250. A balance equal to the bracket top, such as 300 or 100, falls to the else
            // branch, which fills the bar and hides the label.
            balance.toInt() != max -> {
                val stepPercentage = (balance % 100) / 100
                with (binding.tvLoyaltyCurrentValue) {
                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.horizontalBias = stepPercentage.toFloat()
                    this.layoutParams = layoutParams
                }
                val currentValue = min + (stepPercentage * 100).toInt()
                updateProgressBar(min, max, currentValue)
                Pair(true, stepPercentage)
            }
            else -> {
                updateProgressBar(min, max, max)
                Pair(false, 0.0)
            }
        }
        with(binding.tvLoyaltyCurrentValue) {
            isVisible = showCurrentBelowIcon
            if (isVisible) {
                // Shows the profile's points as an integer, matching the truncated value used for
                // progress; for example, 250.7 gives both a label and a progress of 250.
                text = "${this@LoyaltyCardView.loyaltyProfile?.pointsBalance?.toInt() ?: ""}"
            }
        }
    }

    /**
     * Maps the balance to the 100-wide bracket that holds it, with an exact multiple above 100
     * treated as its bracket's top. For example, 250 and 300 both give 200 to 300, and anything up
     * to 100 gives 0 to 100.
     */
    private fun calculateMinMaxValues(balance: Double): Pair<Int, Int> {
        return if (balance > 100) {
            balance.div(100).toInt().let { parts ->
                if (balance % 100 == 0.0) {
                    (parts - 1) * 100 to parts * 100
                } else {
                    (floor(balance / 100) * 100).toInt() to (ceil(balance / 100) * 100).toInt()
                }
            }
        } else {
            0 to 100
        }
    }

    /**
     * Shows only the bar for the given mode. In tier mode, the min label also gets a small top
     * margin.
     */
    @Suppress("SameParameterValue")
    private fun updateProgressBar(minValue: Int, maxValue: Int, progress: Int, isTiers: Boolean = false) {
        with(binding) {
            tiersProgressBar.visibility = if (isTiers) View.VISIBLE else View.GONE
            linearProgressBar.visibility = if (!isTiers) View.VISIBLE else View.GONE
            if (isTiers) {
                with(tvLoyaltyMinValue) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, this@LoyaltyCardView.resources.getDimensionPixelSize(R.dimen.padding_small_half), 0, 0)
                    layoutParams = params
                }
                with (tiersProgressBar) {
                    this.setMin(minValue)
                    this.maxGoal = maxValue
                    this.currentProgress = progress
                }
            } else {
                with (linearProgressBar) {
                    // The bar values are applied in a posted runnable, so they take effect after
                    // the current message is handled, and setProgressCompat animates the change.
                    post {
                        this.min = minValue
                        this.max = maxValue
                        this.min = minValue
                        this.setProgressCompat(progress, true)
                    }
                }
            }
        }
    }
}
