/*
 * Downloads a file through the injected auth service and returns its body as a byte stream wrapped
 * in a Resource, or else a generic localized error.
 */
package com.p97.auth.common.repository

import android.app.Application
import com.p97.auth.b2c.data.network.B2CAuthService
import com.p97.base.BaseRepository
import com.p97.base.R
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException

class RemoteFileRepository(
    application: Application
) : BaseRepository(application), KoinComponent {
    private val api: B2CAuthService by inject()

    /**
     * A missing body, a non-successful HTTP status and an IOException all give the same error
     * result, while any other exception type is not caught here.
     */
    suspend fun loadFile(url: String) = try {
        val result = api.downloadFile(url)
        if (result.isSuccessful) {
            result.body()?.byteStream()?.run {
                Resource.success(this)
            } ?: Resource.error(localized(R.string.error_something_went_wrong), null, "")
        } else {
            Resource.error(localized(R.string.error_something_went_wrong), null, "")
        }
    } catch (e: IOException) {
        Resource.error(localized(R.string.error_something_went_wrong), null, "")
    }
}
