/*
 * Runs the passcode (PIN) flows against the server: reading the status, verifying, creating or
 * updating the PIN, and locking it. Each PIN is encrypted before sending, using a fresh nonce and
 * an RSA public key that the server returns from the nonce call. Results are returned as Resource
 * values and are also posted to the shared LiveData fields that observers watch. A successful
 * verify stores the server's pin token, and the update flow later sends it. An update therefore
 * depends on an earlier successful verify on the same instance, with no lock in between.
 */
package com.p97.passcode.data.repository

import android.app.Application
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.R
import com.p97.passcode.data.PasscodePrefsManager
import com.p97.passcode.data.network.PasscodeApiServices
import com.p97.passcode.data.network.request.PasscodeRequest
import com.p97.passcode.data.network.request.PasscodeUpdatetRequest
import com.p97.passcode.data.network.response.PasscodeNonceResponse
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PasscodeRepository(application: Application) : BaseRepository(application),
    KoinComponent {

    /**
     * Both dependencies are resolved by Koin through inject(), lazily on first access.
     */
    val apiServices: PasscodeApiServices by inject()
    val auth0SessionManager: AuthSessionManager by inject()

    /**
     * Persists the last accepted PIN and the time it was last entered. Only successful calls write
     * to it.
     */
    private val prefsManager = PasscodePrefsManager(application)

    private fun setPasscode(value: String?) {
        prefsManager.passcode = value
    }

    private fun getPasscode() = prefsManager.passcode

    private fun setLastPasscodeEnterTime(time: Long) {
        prefsManager.lastPasscodeEnteredTime = time
    }

    private fun getLastPasscodeEnterTime() = prefsManager.lastPasscodeEnteredTime

    /**
     * Receives true or false after verifyPass, setPass and lockPass, and false from
     * setResultCancel.
     */
    val actionResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    fun setResultCancel() {
        actionResult.postValue(Event(false))
    }

    /**
     * Posted true only on the update path of setPass, whether or not the update succeeded.
     */
    var showOptionalSuccessScreen: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Updated by updatePassStatus, setPass, the create and update paths, and lockPass. Observers
     * can follow the state without fetching it again.
     */
    var passStatus: MutableLiveData<Resource<PasscodeStatusResponse.Status?>> = MutableLiveData()

    /**
     * Set by a successful verify and sent by updatePassImpl. lockPass clears it in every branch.
     */
    var passcodeToken: String? = null
    val passToken get() = passcodeToken


    // crypto method RSA, transform RSA/ECB/OAEPWithSHA1AndMGF1Padding
    private val CRYPTO_METHOD = "RSA"
    private val CRYPTO_TRANSFORM = "RSA/ECB/OAEPWithSHA1AndMGF1Padding"

    //Get PassCode Status
    suspend fun updatePassStatus(): Resource<PasscodeStatusResponse.Status?> {
        // Posts and returns the same Resource, so the caller and observers see one result.
        val status = getPassStatus()
        passStatus.postValue(status)
        return status
    }

    private suspend fun getPassStatus(): Resource<PasscodeStatusResponse.Status?> {
        // A thrown call returns early with the network message. The second try guards only the
        // mapping of the response.
        val req = try {
            apiServices.getPasscodeStatus()
        } catch (ex: Exception) {
            return Resource.error(R.string.network_trouble_label.getLocalizedString(), null)
        }
        return try {
            if (req.success) {
                // A successful status read also refreshes the last-entered time. A success with a
                // null response yields a success whose data is null.
                setLastPasscodeEnterTime(System.currentTimeMillis())
                Resource.success(req.response?.status)
            } else {
                Resource.error(getError(req.error), null)
            }
        } catch (ex: Exception) {
            Resource.error(R.string.network_trouble_label.getLocalizedString(), null)
        }
    }

    //Get nonce Request
    private suspend fun getNonce(): Resource<PasscodeNonceResponse?> {
        // Has the same two-stage error handling as getPassStatus, but does not touch the stored
        // time.
        val req = try {
            apiServices.getPasscodeNonce()
        } catch (ex: Exception) {
            return Resource.error(R.string.network_trouble_label.getLocalizedString(), null)
        }
        return try {
            if (req.success) {
                Resource.success(req.response)
            } else {
                Resource.error(getError(req.error), null)
            }
        } catch (ex: Exception) {
            Resource.error(R.string.network_trouble_label.getLocalizedString(), null)
        }
    }

    // Verify passCode
    suspend fun verifyPass(pin: String): Resource<Boolean> {
        // actionResult gets true only when the Resource status is SUCCESS; the full Resource is
        // still returned.
        val res = verifyPassImp(pin)
        val result = res.status == Status.SUCCESS
        actionResult.postValue(Event(result))
        return res
    }

    private suspend fun verifyPassImp(pin: String): Resource<Boolean> {
        val nonce = getNonce()
        // A failed nonce fetch passes on its own message and sends nothing to the server.
        if (nonce.status != Status.SUCCESS) {
            return Resource.error(nonce.message, null)
        }
        val code = codePass(pin, nonce.data)
        val req = PasscodeRequest()
        req.pin = code
        return try {
            val res = apiServices.verifyPasscode(req)
            if (res.success) {
                // Only a success stores the token, the raw PIN and the time.
                passcodeToken = res.response?.pinToken
                setPasscode(pin)
                setLastPasscodeEnterTime(System.currentTimeMillis())
                Resource.success(true)
            } else {
                // This is the only path here that forwards the server's error key as a third
                // argument.
                Resource.error(getError(res.error), null, res.error?.key)
            }
        } catch (e: Exception) {
            Resource.error(R.string.network_trouble_label.getLocalizedString(), null)
        }
    }

    /**
     * The publicKey field holds Base64 of PEM text. It is decoded, the BEGIN and END lines and
     * line breaks are stripped, and the result is decoded again into X.509 key bytes for
     * KeyFactory. Any exception along the way is printed, and the method returns null.
     */
    private fun codePass(pin: String, response: PasscodeNonceResponse?): String? {
        var encryptedPin: ByteArray? = null
        try {
            val decoded = Base64.decode(response?.publicKey, Base64.DEFAULT)
            val keyString = String(decoded!!, Charset.forName("utf-8"))
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replace("\n", "")
                .replace("\r", "")
            val decodedBytes = Base64.decode(keyString, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(decodedBytes)
            val keyFactory = KeyFactory.getInstance(CRYPTO_METHOD)
            val publicKey = keyFactory.generatePublic(keySpec)
            // The plaintext is the nonce, a plus sign and the PIN. For example, nonce abc and PIN
            // 1234 give abc+1234.
            val nonceAndPin = "${response?.nonce}+$pin"
            val plainBytes = nonceAndPin.toByteArray()
            val cipher = Cipher.getInstance(CRYPTO_TRANSFORM)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            encryptedPin = cipher.doFinal(plainBytes)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Base64.DEFAULT wraps its output with line breaks, so these are removed to give a
        // single-line string.
        return encryptedPin?.let { Base64.encodeToString(it, Base64.DEFAULT).replace("\n", "") }
    }

    // set Passcode
    suspend fun setPass(pin: String): Resource<Boolean> {
        val currentStatus = getPassStatus()
        // An ERROR status carries null data and so falls to the else branch of the when. The outer
        // else is reached only for any other status, such as loading.
        return if (currentStatus.status == Status.SUCCESS || currentStatus.status == Status.ERROR) {
            when (currentStatus.data) {
                // A PIN that is already set or being reset is changed through the token-based
                // update.
                PasscodeStatusResponse.Status.SET, PasscodeStatusResponse.Status.RESET -> {
                    val req = updatePassImpl(pin)
                    // Error Resources here carry null data, so a failure posts false.
                    actionResult.postValue(Event(req.data ?: false))
                    showOptionalSuccessScreen.postValue(true)
                    req
                }
                // With no PIN on the server, a new one is created without a token.
                PasscodeStatusResponse.Status.UNSET -> {
                    val req = createPassImpl(pin)
                    actionResult.postValue(Event(req.data ?: false))
                    req
                }
                else -> {
                    actionResult.postValue(Event(false))
                    Resource.error(R.string.error_something_went_wrong.getLocalizedString(), false)
                }
            }
        } else {
            // Both observers and the caller get the same generic error.
            passStatus.postValue(Resource.error(R.string.error_something_went_wrong.getLocalizedString(), null))
            Resource.error(R.string.error_something_went_wrong.getLocalizedString(), null)
        }
    }

    // create pass code if status == unset
    private suspend fun createPassImpl(
        pin: String
    ): Resource<Boolean> {
        // This stays as loading only when the nonce status is neither SUCCESS nor ERROR. In that
        // case the method returns it unchanged and posts nothing.
        var req: Resource<Boolean> = Resource.loading(null)
        val nonce = getNonce()
        if (nonce.status != Status.SUCCESS) {
            if (nonce.status == Status.ERROR) {
                // The message from the nonce fetch is replaced with the generic network message.
                req = Resource.error(R.string.network_trouble_label.getLocalizedString(), null)
                passStatus.postValue(Resource.error(R.string.network_trouble_label.getLocalizedString(), null))
            }
        } else {
            //encrypt the nonce and pin with the public key.
            val code = codePass(pin, nonce.data)
            try {
                val request = PasscodeRequest()
                request.pin = code
                val res = apiServices.setPasscode(request)
                if (res.success) {
                    setPasscode(pin)
                    setLastPasscodeEnterTime(System.currentTimeMillis())
                    // Posting SET directly lets observers update without another status request.
                    passStatus.postValue(Resource.success(PasscodeStatusResponse.Status.SET))
                    req = Resource.success(true)
                } else {
                    req = Resource.error(getError(res.error), null)
                    passStatus.postValue(Resource.error(getError(res.error), null))
                }
            } catch (e: Exception) {
                req = Resource.error(R.string.network_trouble_label.getLocalizedString(), null)
                passStatus.postValue(Resource.error(R.string.network_trouble_label.getLocalizedString(), null))
            }
        }
        return req

    }

    // update passcode if status == reset or status == set
    private suspend fun updatePassImpl(
        pin: String
    ): Resource<Boolean> {
        // Unlike createPassImpl, any non-success from the nonce fetch, loading included, is
        // treated as a network error.
        val nonce = getNonce()
        return if (nonce.status != Status.SUCCESS) {
            passStatus.postValue(Resource.error(R.string.network_trouble_label.getLocalizedString(), null))
            Resource.error(R.string.network_trouble_label.getLocalizedString(), null)
        } else {
            try {
                val request = PasscodeUpdatetRequest()
                request.pin = codePass(pin, nonce.data)
                // Null if this instance has not verified since creation or since the last lock.
                request.pinToken = passcodeToken
                val res = apiServices.updatePasscode(request)
                if (res.success) {
                    setPasscode(pin)
                    setLastPasscodeEnterTime(System.currentTimeMillis())
                    passStatus.postValue(Resource.success(PasscodeStatusResponse.Status.SET))
                    Resource.success(true)
                } else {
                    passStatus.postValue(Resource.error(getError(res.error), null))
                    Resource.error(getError(res.error), null)
                }
            } catch (e: Exception) {
                passStatus.postValue(Resource.error(R.string.network_trouble_label.getLocalizedString(), null))
                Resource.error(R.string.network_trouble_label.getLocalizedString(), null)
            }
        }
    }

    // lock passcode
    suspend fun lockPass(): Resource<Boolean> {
        return try {
            val res = apiServices.lockPasscode()
            if (res.success) {
                // Resetting the stored time to 0 marks the passcode as not recently entered.
                setLastPasscodeEnterTime(0)
                passStatus.postValue(Resource.success(PasscodeStatusResponse.Status.LOCKED))
                passcodeToken = null
                actionResult.postValue(Event(true))
                // The explicit return exits from inside the try. It gives the same result as the
                // expression form used in the other branches.
                return Resource.success(true)
            } else {
                // On failure the status is posted as a success with null data rather than as an
                // error.
                passStatus.postValue(Resource.success(null))
                passcodeToken = null
                actionResult.postValue(Event(false))
                Resource.error(getError(res.error), false)
            }
        } catch (e: Exception) {
            passStatus.postValue(Resource.success(null))
            passcodeToken = null
            actionResult.postValue(Event(false))
            Resource.error(R.string.network_trouble_label.getLocalizedString(), false)
        }
    }

    /**
     * Delegates directly to the injected session manager.
     */
    fun logout() = auth0SessionManager.logout()

    companion object {
        const val VERIFY_PIN_ERROR_KEY = "verify_pin_api_locked"
    }
}
