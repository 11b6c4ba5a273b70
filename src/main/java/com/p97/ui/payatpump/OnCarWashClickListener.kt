/*
 * Callback that receives the CarWashItem reported as clicked.
 */
package com.p97.ui.payatpump

import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem

interface OnCarWashClickListener {
  fun onCarWashClicked(carwashItem: CarWashItem)
}
