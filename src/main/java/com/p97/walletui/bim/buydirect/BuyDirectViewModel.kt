/*
 * Runs a web-based enrollment screen. It fetches an enrollment URL and the user's details, then
 * gives the web view that URL plus a JavaScript snippet that pre-fills the form. It also reacts to
 * JSON messages the page posts back. A success message sends the consumer ID to the repository and
 * starts polling the enrollment status every two seconds, until the status reads "Finished" or a
 * status call fails. CDW pending and failed messages record that status, and a
 * disconnected-enrollment message forwards its URL to the screen. Each repository call raises
 * loading before it starts and lowers it when it ends.
 */
package com.p97.walletui.bim.buydirect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

internal class BuyDirectViewModel(
  app: Application,
  private val walletRepository: WalletsRepository
) : MvvmViewModel(app) {
  /**
   * One timer drives all status polling through a single task. Java's Timer cannot be scheduled
   * again after cancel(), so "Finished" and a failed status call cancel only the task; the timer
   * itself is cancelled in onCleared.
   */
  private val checkStatusTimer: Timer = Timer()
  /**
   * Current polling task, null until the first successful enrollment call; each new enrollment
   * replaces it.
   */
  private var statusTask: TimerTask? = null

  val showRetryLoadBimEnrollUrl: MutableLiveData<Boolean> = createField<Boolean>().apply { value = false }
  val showWebView: MutableLiveData<Boolean> = createField<Boolean>().apply { value = false }
  val showRetryLoadWebView: MutableLiveData<Boolean> = createField<Boolean>().apply { value = false }
  val loadingWebView: MutableLiveData<Boolean> = createField()
  val jsFieldsSetter: MutableLiveData<String> = createField()
  val disconnectedEnrollmentEvent: SingleLiveEvent<String> = SingleLiveEvent()
  val loadUrl: SingleLiveEvent<String> = SingleLiveEvent()
  /**
   * First URL that loaded successfully, so later calls to getBimEnrollUrl reload it without asking
   * the repository again.
   */
  private val webViewInitialUrl: MutableLiveData<String> = createField()

  val showAllDoneDialog: MutableLiveData<Unit> = createEvent()
  val showPendingDialog: MutableLiveData<Unit> = createEvent()

  init {
    getBimEnrollUrl()
  }

  fun setWebViewLoading(isLoading: Boolean) {
    send(showWebView, true)
    send(loadingWebView, isLoading)
  }

  /**
   * Also the retry path: a cached URL is re-sent straight away; otherwise the repository is
   * queried and the retry flag ends up true on any failure.
   */
  fun getBimEnrollUrl() {
    webViewInitialUrl.value?.let {
      send(loadUrl, it)
      return
    }

    viewModelScope.launch {
      send(loading, true)
      send(showRetryLoadBimEnrollUrl, false)
      // Stays true unless the call returns SUCCESS with non-null data; a success without
      // buyDirectUrl clears it but raises retry and an error on its own branch.
      var errorHappened: Boolean = true

      walletRepository.getBimEnrollUrl()
        .takeIf { it.status == Status.SUCCESS }
        ?.data
        ?.let { response ->
          errorHappened = false
          send(showRetryLoadBimEnrollUrl, false)

          response
            .buyDirectUrl
            ?.let { url ->
              val phone = response
                .mobileNumber?.let { formatPhoneNumber(it) }

              // Fills four inputs by id and makes email read-only; every value passes through
              // escapeJsString, so a null field becomes an empty string and a quote such as a"b
              // becomes a\"b.
              val fieldSetter =
                " document.getElementById('firstname').value = \"${escapeJsString(response.firstName)}\";" +
                  "  document.getElementById('lastname').value = \"${escapeJsString(response.lastName)}\";" +
                  "  document.getElementById('email').value = \"${escapeJsString(response.emailAddress)}\";" +
                  "  document.getElementById('email').readOnly = true;" +
                  "  document.getElementById('phone').value = \"${escapeJsString(phone)}\"; "
              send(jsFieldsSetter, fieldSetter)
              send(loadUrl, url)
              send(webViewInitialUrl, url)
            }
            ?: kotlin.run {
              send(showRetryLoadBimEnrollUrl, true)
              send(error, "buyDirectUrl is empty")
            }
        }

      if (errorHappened) {
        send(showRetryLoadBimEnrollUrl, true)
      }

      send(loading, false)
    }
  }

  // Keeps a value from breaking out of the double-quoted JavaScript string it is placed in.
  private fun escapeJsString(value: String?): String? =
    value
      ?.replace("\\", "\\\\")
      ?.replace("\"", "\\\"")
      ?.replace("\n", "\\n")
      ?.replace("\r", "\\r") ?: ""

  /**
   * Drops a leading 1 from numbers of 11 or more characters, then formats only exactly 10
   * characters: "15551234567" becomes "555-123-4567". Any other length comes back unchanged, e.g.
   * "12345", or a 12-character number minus its leading 1.
   */
  private fun formatPhoneNumber(phone: String): String {
    val normalizedPhoneNumber = if (phone.length >= 11 && phone.first() == '1') {
      phone.drop(1)
    } else {
      phone
    }

    if (normalizedPhoneNumber.length != 10) {
      return normalizedPhoneNumber
    }

    // The offsets are used as inclusive IntRange ends: 2, 5 and 9 give the slices 0..2, 3..5 and
    // 6..9.
    val areaEnd = normalizedPhoneNumber.offsetByCodePoints(0, 2)
    val area = normalizedPhoneNumber.substring(IntRange(0, areaEnd))
    val prefixEnd = normalizedPhoneNumber.offsetByCodePoints(areaEnd, 3)
    val prefix =
      normalizedPhoneNumber
        .substring(IntRange(areaEnd + 1, prefixEnd))
    val lineEnd = normalizedPhoneNumber.offsetByCodePoints(prefixEnd, 4)
    val line = normalizedPhoneNumber.substring(IntRange(prefixEnd + 1, lineEnd))

    return "$area-$prefix-$line"
  }

  fun processEnrollmentEvent(event: String?) {
    var enrollmentInfoEvent: EnrollmentInfoEvent?

    try {
      // Gson fills EnrollmentInfoEvent by matching JSON keys to its field names exactly, so the
      // capitalised names must match the page's keys.
      enrollmentInfoEvent = Gson().fromJson(event, EnrollmentInfoEvent::class.java)
      // Returns null when no rawValue matches, which falls into the else branch.
      val eventType = BuyDirectEnrollmentStatus.invoke(enrollmentInfoEvent.Event)

      when (eventType) {
        BuyDirectEnrollmentStatus.EnrollSuccess -> {
          buyDirectEnrollment(enrollmentInfoEvent)
        }

        // No action is taken for a failed enrollment.
        BuyDirectEnrollmentStatus.EnrollFailed -> Unit

        BuyDirectEnrollmentStatus.CdwPending -> {
          setBimStatus("CdwPending")
          send(showPendingDialog)
        }

        BuyDirectEnrollmentStatus.CdwFailed -> {
          setBimStatus("CdwFailed")
        }

        BuyDirectEnrollmentStatus.DisconnectedEnrollment -> {
          enrollmentInfoEvent.Url
            ?.let {
              send(disconnectedEnrollmentEvent, it)
            }
            ?: kotlin.run {
              send(error, "Disconnected Enrollment without URL")
            }
        }

        else -> Unit
      }
    } catch (e: JsonSyntaxException) {
      // Non-JSON messages such as "Exit" are ignored.
      if ("Exit" == event) {
      }
    }
  }

  /**
   * Reports only failures. The error text is the localized errorKey, or the message when no key is
   * present.
   */
  private fun setBimStatus(status: String) = viewModelScope.launch {
    send(loading, true)
    var errorHappened = true
    val resource = walletRepository.setBimEnrollStatus(BimSetEnrollmentStatusRequest(status))
    resource
      .takeIf { it.status == Status.SUCCESS }
      ?.data
      ?.let {
        errorHappened = false
        myLog("setBimEnrollStatus $status successfully")
      }

    if (errorHappened) {
      send(error, getLocalizedString(resource.errorKey ?: resource.message))
    }
    send(loading, false)
  }

  private fun buyDirectEnrollment(data: EnrollmentInfoEvent) = viewModelScope.launch {
    send(loading, true)
    var errorHappened = true
    val resource = walletRepository.buyDirectEnrollment(BimBuyDirectEnrollmentRequest(data.ConsumerID))
    resource
      .takeIf { it.status == Status.SUCCESS }
      ?.data
      ?.let {
        errorHappened = false
        // Cancelling the old task first means a second success message cannot leave two pollers
        // running.
        statusTask?.cancel()
        statusTask = object : TimerTask() {
          override fun run() {
            getBimStatus()
          }
        }.also { checkStatusTimer.schedule(it, 0, 2000) }
        Log.i("BuyDirectViewModel", "start monitor status from cloud")
      }

    if (errorHappened) {
      send(error, getLocalizedString(resource.errorKey ?: resource.message))
    }
    send(loading, false)
  }

  /**
   * Called by the polling task; it processes the status on success and stops polling on failure.
   */
  internal fun getBimStatus() = viewModelScope.launch {
    send(loading, true)
    var errorHappened = true

    val resource = walletRepository.getBimEnrollStatus()
    resource
      .takeIf { it.status == Status.SUCCESS }
      ?.data
      ?.let {
        errorHappened = false
        processEnrollmentStatus(it.enrollmentStatus)
      }

    if (errorHappened) {
      // The first failed status call ends polling.
      statusTask?.cancel()
      // purge removes the cancelled task from the timer's queue, and the timer stays usable for a
      // later enrollment.
      checkStatusTimer.purge()
      send(error, getLocalizedString(resource.errorKey ?: resource.message))
    }
    send(loading, false)
  }

  private fun processEnrollmentStatus(statusBim: String?) {
    // Any status other than "Finished" leaves polling running.
    when(statusBim) {
      "Finished" -> {
        statusTask?.cancel()
        send(showAllDoneDialog)
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Ends the timer thread and any scheduled task; nothing can be scheduled on this timer
    // afterwards.
    checkStatusTimer.cancel()
  }

  /**
   * Shape of the messages the page posts; a DisconnectedEnrollment event needs Url, and an
   * EnrollSuccess event needs ConsumerID.
   */
  data class EnrollmentInfoEvent(
    val Event: String = "",
    val ConsumerID: String = "",
    val PartnerID: String = "",
    val Url: String? = ""
  )

  /**
   * rawValue holds the exact strings the page sends in the Event field.
   */
  enum class BuyDirectEnrollmentStatus(val rawValue: String) {
    EnrollSuccess("Enrollment Successful"),
    EnrollFailed("Enrollment Failed"),
    CdwPending("CDW Pending"),
    CdwFailed("CDW Failed"),
    DisconnectedEnrollment("BTN_Disconnected_Enrollment"),
    Unknown("unknown");

    companion object {
      /**
       * Exact, case-sensitive lookup; Unknown is returned only for the literal "unknown".
       */
      operator fun invoke(rawValue: String) = values().find { it.rawValue == rawValue }
    }
  }
}
