/*
 * A ConstraintLayout card for a loyalty reward shows one of four states: error, verification
 * needed, link a card, or the reward balance. Assigning rewardCard or rewardCardProfile first
 * rebuilds the cached balance text and then re-renders. Assigning hasError, error or
 * needVerification only re-renders. updateUI and the content click listener test the same
 * conditions in the same order, so a tap fires the callback for the state currently on screen.
 * Icon and balance type come from XML attributes read once in initView, before the first explicit
 * updateUI.
 */
package com.p97.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.p97.common.utils.isNotNullOrEmpty
import com.p97.components.databinding.RewardViewLayoutBinding
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyProfileResponse
import kotlin.math.roundToInt

class RewardView @JvmOverloads constructor(
	private val ctx: Context, private val attributeSet: AttributeSet? = null, private val defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {
	
	/**
	 * Declared before the init block, so the binding already exists when initView runs. Inflating
	 * with attachToRoot true adds the layout's children to this view.
	 */
	private val binding = RewardViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
	
	var rewardCard: LoyaltyCard? = null
		set(value) {
			// The balance must be recomputed before updateUI, because showRewardInfoState only
			// reads the cached string.
			field = value
			updateBalance()
			updateUI()
		}
	
	var rewardCardProfile: LoyaltyProfileResponse? = null
		set(value) {
			field = value
			updateBalance()
			updateUI()
		}
	
	/**
	 * Cached formatted balance. It stays empty whenever rewardCard is null.
	 */
	private var balance: String = ""
	
	private var balanceTemplate: String = localized(R.string.pzv5_reward_info_points_template)
		set(value) {
			field = value
			updateBalance()
			updateUI()
		}
	
	private var balanceType: BalanceType = BalanceType.POINTS
		set(value) {
			field = value
			updateBalance()
			updateUI()
		}
	
	private var _hasError: Boolean = false
	
	/**
	 * Backed by _hasError. Setting it re-renders but never touches the balance.
	 */
	var hasError: Boolean
		get() = _hasError
		set(value) {
			_hasError = value
			updateUI()
		}
	
	var error: String = ""
		set(value) {
			// The message itself is never displayed. Only the hasError flag derived from it
			// changes the view, and showErrorState uses a fixed localized title.
			field = value
			this.hasError = error.isNotNullOrEmpty()
		}
	
	var needVerification: Boolean = false
		set(value) {
			field = value
			updateUI()
		}
	
	private var rewardClickListener: OnRewardClickListener? = null
	
	fun setOnRewardClickListener(listener: OnRewardClickListener) {
		rewardClickListener = listener
	}
	
	private var linkRewardClickListener: OnLinkRewardClickListener? = null
	
	fun setOnLinkRewardClickListener(listener: OnLinkRewardClickListener) {
		linkRewardClickListener = listener
	}
	
	private var verifyRewardClickListener: OnVerifyRewardClickListener? = null
	
	fun setOnVerifyRewardClickListener(listener: OnVerifyRewardClickListener) {
		verifyRewardClickListener = listener
	}
	
	private var refreshRewardClickListener: OnRefreshRewardClickListener? = null
	
	fun setOnRefreshRewardClickListener(listener: OnRefreshRewardClickListener) {
		refreshRewardClickListener = listener
	}
	
	init {
		initView()
		// Runs after initView, so the first render uses the XML-configured balance type and
		// template.
		updateUI()
	}
	
	private fun initView() {
		val outValue = TypedValue()
		// With resolveRefs set to true, the theme's selectable background resolves to a resource
		// id, which gives the content area touch feedback.
		context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
		binding.clContent.setBackgroundResource(outValue.resourceId)
		
		// defStyleAttr and defStyleRes are passed as 0, so only attributes set on the element
		// itself or its style are read.
		val typedArray =
			ctx.obtainStyledAttributes(
				attributeSet, R.styleable.RewardView,
				0, 0
			)
		
		typedArray.getDrawable(R.styleable.RewardView_rewardIcon)?.let { icon ->
			binding.ivRewardIcon.setImageDrawable(icon)
			binding.ivRewardIcon.setImageDrawable(icon)
			binding.ivInfoIcon.setImageDrawable(icon)
		}
		
		// -1 marks a missing attribute. A present value is used as a position in declaration
		// order, so it must be 0 to 3. For example, 3 selects DISCOUNT and 0 selects MONEY.
		val balanceTypeIndex = typedArray.getInt(R.styleable.RewardView_balanceType, -1)
		balanceType = if (balanceTypeIndex >= 0) BalanceType.values()[balanceTypeIndex] else BalanceType.POINTS
		// Only POINTS and PROFILE_POINTS get the points template. Every other type uses the money template.
		balanceTemplate =
			if (balanceType == BalanceType.POINTS || balanceType == BalanceType.PROFILE_POINTS) {
				localized(R.string.pzv5_reward_info_points_template)
			} else {
				localized(R.string.pzv5_reward_info_money_template)
			}
		
		typedArray.recycle()
		
		// At most one listener fires per tap. If the listener for the current state is not set,
		// the tap does nothing.
		binding.clContent.setOnClickListener {
			when {
				hasError -> {
					refreshRewardClickListener?.onRefreshRewardClick()
				}
				
				needVerification -> {
					verifyRewardClickListener?.onVerifyRewardClick()
				}
				
				rewardCard == null -> {
					linkRewardClickListener?.onLinkRewardClick()
				}
				
				else -> {
					// The earlier rewardCard == null branch guarantees a card here.
					rewardClickListener?.onRewardClick(rewardCard!!)
				}
			}
		}
	}
	
	/**
	 * The source depends on the type. DISCOUNT uses the profile's discount amount. PROFILE_POINTS
	 * uses the profile balance as a Long. MONEY and POINTS use the card's own balance. With no
	 * card, the result is always empty, even if a profile is set.
	 */
	private fun updateBalance() {
		if (rewardCard == null) {
			balance = ""
			return
		}
		
		if (balanceType == BalanceType.DISCOUNT) {
			if (rewardCardProfile != null) {
				balance =
					String.format(
						balanceTemplate,
						getFormattedDiscount(rewardCardProfile!!) ?: ""
					)
			} else {
				// A DISCOUNT card with no profile yet shows an empty balance rather than a
				// formatted zero.
				balance = ""
			}
		} else if (balanceType == BalanceType.PROFILE_POINTS) {
			balance =
				String.format(
					balanceTemplate,
					rewardCardProfile?.balance?.toLong() ?: "",
				)
		} else {
			balance =
				String.format(
					balanceTemplate,
					rewardCard?.balance ?: "",
				)
		}
	}
	
	private fun updateUI() {
		// Priority order: error, then verification, then missing card, then card info.
		when {
			hasError -> {
				showErrorState()
			}
			
			needVerification -> {
				showVerifyRewardState()
			}
			
			rewardCard == null -> {
				showLinkRewardState()
			}
			
			else -> {
				showRewardInfoState()
			}
		}
	}
	
	/**
	 * Every show function sets all four groups, so no group left visible by an earlier state
	 * lingers.
	 */
	private fun showRewardInfoState() {
		with(binding) {
			grRewardGroup.visibility = VISIBLE
			grInfoGroup.visibility = GONE
			grErrorGroup.visibility = GONE
			grActionGroup.visibility = GONE
			
			tvRewardBalance.setText(balance)
			tvRewardDescription.setText(localized(R.string.pzv5_reward_info_description))
		}
	}
	
	private fun showErrorState() {
		with(binding) {
			grRewardGroup.visibility = GONE
			grInfoGroup.visibility = GONE
			grErrorGroup.visibility = VISIBLE
			grActionGroup.visibility = VISIBLE
			
			tvError.setText(localized(R.string.pzv5_reward_error_title))
			tvAction.setText(localized(R.string.pzv5_reward_error_action))
		}
	}
	
	private fun showLinkRewardState() {
		with(binding) {
			grRewardGroup.visibility = GONE
			grInfoGroup.visibility = VISIBLE
			grErrorGroup.visibility = GONE
			grActionGroup.visibility = VISIBLE
			
			tvInfo.setText(localized(R.string.pzv5_reward_link_title))
			tvAction.setText(localized(R.string.pzv5_reward_link_action))
		}
	}
	
	private fun showVerifyRewardState() {
		with(binding) {
			grRewardGroup.visibility = GONE
			grInfoGroup.visibility = VISIBLE
			grErrorGroup.visibility = GONE
			grActionGroup.visibility = VISIBLE
			
			tvInfo.setText(localized(R.string.pzv5_reward_verify_title))
			tvAction.setText(localized(R.string.pzv5_reward_verify_action))
		}
	}
	
	/**
	 * A null amount counts as 0 and yields "0" with the cents suffix. Amounts are rounded to whole
	 * cents, so 0.5 gives 50 with the cents suffix. Above 99 cents, the unrounded Double is
	 * printed with the dollars suffix, so 1.25 gives "1.25" and 1.5 gives "1.5".
	 */
	private fun getFormattedDiscount(cardProfile: LoyaltyProfileResponse): String {
		val cents = ((cardProfile.cpgDiscountAmount ?: 0.0) * 100).roundToInt()
		return if (cents > 99) {
			"${cardProfile.cpgDiscountAmount}${localized(R.string.pzv5_pdi_balance_discount_in_dollars)}"
		} else {
			"${cents}${localized(R.string.pzv5_pdi_balance_discount_in_cents)}"
		}
	}
	
	/**
	 * initView indexes by declaration order, so keep that order aligned with the XML attribute
	 * values.
	 */
	private enum class BalanceType(val value: Int) {
		MONEY(0),
		POINTS(1),
		PROFILE_POINTS(2),
		DISCOUNT(3),
	}
	
	// Callbacks
	interface OnRewardClickListener {
		
		/**
		 * Receives the card that is set at the moment of the tap.
		 */
		fun onRewardClick(rewardCard: LoyaltyCard)
	}
	
	interface OnLinkRewardClickListener {
		
		/**
		 * Fires when no card is set and neither an error nor verification is pending.
		 */
		fun onLinkRewardClick()
	}
	
	interface OnVerifyRewardClickListener {
		
		/**
		 * Fires when verification is needed and there is no error.
		 */
		fun onVerifyRewardClick()
	}
	
	interface OnRefreshRewardClickListener {
		
		/**
		 * Fires whenever hasError is true, ahead of every other state.
		 */
		fun onRefreshRewardClick()
	}
}
