/*
 * Draws each StationClusterItem as a custom bitmap pin. It inflates a marker layout, fills in the
 * brand logo, price and payment-status icons, and draws the view to a bitmap. That bitmap becomes
 * an IconGenerator background, and the resulting icon is the marker image. Selected items use
 * their own generator, their own layout and the top z-index. Animation is switched off at
 * construction.
 */
package com.p97.ui.stations

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.p97.ui.base.bindingadapter.setBrandImage
import com.p97.ui.stations.utils.getBitmapFromView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class StationClusterRenderer(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<StationClusterItem>
) : DefaultClusterRenderer<StationClusterItem>(context, map, clusterManager), KoinComponent {

    private val iconGenerator = IconGenerator(context)
    private val selectedIconGenerator = IconGenerator(context)

    /**
     * Resolved lazily through Koin on first use, so UiStationsConfig must be registered before the
     * first marker renders.
     */
    private val config: UiStationsConfig by inject()

    init {
        selectedIconGenerator.setBackground(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_map_pin_selected,
                null
            )
        )
        setAnimation(false)
    }

    override fun onBeforeClusterItemRendered(item: StationClusterItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)

        // Each generator's background is overwritten with the freshly inflated pin on every call,
        // just before makeIcon.
        val bitmap = if (item.isSelected) {
            selectedIconGenerator.setBackground(generateMarkerIcon(R.layout.map_selected_marker_layout, item))
            selectedIconGenerator.makeIcon()
        } else {
            iconGenerator.setBackground(generateMarkerIcon(R.layout.map_marker_layout, item))
            iconGenerator.makeIcon()
        }
        markerOptions
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .title(item.title)

        if (item.isSelected) {
            // Float.MAX_VALUE draws the selected pin above markers with a lower z-index.
            markerOptions.zIndex(Float.MAX_VALUE)
        }
    }

    private fun generateMarkerIcon(
        @LayoutRes markerLayoutId: Int,
        item: StationClusterItem?,
    ): Drawable {
        // Example: with showNormalPrice true, a station with no matching product gets a null
        // price, so its label is hidden.
        val fuelPrice = if(config.showNormalPrice){
            item?.normalFuelPrice
        }else{
             item?.fuelPrice
        }

        val pin = LayoutInflater.from(context).inflate(markerLayoutId, null)

        val logoImage = pin.findViewById<ImageView>(R.id.logo_image)
        setBrandImage(logoImage, item?.station)

        val fuelPriceText = pin.findViewById<TextView>(R.id.fuel_price_text)

        // These ids are looked up by name, so a layout may not contain them
        val offlineIcon: ImageView? = pin.findViewById(context.resources.getIdentifier("iv_mobile_pay_offline", "id", context.packageName))
        val onlineIcon: ImageView? = pin.findViewById(context.resources.getIdentifier("iv_mobile_pay_online", "id", context.packageName))

        // When the status icon is enabled, exactly one of the two icons shows, chosen by payment
        // availability. Otherwise both are hidden.
        if (item != null && item.showStoreStatusIcon()){
            offlineIcon?.visibility = if (!item.isMobilePaymentAvailable) View.VISIBLE else View.GONE
            onlineIcon?.visibility = if (item.isMobilePaymentAvailable) View.VISIBLE else View.GONE
        } else {
            onlineIcon?.visibility = View.GONE
            offlineIcon?.visibility = View.GONE
        }

        // A null item also yields a null price, so it always takes the hidden branch.
        if (fuelPrice != null && (item == null || item.isMobilePaymentAvailable)) {
            fuelPriceText.visibility = View.VISIBLE
            fuelPriceText.text = fuelPrice
        } else {
            fuelPriceText.visibility = View.GONE
        }

        // Renders the unattached inflated view into a bitmap and wraps it as a drawable.
        return BitmapDrawable(context.resources, pin.getBitmapFromView())
    }
}
