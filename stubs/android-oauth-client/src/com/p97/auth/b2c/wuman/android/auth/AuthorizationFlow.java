/*
 * Stand-in for the android-oauth-client library (com.wuman.android.auth), which the B2C sign-in
 * carries under its own package and no registry serves for AndroidX: the authorization code flow is
 * handed on to google-oauth-client, and the sign-in page shows in a dialog with a WebView.
 */
package com.p97.auth.b2c.wuman.android.auth;

import com.google.api.client.auth.oauth2.AuthorizationCodeFlow;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.CredentialStore;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

import java.util.Collection;

public class AuthorizationFlow extends AuthorizationCodeFlow {

    protected AuthorizationFlow(Builder builder) {
        super(builder);
    }

    public static class Builder extends AuthorizationCodeFlow.Builder {

        public Builder(Credential.AccessMethod method, HttpTransport transport, JsonFactory jsonFactory,
                       GenericUrl tokenServerUrl, HttpExecuteInterceptor clientAuthentication, String clientId,
                       String authorizationServerEncodedUrl) {
            super(method, transport, jsonFactory, tokenServerUrl, clientAuthentication, clientId, authorizationServerEncodedUrl);
        }

        @Override
        public Builder setScopes(Collection<String> scopes) {
            super.setScopes(scopes);
            return this;
        }

        @Override
        @SuppressWarnings("deprecation")
        public Builder setCredentialStore(CredentialStore credentialStore) {
            super.setCredentialStore(credentialStore);
            return this;
        }

        @Override
        public AuthorizationFlow build() {
            return new AuthorizationFlow(this);
        }
    }
}
