/*
 * Builds the navigation actions that lead away from the maintenance pay-flow destination, each
 * pairing an action id with a Bundle of arguments. Callers go through the companion factory
 * functions. These return private data classes, or an ActionOnlyNavDirections for the action that
 * takes no arguments. Each arguments getter creates a fresh Bundle on every read, and its keys are
 * what the target destination receives.
 */
package com.p97.ui.fleetexppayflows.screen.maintenanceflow.paymentoverview

import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.fleetexppayflows.R

class MaintenancePayFlowFragmentDirections private constructor() {
  /**
   * With the defaults, for example, a call with no arguments puts readingType "capturedOdometer"
   * and maxLength -1 into the Bundle.
   */
  private data class ActionMaintenancePayFlowFragmentToFragmentCameraReading(
    val readingType: String = "capturedOdometer",
    val maxLength: Int = -1,
  ) : NavDirections {
    override val actionId: Int = R.id.action_maintenancePayFlowFragment_to_fragmentCameraReading

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each access, so changing a returned Bundle has no effect on
        // later reads.
        val result = Bundle()
        result.putString("readingType", this.readingType)
        result.putInt("maxLength", this.maxLength)
        return result
      }
  }

  private data class ActionMaintenancePayFlowFragmentToUploadReceiptFragment(
    val appTransactionId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_maintenancePayFlowFragment_to_uploadReceiptFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("appTransactionId", this.appTransactionId)
        return result
      }
  }

  /**
   * This has the same argument key as the upload-receipt action. Because it is a different class
   * with its own actionId, two instances with equal appTransactionId values still do not compare
   * equal.
   */
  private data class ActionMaintenancePayFlowFragmentToDocketDetailsFragment(
    val appTransactionId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_maintenancePayFlowFragment_to_docketDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("appTransactionId", this.appTransactionId)
        return result
      }
  }

  /**
   * Because photos is an array, the generated equals and hashCode compare it by reference rather
   * than by its elements.
   */
  private data class ActionMaintenancePayFlowFragmentToCapturePhotosFragment(
    val title: String,
    val description: String? = null,
    val photos: Array<Uri>? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_maintenancePayFlowFragment_to_capturePhotosFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // A null description or null photos are still written, so the key is present with a null
        // value rather than missing.
        result.putString("description", this.description)
        result.putParcelableArray("photos", this.photos)
        return result
      }
  }

  companion object {
    /**
     * The action has no arguments, so its arguments Bundle is empty.
     */
    fun actionMaintenancePayFlowFragmentToMaintenanceTypesSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maintenancePayFlowFragment_to_maintenanceTypesSelectionFragment)

    fun actionMaintenancePayFlowFragmentToFragmentCameraReading(readingType: String = "capturedOdometer", maxLength: Int = -1):
        NavDirections = ActionMaintenancePayFlowFragmentToFragmentCameraReading(readingType, maxLength)

    fun actionMaintenancePayFlowFragmentToUploadReceiptFragment(appTransactionId: String):
        NavDirections = ActionMaintenancePayFlowFragmentToUploadReceiptFragment(appTransactionId)

    fun actionMaintenancePayFlowFragmentToDocketDetailsFragment(appTransactionId: String):
        NavDirections = ActionMaintenancePayFlowFragmentToDocketDetailsFragment(appTransactionId)

    fun actionMaintenancePayFlowFragmentToCapturePhotosFragment(
      title: String,
      description: String? = null,
      photos: Array<Uri>? = null,
    ): NavDirections = ActionMaintenancePayFlowFragmentToCapturePhotosFragment(title, description, photos)
  }
}
