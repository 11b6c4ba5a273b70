package com.p97.walletui

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.p97.auth.provideMoshi
import com.p97.base.Cache
import com.p97.passcode.passcodeModule
import com.p97.testing.FakeAndroidKeyStore
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.UserProfileConfig
import com.p97.userprofile.userprofile
import com.p97.wallets.WalletsConfig
import com.p97.wallets.walletsModule
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The backend stand-in's address of the app's server. */
const val SERVER = "https://pin.fuelhost.example/"

/**
 * Starts Koin the way Application.kt joins the wallet screens (until it joins the build): the app's
 * server through Retrofit as one user (its Authorization), the repositories' cache, the wallets,
 * passcode and profile modules, and the screens' WalletUiConfig.
 */
fun startWalletuiKoin(authorization: String = "Bearer " + UUID.randomUUID()): Application {
    FakeAndroidKeyStore.install()
    val app: Application = ApplicationProvider.getApplicationContext()
    val client = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build()) }
        .build()
    val base = module {
        single { app }
        single { Cache() }
        single<Retrofit> {
            Retrofit.Builder().baseUrl(SERVER).client(client)
                .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
                .build()
        }
        single { WalletUiConfig(flavorTag = "northfuel", clientId = "YOUR_TENANT_ID") }
    }
    val config = WalletsConfig(
        "YOUR_TENANT_ID", "Development", "com.northfuel.mynorthfuel", 100100, "PAYMENT_GATEWAY", "example",
        "PAN_ONLY", "Northfuel", "", "", "", "", "", deviceId = "device-1"
    )
    stopKoin() // the app's own Koin, which Application.onCreate started
    startKoin {
        androidContext(app)
        modules(base, walletsModule(config), passcodeModule(), userprofile(UserProfileConfig("YOUR_TENANT_ID", "6.0.0", false)))
    }
    return app
}

/**
 * Builds a view model as its Koin definition does: each constructor parameter is resolved by its
 * type, from [given] first (the values a screen passes with parametersOf), then from Koin.
 */
inline fun <reified T : Any> make(vararg given: Any?): T = make(T::class, given.toList())

fun <T : Any> make(type: KClass<T>, given: List<Any?>): T {
    val koin = GlobalContext.get()
    val constructor = type.primaryConstructor!!
    val left = given.toMutableList()
    val args = constructor.parameters.map { p ->
        val kind = p.type.classifier as KClass<*>
        val index = left.indexOfFirst { it == null && p.type.isMarkedNullable || kind.isInstance(it) }
        if (index >= 0) left.removeAt(index) else koin.get<Any>(kind)
    }
    return constructor.call(*args.toTypedArray())
}

/** Hands a view model its screen's arguments, as MvvmFragment does. */
fun <VM : MvvmViewModel> VM.withArgs(args: Bundle = Bundle()): VM = apply { init(args) }

/** Collects what a LiveData delivers, as a screen observing it would see it. */
fun <T> LiveData<T>.record(): MutableList<T> = mutableListOf<T>().also { seen -> observeForever { seen += it } }

private val http = OkHttpClient()

private fun post(path: String, body: JsonObject): JsonObject =
    http.newCall(Request.Builder().url(SERVER + path).post(body.toString().toRequestBody("application/json".toMediaType())).build())
        .execute().use { reply -> reply.body!!.string().let { check(reply.isSuccessful) { it }; JsonParser.parseString(it).asJsonObject } }

/** A write to the stand-in, as the caller with [authorization]. */
fun write(path: String, authorization: String, body: String): JsonObject =
    http.newCall(
        Request.Builder().url(SERVER + path).header("Authorization", authorization)
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

/** A read of the stand-in, as the caller with [authorization]. */
fun read(path: String, authorization: String): JsonObject =
    http.newCall(Request.Builder().url(SERVER + path).header("Authorization", authorization).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

/**
 * Signs a member of the identity server in, as the sign-in screen's session does: the session key
 * wrapped with the server's RSA key, the password step and the end step sealed with it. Returns the
 * Authorization of the member's calls.
 */
fun signIn(account: String, password: String): String {
    val serverKey = http.newCall(Request.Builder().url(SERVER + "v6/identity/publicKey").build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject["publicKey"].asString }
    val rsa = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getMimeDecoder().decode(serverKey)))
    val aes = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    val oaep = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
    val wrapped = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.ENCRYPT_MODE, rsa, oaep, SecureRandom()) }.doFinal(aes.encoded)
    val session = post("v6/identity/session", JsonObject().apply {
        addProperty("accountName", account)
        addProperty("operation", "LOGIN")
        addProperty("encKey", Base64.getEncoder().encodeToString(wrapped))
    })["response"].asJsonObject
    val iv = Base64.getDecoder().decode(session["iv"].asString)
    fun seal(nonce: String, data: JsonObject) = Base64.getEncoder().encodeToString(
        Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, aes, GCMParameterSpec(128, iv)) }
            .doFinal(JsonObject().apply { addProperty("nonce", nonce); add("privateData", data) }.toString().toByteArray())
    )
    val step = post("v6/identity/session/step", JsonObject().apply {
        addProperty("sessionId", session["sessionId"].asString)
        addProperty("sessionStepId", session["steps"].asJsonArray[0].asJsonObject["sessionStepId"].asString)
        addProperty("encPayload", seal(session["nonce"].asString, JsonObject().apply { addProperty("password", password) }))
    })["response"].asJsonObject
    val tokens = post("v6/identity/session/end", JsonObject().apply {
        addProperty("sessionId", session["sessionId"].asString)
        addProperty("sessionStepId", session["finalStep"].asJsonObject["sessionStepId"].asString)
        addProperty("encPayload", seal(step["nonce"].asString, JsonObject()))
    })["response"].asJsonObject
    return "Bearer " + tokens["accessToken"].asString
}

/** The page in [webview] goes to [url], by a link or a redirect: the screen's WebViewClient decides what it does. */
fun follow(webview: WebView, url: String) {
    shadowOf(webview).webViewClient.shouldOverrideUrlLoading(webview, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
}
