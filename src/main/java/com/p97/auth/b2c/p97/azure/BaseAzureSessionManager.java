/*
 * Drives Azure B2C sign-in through an OAuth web dialog and keeps the resulting credential in a
 * shared-preferences store under one fixed user key. Subclasses supply the configuration and
 * receive state through the `post*` callbacks; the constructor at once reports whether a stored
 * credential exists. `showAzureScreen` builds an authorization flow from the policy-specific URLs,
 * opens the dialog and turns the outcome into success, password-reset code or error callbacks.
 * When the error message carries the forgot-password code, it moves on to the password-reset
 * policy. The config field must be set, through `getAzureAuthConfigResponse` or
 * `saveAzureAuthConfigResponse`, before any screen or reset flow is started.
 */
package com.p97.auth.b2c.p97.azure;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.auth.oauth2.BearerToken;
import com.google.api.client.auth.oauth2.ClientParametersAuthentication;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.p97.auth.b2c.wuman.android.auth.AuthorizationDialogController;
import com.p97.auth.b2c.wuman.android.auth.AuthorizationFlow;
import com.p97.auth.b2c.wuman.android.auth.OAuthManager;
import com.p97.auth.b2c.wuman.android.auth.oauth2.store.SharedPreferencesCredentialStore;
import com.p97.common.utils.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

public abstract class BaseAzureSessionManager {

    /**
     * The single key under which credentials are stored, loaded and deleted, so only one signed-in
     * account is kept.
     */
    protected static final String USER_ID = "azureb2c";
    public static final String AZURE_PASSWORD_RESET_CODE = "AZURE_PASSWORD_RESET";
    /**
     * Text looked for in an authorization error message; when found, the password-reset screen is
     * opened instead of reporting an error.
     */
    public static final String FORGOT_PASSWOR_CODE = "AADB2C90118";

    protected final HttpTransport HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport();
    protected final SharedPreferencesCredentialStore SHARED_PREFERENCES_CREDENTIAL_STORE;
    protected final JsonFactory JSON_FACTORY;
    protected final Context CONTEXT;
    /**
     * A main-looper handler that is handed to `authorizeExplicitly` together with the callback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected OAuthManager mOAuthManager;
    protected AzureAuthConfigResponse mAzureAuthConfigResponse;

    /**
     * The constructor calls `loadCredential`, and through it the abstract
     * `getAzureAuthConfigResponse` and `postSuccess`, before any subclass field initializers have
     * run, so subclass implementations of these must not depend on their own fields.
     */
    public BaseAzureSessionManager(Context mContext) {
        this.CONTEXT = mContext;
        this.JSON_FACTORY = new JacksonFactory();
        this.SHARED_PREFERENCES_CREDENTIAL_STORE = new SharedPreferencesCredentialStore(mContext, "mOAuthManager", this.JSON_FACTORY);
        try {
            Credential credential = loadCredential();
            postSuccess(credential != null);
        } catch (IllegalArgumentException e) {
            postSuccess(false);
        }
    }


    public Credential loadCredential() {
        // The config is fetched again from the subclass on every call and overwrites the field;
        // with no config there can be no credential, so null is returned.
        this.mAzureAuthConfigResponse = getAzureAuthConfigResponse();
        if(this.mAzureAuthConfigResponse==null)
            return null;
        // The policy is appended directly instead of going through `getTokenUrl`: "…/authorize?p="
        // plus "B2C_1_si" gives "…/authorize?p=B2C_1_si", and the replaceAll on the next line
        // turns that into "…/token?p=B2C_1_si".
        String tokenUrl = mAzureAuthConfigResponse.authUrl+mAzureAuthConfigResponse.signUpSignIn;
        tokenUrl = tokenUrl.replaceAll("authorize(.?)", "token?");

        GenericUrl tokenServerUrl = null;
        try {
            tokenServerUrl = new GenericUrl(tokenUrl);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // The exception is rethrown so that the constructor can map it to
            // `postSuccess(false)`.
            throw e;
        }

        GoogleCredential.Builder builder = new GoogleCredential.Builder();
        ClientParametersAuthentication clientAuthentication = new com.google.api.client.auth.oauth2.ClientParametersAuthentication(this.mAzureAuthConfigResponse.getApplicationId(), null);

        com.google.api.client.auth.oauth2.Credential credential = new com.google.api.client.auth.oauth2.Credential.Builder(BearerToken.authorizationHeaderAccessMethod())
                .setJsonFactory(new JacksonFactory())
                .setTransport(HTTP_TRANSPORT)
                .setClientAuthentication(clientAuthentication)
                .setTokenServerUrl(tokenServerUrl)
                .build();

        boolean isAdded = false;
        try {
            // `load` fills the given credential from the store and returns false when nothing is
            // stored; an IOException is treated the same as no stored credential.
            isAdded = SHARED_PREFERENCES_CREDENTIAL_STORE.load(USER_ID, credential);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isAdded ? credential : null;
    }

    public void resetAuthData() {
        this.mAzureAuthConfigResponse = null;

    }

    public void saveAzureAuthConfigResponse(AzureAuthConfigResponse azureAuthConfigResponse){
        this.mAzureAuthConfigResponse = azureAuthConfigResponse;
    }

    /**
     * Requires `mAzureAuthConfigResponse` to be non-null, because its client id and URLs are read
     * at once.
     */
    protected void showAzureScreen(FragmentActivity activity, AzureAuthConfigResponse.PolicyType policyType, boolean forceLogin) {
        String clientId = this.mAzureAuthConfigResponse.getApplicationId();
        String authUrl = this.mAzureAuthConfigResponse.getAuthUrl(policyType);
        String accessTokenUrl = this.mAzureAuthConfigResponse.getTokenUrl(policyType);

        AuthorizationFlow.Builder builder = new AuthorizationFlow.Builder(BearerToken.authorizationHeaderAccessMethod(), HTTP_TRANSPORT, JSON_FACTORY, new GenericUrl(accessTokenUrl),
                new com.google.api.client.auth.oauth2.ClientParametersAuthentication(clientId, null), clientId, authUrl)
                .setScopes(Arrays.asList("openid", clientId, "offline_access"))
                .setCredentialStore(SHARED_PREFERENCES_CREDENTIAL_STORE);

        AuthorizationFlow flow = builder.build();
        // Only the sign-up-sign-in policy keeps the dialog cache; every other policy asks the
        // controller to disable it.
        boolean disableDialogCache = policyType != AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP_SIGN_IN;
        AuthorizationDialogController authorizationDialogController = getAuthorizationDialogController(activity, disableDialogCache, forceLogin);
        mOAuthManager = new OAuthManager(flow, authorizationDialogController);

        postLoading();
        // The policy's int value goes along with the callback and the main-thread handler.
        mOAuthManager.authorizeExplicitly(USER_ID, new OAuthManager.OAuthCallback<Credential>() {

            @Override
            public void run(OAuthManager.OAuthFuture<Credential> future) {
                // The callback acts only once the future has completed.
                if(future.isDone()){
                    try {
                        Credential credential = null;
                        credential = future.getResult();
                        Log.d("token", "access token received: " + (credential.getAccessToken() != null));
                        Log.d("refresh", "refresh token received: " + (credential.getRefreshToken() != null));
                        // A finished password reset first posts its code and then reports the user
                        // as signed in.
                        if(policyType==AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET) {
                            postSuccessCode(AZURE_PASSWORD_RESET_CODE);
                        }
                        postSuccess(true);
                    } catch (Exception exception) {
                        // Cancelling the password-reset dialog still reports true, while
                        // cancelling any other policy reports signed out.
                        if(exception instanceof CancellationException){
                            if(policyType==AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET) {
                                postSuccess(true);
                            }else{
                                postSuccess(false);
                            }

                        }else{
                            // In this branch no `postSuccess` or `postError` is sent; a new
                            // password-reset authorization is started instead, whose own callback
                            // reports the outcome.
                            if(exception.getMessage()!=null && exception.getMessage().contains(FORGOT_PASSWOR_CODE)){
                                showAzurePasswordResetScreen(activity);
                            }else{
                                postSuccess(false);
                                postError(exception);
                            }
                        }
                    }

                }
            }
        }, handler, policyType.getInt());
    }

    /**
     * Subclasses can override this to supply another dialog controller.
     */
    protected AuthorizationDialogController getAuthorizationDialogController(FragmentActivity activity, boolean disableDialogCache, boolean forceLogin){
        return new CustomAzureDialogFragmentController(activity, disableDialogCache, forceLogin);
    }

    public void showAzureSignUpSignInScreen(FragmentActivity fragmentActivity) {
        showAzureScreen(fragmentActivity, AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP_SIGN_IN, true);
    }

    public void showAzureSignUp(FragmentActivity fragmentActivity) {
        showAzureScreen(fragmentActivity, AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP, true);
    }

    public void showAzurePasswordResetScreen(FragmentActivity fragmentActivity) {
        showAzureScreen(fragmentActivity, AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET, true);
    }

    /**
     * Only builds the password-reset flow and the manager, with the cache disabled and
     * `forceLogin` false; no authorization is started here.
     */
    public void tryResetPassword(FragmentActivity fragmentActivity){
        String clientId = this.mAzureAuthConfigResponse.getApplicationId();
        String authUrl = this.mAzureAuthConfigResponse.getAuthUrl(AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET);
        String accessTokenUrl = this.mAzureAuthConfigResponse.getTokenUrl(AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET);

        AuthorizationFlow.Builder builder = new AuthorizationFlow.Builder(BearerToken.authorizationHeaderAccessMethod(), HTTP_TRANSPORT, JSON_FACTORY, new GenericUrl(accessTokenUrl),
                new com.google.api.client.auth.oauth2.ClientParametersAuthentication(clientId, null), clientId, authUrl)
                .setScopes(Arrays.asList("openid", clientId, "offline_access"))
                .setCredentialStore(SHARED_PREFERENCES_CREDENTIAL_STORE);

        AuthorizationFlow flow = builder.build();
        AuthorizationDialogController authorizationDialogController = getAuthorizationDialogController(fragmentActivity, true, false);
        mOAuthManager = new OAuthManager(flow, authorizationDialogController);
    }

    /**
     * Clears web cookies, deletes the stored credential and then reports signed out; any exception
     * in these steps is reported through `postError` instead.
     */
    public void logout(){
        postLoading();
        try {
            cleanCookies();
            // `loadCredential` also refreshes the config from the subclass and may pass null when
            // nothing is stored.
            SHARED_PREFERENCES_CREDENTIAL_STORE.delete(USER_ID, loadCredential());
            postSuccess(false);
        } catch (Exception e) {
            e.printStackTrace();
            postError(e);
        }
    }

    private void cleanCookies(){
        CookieManager cookieManager = CookieManager.getInstance();
        // Passing null means no callback is run when the removal finishes.
        cookieManager.removeAllCookies(null);
    }

    public void saveCredential(Credential credential) {
        try {
            // The credential replaces whatever is stored under the shared user key; a write
            // failure is only printed.
            SHARED_PREFERENCES_CREDENTIAL_STORE.store(USER_ID, credential);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected abstract void postError(Exception exception);

    protected abstract void postLoading();

    /**
     * True means a stored or newly obtained credential is available; false means the user is
     * signed out or sign-in failed.
     */
    protected abstract void postSuccess(boolean callback);

    protected abstract void postSuccessCode(String code);

    public abstract AzureAuthConfigResponse getAzureAuthConfigResponse();
}
