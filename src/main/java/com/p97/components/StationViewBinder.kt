/*
 * Data binding adapter that sets StationView's permission flag, treating null as not granted.
 */
package com.p97.components

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["isLocationPermissionGranted"])
fun setLocationPermissionGranted(view: StationView, isGranted: Boolean?) {
    view.isLocationPermissionGranted = isGranted ?: false
}
