/*
 * Inflates the bottom sheet layout and, once the view exists, fills it from the navigation
 * arguments. Two text views get the points and dollar rewards, and the barcode image is drawn from
 * the barcode value through ImageBindingAdapter.setBarcode.
 */
package com.p97.ui.loyalty.barcodedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.p97.ui.loyalty.ImageBindingAdapter
import com.p97.ui.loyalty.R

/**
 * Shows the rewards card barcode, to be scanned at the counter, with the points and dollar
 * rewards it holds.
 */
class BarcodeLoyaltyBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * navArgs reads the fragment's arguments lazily, on first access in onViewCreated; a fragment
     * started with no arguments fails at that point.
     */
    private val args: BarcodeLoyaltyBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_barcode_loyalty_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_points_rewards).text = args.pointsRewards
        view.findViewById<TextView>(R.id.tv_dollar_rewards).text = args.dollarRewards
        ImageBindingAdapter.setBarcode(view.findViewById<ImageView>(R.id.iv_bar_code), args.barcodeRewards, null)
    }
}
