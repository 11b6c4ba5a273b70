/*
 * Records network request logs in a local database and turns them, or the app's translated
 * strings, into HTML reports shared through the system share sheet. Each report builder runs on an
 * IO coroutine: it reads a pair of asset templates, fills placeholders with build and device
 * details plus one repeated item per entry, writes the page to the cache directory and hands it to
 * sendLogToEmail. sendLogsNotification posts a notification whose share, translation and clear
 * actions reopen the caller's Activity with a marker extra. The Activity must pass the intent it
 * receives to handleLogsAction, which maps the extra back onto the matching action. initGestures
 * attaches a gesture detector to a view as a second trigger.
 */
package com.p97.logsexporter

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.core.view.GestureDetectorCompat
import com.p97.common.utils.backgroundToast
import com.p97.i18n.ILocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.logsexporter.data.Log
import com.p97.logsexporter.data.LogsConfig
import com.p97.logsexporter.data.LogsDAO
import com.p97.logsexporter.data.LogsDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Holds no Android context between calls; every method that needs one takes it as a parameter, so
 * a single instance can serve several Activities.
 */
class LogsExporterManager(
    logsDatabase: LogsDatabase,
    private val localizationRepository: ILocalizationRepository,
    private val config: LogsConfig? = null
) : KoinComponent {

    private val dao: LogsDAO = logsDatabase.logsDAO()
    /**
     * SupervisorJob lets one failed launch leave the scope usable for later saveLog, loadLogs and
     * deleteLogs calls.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // Keeps the stored log history bounded to 300 entries
        CoroutineScope(Dispatchers.IO).launch {
            // Only when the query returns exactly 300 rows is the logId of the row at index 299
            // passed to deleteLogs; any smaller count means there is nothing to trim.
            val currentLogs = dao.getLimitedQuantityOfLogs(300)
            if (currentLogs.size == 300) {
                dao.deleteLogs(currentLogs[299].logId)
            }
        }
    }

    /**
     * Exceptions thrown while reading assets, reflecting over resources or writing the file are
     * caught below and shown as a toast, so a failure does not crash the app.
     */
    fun loadTranslationKeys(context: Context) {
        coroutineScope.launch {
            backgroundToast(context, "loadTranslationKeys")
            try {
                val htmlMain = context.resources.assets.open("Translations.html")
                    .bufferedReader().use { it.readText() }
                val htmlItem = context.resources.assets.open("TranslationItem.html")
                    .bufferedReader().use { it.readText() }

                // The report stamp uses a fixed pattern and is forced to UTC, which is why the
                // text " UTC" is appended when it is inserted.
                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val finalDate = dateFormat.format(Date())

                val keys = getTranslationKeysWithValues(context)
                // The "#keys" list is substituted last, so placeholder-like text inside a
                // translation value is not rewritten by the earlier header replacements.
                val finalContent = htmlMain
                    .replace("#appName", config?.flavor ?: context.applicationContext.packageName)
                    .replace("#dateReport", "$finalDate UTC")
                    .replace("#appVersion", config?.versionName.orEmpty())
                    .replace("#appBuild", config?.versionCode.orEmpty())
                    .replace("#systemVersion", Build.VERSION.RELEASE)
                    .replace("#phoneInfo", Build.MODEL)
                    .replace("#phoneUID", Settings.Secure.getString(context.contentResolver, "android_id"))
                    .replace("#number", keys.size.toString())
                    .replace("#keys", keys.fold(initial = "") { acc: String, keyPair: Pair<String, String> ->
                        acc.plus(
                            htmlItem.replace("#translationKey", keyPair.first)
                                .replace("#translationValue", keyPair.second)
                        )
                    })

                // Writes into cacheDir because sendLogToEmail exposes the file through a
                // FileProvider content URI rather than a raw path.
                val finalFile = File(context.cacheDir.absolutePath, "Translations.html")
                finalFile.delete()
                finalFile.writeBytes(finalContent.toByteArray())
                sendLogToEmail(context, finalFile)
            } catch (e: Exception) {
                val error = e.message ?: e::class.java.name
                backgroundToast(context, error)
            }
        }
    }

    /**
     * Reads every field of the R$string class in the application class's package through
     * reflection. If that class does not exist, Class.forName throws, and loadTranslationKeys
     * turns the exception into a toast. A null package yields an empty list.
     */
    internal fun getTranslationKeysWithValues(context: Context): MutableList<Pair<String, String>> {
        val translationKeys = mutableListOf<Pair<String, String>>()
        context.applicationContext.javaClass.`package`?.name?.let {
            val resourceClassName = "${it}.R\$string"
            Class.forName(resourceClassName).fields.forEach { field ->
                val key = localizationRepository.getCleanedNotEmptyKey(field.name)
                val value = getLocalizedString(key)
                // Skips pairs where either side is empty or where the value just repeats the key;
                // for example, key "ok" with value "OK" is dropped.
                if (key.isNotEmpty() && value.isNotEmpty() && !key.equals(value, ignoreCase = true))
                    translationKeys.add(key to value)
            }
        }
        return translationKeys
    }

    fun loadLogs(context: Context) {
        coroutineScope.launch {
            try {
                // Sorting by descending logId makes index 299 the oldest of the 300 fetched rows,
                // so that row's id is the one passed to deleteLogs.
                val currentLogs = dao.getLimitedQuantityOfLogs(300).sortedByDescending { it.logId }

                if (currentLogs.size == 300) {
                    dao.deleteLogs(currentLogs[299].logId)
                }

                val htmlMain = context.resources.assets.open("Logs.html")
                    .bufferedReader().use { it.readText() }
                val htmlItem = context.resources.assets.open("Item.html")
                    .bufferedReader().use { it.readText() }

                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val finalDate = dateFormat.format(Date())

                // Filled in the same order as the translation report, with the per-log items
                // inserted last for the same reason.
                val finalContent = htmlMain
                    .replace("#appName", config?.flavor ?: context.applicationContext.packageName)
                    .replace("#dateReport", "$finalDate UTC")
                    .replace("#appVersion", config?.versionName.orEmpty())
                    .replace("#appBuild", config?.versionCode.orEmpty())
                    .replace("#systemVersion", Build.VERSION.RELEASE)
                    .replace("#phoneInfo", Build.MODEL)
                    .replace("#phoneUID", Settings.Secure.getString(context.contentResolver, "android_id"))
                    .replace("#logs", currentLogs.fold(initial = "") { acc, log: Log ->
                        acc.plus(
                            htmlItem.replace("#requestURL", log.url.replace(config?.baseUrl ?: "", ""))
                                .replace("#requestText", log.url + "\n" + log.headers)
                                .replace("#requestBody", log.requestBody)
                                .replace("#responseText", log.responseBody)
                                .replace("#requestDate", log.date)
                                .replace("#responseDate", log.endDate)
                                .replace("#requestDuration", log.duration)
                                .replace("#requestSent", "request was sent: ${log.startDate}")
                                .replace("#responseReceived", "response was received: ${log.endDate}")
                                .replace("#requestMetod", log.method)
                                .replace("#responseCode", log.code)
                                .replace("#requestError", "")
                        )
                    })

                val finalFile = File(context.cacheDir.absolutePath, "Logs.html")
                finalFile.delete()
                finalFile.writeBytes(finalContent.toByteArray())
                sendLogToEmail(context, finalFile)
            } catch (e: Exception) {
                val error = e.message ?: e::class.java.name
                backgroundToast(context, error)
            }
        }
    }

    /**
     * With a null context only the database rows are removed; the cached report file stays.
     */
    fun deleteLogs(context: Context? = null) {
        coroutineScope.launch {
            dao.deleteAllLogs()

            context?.let {
                val finalFile = File(context.cacheDir.absolutePath, "Logs.html")
                finalFile.delete()
                // File.delete removes a directory only when it is empty, so this call has no
                // effect while other files remain in the cache.
                it.cacheDir.delete()
            }
        }
    }

    /**
     * Fire-and-forget: the insert runs on the IO scope and the caller gets no result or error.
     */
    fun saveLog(log: Log) {
        coroutineScope.launch {
            dao.insert(log)
        }
    }

    /**
     * deleteLogs only launches the work, so the toast can appear before the rows are actually
     * gone. The toast is posted to the main looper because it cannot be shown from an arbitrary
     * background thread.
     */
    private fun clearLogs(context: Context) {
        deleteLogs(context)
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, "Log history cleared", Toast.LENGTH_SHORT).show()
        }
    }

    private fun closeNotification(context: Context) {
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 10001 is the same id createNotification posts under, so this removes that notification.
        notificationManager.cancel(10001)
    }

    internal fun sendLogToEmail(context: Context, logFile: File) {
        // The authority must match a provider declared in the manifest that covers the cache
        // directory, or getUriForFile throws.
        val logFileUri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            logFile
        )

        Intent(Intent.ACTION_SEND).apply {
            type = "text/html"
            // NEW_TASK is required because the context here may be an application context rather
            // than an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // READ_URI_PERMISSION lets the receiving app open the content URI without any storage
            // permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_SUBJECT, "Logs")
            putExtra(Intent.EXTRA_STREAM, logFileUri)

            try {
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
                // When no app can handle a text/html share, the exception is only logged, so the
                // user sees nothing.
                e.printStackTrace()
            }
        }
    }

    fun initGestures(activity: Activity, view: View, block: () -> Unit) {
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30+ the real display size is used. If activity.display is null, the metrics
            // stay at zero, and so do both tap areas.
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
        }
        val width: Int = displayMetrics.widthPixels
        val height: Int = displayMetrics.heightPixels

        // On a 1080x2400 screen this gives 360 (integer division) and 1600.0, which is truncated
        // to 1600 below.
        val tapAreaRight = width / 3
        val tapAreaTop = height / 1.5

        LogGestureListener(
            tapAreaRight,
            tapAreaTop.toInt()
        ).apply {
            setSuccessListener {
                block.invoke()
            }
        }.also { gestureListener ->
            GestureDetectorCompat(activity, gestureListener).apply {
                // Returning true reports every touch as consumed, so the view's own touch handling
                // does not run once this listener is attached.
                view.setOnTouchListener { _, event -> onTouchEvent(event).let { return@setOnTouchListener true } }
            }
        }
    }

    /**
     * The channel id must match the one passed to NotificationCompat.Builder; creating a channel
     * that already exists just keeps the existing one.
     */
    private fun createNotificationChannel(context: Context) {
        val name = "Logs channel"
        val descriptionText = "logs_channel_description"

        val importance = NotificationManager.IMPORTANCE_HIGH

        val mChannel = NotificationChannel("logs_channel_code", name, importance).apply {
            description = descriptionText
        }

        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    fun sendLogsNotification(activity: Activity, icon: Int) {
        createNotification(activity, icon)
    }

    private fun createNotification(activity: Activity, icon: Int) {
        createNotificationChannel(activity)

        // Distinct request codes 5001 to 5004 are needed because PendingIntent matching ignores
        // extras, so intents that differ only in extras would otherwise collapse into one.
        val mainPendingIntent = PendingIntent.getActivity(
            activity, 5001, createNewIntent(activity),
            PendingIntent.FLAG_IMMUTABLE
        )

        val sharePendingIntent = PendingIntent.getActivity(
            activity, 5002,
            createNewIntent(activity).putExtra("share_key", "Share logs"),
            PendingIntent.FLAG_IMMUTABLE
        )

        val clearPendingIntent = PendingIntent.getActivity(
            activity, 5003,
            createNewIntent(activity).putExtra("clear_key", "Clear logs"),
            PendingIntent.FLAG_IMMUTABLE
        )

        val translationPendingIntent = PendingIntent.getActivity(
            activity, 5004,
            createNewIntent(activity).putExtra("translation_key", "Translation"),
            PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(activity, "logs_channel_code")
            .setSmallIcon(icon)
            .setContentTitle("Share app logs")
            .setPriority(32)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setContentIntent(mainPendingIntent)
            .setAutoCancel(false)
            .setOngoing(false)
            .addAction(0, "Share logs", sharePendingIntent)
            .addAction(0, "Translation", translationPendingIntent)
            .addAction(0, "Clear logs", clearPendingIntent)

        val notificationManager = NotificationManagerCompat.from(activity)

        // Without the notification permission the method returns silently; the channel has already
        // been created, but nothing is posted.
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        notificationManager.notify(10001, notificationBuilder.build())
    }

    /**
     * Checks run in this order, so the share extra wins if several are present. Intents with no
     * extras, or with unknown values, do nothing.
     */
    fun handleLogsAction(intent: Intent, context: Context) {
        intent.extras?.let { bundle: Bundle ->
            if (bundle.getString("share_key") == "Share logs") {
                loadLogs(context)
            } else if (bundle.getString("clear_key") == "Clear logs") {
                clearLogs(context = context)
            } else if (bundle.getString("translation_key") == "Translation") {
                loadTranslationKeys(context)
            }
        }
    }

    private fun createNewIntent(context: Context): Intent {
        // The intent targets the concrete class of the given context, so the notification actions
        // reopen the same Activity class that posted them.
        return Intent(context, context::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The second assignment ORs in SINGLE_TOP, so both flags are set. An existing instance
            // is reused, and the new intent is delivered to it instead of starting a fresh copy.
            flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

}
