/*
 * Holds one Azure B2C sign-in configuration, with Gson names for the client id and secret, and
 * derives policy-specific authorize and token URLs. It does this by rewriting the single `authUrl`
 * with the path segment of the chosen policy.
 */
package com.p97.auth.b2c.p97.azure;

import com.google.gson.annotations.SerializedName;

public class AzureAuthConfigResponse {
    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("clientSecret")
    private String clientSecret;

    public int policyConfigId;
    public String tenantId;
    public String name;
    public String signUp;
    public String signUpSignIn;
    public String edit;
    public String passwordReset;
    public String authUrl;
    public String loginUrl;

    /**
     * The default branch covers `AZURE_SIGN_UP_SIGN_IN` and any other value.
     */
    private String getPolicyUrl(PolicyType policy) {
        switch (policy){
            case AZURE_PASSWORD_RESET:
                return this.passwordReset;
            case AZURE_EDIT:
                return this.edit;
            case AZURE_SIGN_UP:
                return this.signUp;
            default:
                return this.signUpSignIn;
        }
    }

    public String getAuthUrl(PolicyType policy) {
        String policyUrl = getPolicyUrl(policy);
        String policyUrlToReplace =  ".onmicrosoft.com/"+policyUrl+"/oauth2/v2.0/";
        String baseUrl = "https://login.microsoftonline.com/";
        String baseUrlToReplace = "https://login.microsoftonline.com/tfp/";

        return this.authUrl
                .replace("?p=", "")
                .replace(baseUrl, baseUrlToReplace)
                .replace(".onmicrosoft.com/oauth2/v2.0/", policyUrlToReplace);
    }

    public String getTokenUrl(PolicyType policy) {
        String authorizeUrl = getAuthUrl(policy);
        // The regex matches "authorize" plus at most one following character, so
        // ".../oauth2/v2.0/authorize" becomes ".../oauth2/v2.0/token?".
        return authorizeUrl.replaceAll("authorize(.?)", "token?");
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public String getClientSecret() {
        return this.clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    /**
     * Writes the same field that `getApplicationId` returns.
     */
    public void setClientId(String clientId) {
        this.applicationId = clientId;
    }

    @Override
    public String toString() {
        return "AzureAuthConfigResponse{" +
                "policyConfigId=" + policyConfigId +
                ", tenantId='" + tenantId + '\'' +
                ", name='" + name + '\'' +
                ", clientID='" + applicationId + '\'' +
                ", clientSecret='" + clientSecret + '\'' +
                ", signUp='" + signUp + '\'' +
                ", signUpSignIn='" + signUpSignIn + '\'' +
                ", edit='" + edit + '\'' +
                ", passwordReset='" + passwordReset + '\'' +
                ", authUrl='" + authUrl + '\'' +
                ", loginUrl='" + loginUrl + '\'' +
                '}';
    }

    /**
     * Each policy's int value is passed by the session manager to `authorizeExplicitly` along with
     * the user id.
     */
    public enum PolicyType{
        AZURE_SIGN_UP_SIGN_IN(0),
        AZURE_PASSWORD_RESET(1),
        AZURE_EDIT(2),
        AZURE_SIGN_UP(3);

        private final int intValue;

        PolicyType(int intValue) {
            this.intValue = intValue;
        }

        public int getInt(){
            return this.intValue;
        }
    }
}
