/*
 * Builds the navigation action from the camera reading screen to the manual entry screen, pairing
 * the destination id with a Bundle that holds the reading type and an optional scan result.
 * Callers get only the NavDirections interface through the companion factory, because the concrete
 * action class is private.
 */
package com.p97.ui.fleetexppayflows.screen.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import java.io.Serializable

class CameraReadingFragmentDirections private constructor() {
  private data class ActionFragmentCameraReadingToFragmentManualEntry(
    val scanningResult: ScanningResult?,
    val readingType: String = "capturedOdometer"
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentCameraReading_to_fragmentManualEntry

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("readingType", this.readingType)
        // The bundle is rebuilt on each read of arguments. The scan result is stored as Parcelable
        // when its type implements Parcelable and as Serializable otherwise. A type implementing
        // neither makes every read throw. A null scanningResult is still put under its key.
        if (Parcelable::class.java.isAssignableFrom(ScanningResult::class.java)) {
          result.putParcelable("scanningResult", this.scanningResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScanningResult::class.java)) {
          result.putSerializable("scanningResult", this.scanningResult as Serializable?)
        } else {
          throw UnsupportedOperationException(ScanningResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionFragmentCameraReadingToFragmentManualEntry(scanningResult: ScanningResult?,
        readingType: String = "capturedOdometer"): NavDirections =
        ActionFragmentCameraReadingToFragmentManualEntry(scanningResult, readingType)
  }
}
