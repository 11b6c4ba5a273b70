/*
 * Stand-in for the android-oauth-client library (com.wuman.android.auth), which the B2C sign-in
 * carries under its own package and no registry serves for AndroidX: the authorization code flow is
 * handed on to google-oauth-client, and the sign-in page shows in a dialog with a WebView.
 */
package com.p97.auth.b2c.wuman.android.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.TokenResponse;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Gets a user's credential: the stored one while it holds a token, else a new one through the
 * authorization page and the token request.
 */
public class OAuthManager {

    private final AuthorizationFlow flow;
    private final AuthorizationDialogController controller;

    public OAuthManager(AuthorizationFlow flow, AuthorizationDialogController controller) {
        this.flow = flow;
        this.controller = controller;
    }

    public interface OAuthCallback<T> {
        void run(OAuthFuture<T> future);
    }

    public interface OAuthFuture<T> {
        boolean isDone();

        /**
         * Throws CancellationException("user_cancelled") when the user closed the page, and
         * IOException with the server's error otherwise.
         */
        T getResult() throws IOException;
    }

    /**
     * The callback runs on the handler once the credential is there or has failed. requestCode
     * tells the caller's requests apart and is not sent.
     */
    public OAuthFuture<Credential> authorizeExplicitly(final String userId, final OAuthCallback<Credential> callback,
                                                       final Handler handler, int requestCode) {
        final Result result = new Result();
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                Credential credential = flow.loadCredential(userId);
                if (credential == null || (credential.getAccessToken() == null && credential.getRefreshToken() == null)) {
                    credential = authorize(userId);
                }
                result.credential = credential;
            } catch (Exception e) {
                result.error = e;
            }
            result.done = true;
            (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> callback.run(result));
        });
        return result;
    }

    private Credential authorize(String userId) throws IOException, InterruptedException {
        final String redirectUri = controller.getRedirectUri();
        final String url = flow.newAuthorizationUrl().setRedirectUri(redirectUri).build();
        final CountDownLatch latch = new CountDownLatch(1);
        final String[] answer = new String[2];
        new Handler(Looper.getMainLooper()).post(() -> controller.requestAuthorization(url,
            new AuthorizationDialogController.AuthorizationListener() {
                @Override
                public void onCode(String code) {
                    answer[0] = code;
                    latch.countDown();
                }

                @Override
                public void onError(String error) {
                    answer[1] = error;
                    latch.countDown();
                }

                @Override
                public void onCancel() {
                    answer[1] = null;
                    latch.countDown();
                }
            }));
        latch.await();
        if (answer[0] == null) {
            if (answer[1] == null) {
                throw new CancellationException("user_cancelled");
            }
            throw new IOException(answer[1]);
        }
        TokenResponse response = flow.newTokenRequest(answer[0]).setRedirectUri(redirectUri).execute();
        return flow.createAndStoreCredential(response, userId);
    }

    private static class Result implements OAuthFuture<Credential> {
        volatile boolean done;
        volatile Credential credential;
        volatile Exception error;

        @Override
        public boolean isDone() {
            return done;
        }

        @Override
        public Credential getResult() throws IOException {
            if (error instanceof IOException) {
                throw (IOException) error;
            }
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            if (error != null) {
                throw new IOException(error);
            }
            return credential;
        }
    }
}
