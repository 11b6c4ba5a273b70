package com.p97.auth.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.p97.auth.p97identity.EncryptedPreferenceBuilder;

import java.util.UUID;

public class PrefsManager {
    private static final String FIREBASE_TOKEN = "FIREBASE_TOKEN";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String MFA_TOKEN = "mfa_token";

    private static final String LANG_INIT_FLAG = "langInitFlag";
    private static volatile PrefsManager instance = null;

    private static final String JUST_REGISTERED = "just_registered";
    private static final String POST_LOGIN_INTERSTITIAL = "post_login_interstitial";
    private static final String JUST_SIGNED_IN = "just_signed_in";

    //global passcode
    private static final String PASSCODE = "passcode";
    private static final String PASSCODE_PREFS = "passcodePrefs";
    public static final String CURRENT_LANG = "CURRENT_LANG";
    //preference keys for the passcode requirement and the last passcode entry time
    public static final String PASS_REQUIRED = "PASS_REQUIRED";
    public static final String PASSCODE_ENTER_TIME = "PASSCODE_ENTER_TIME";

    //preference key for checking if we don't show add payment method prompt
    public static final String NOT_SHOW_ADD_PAYMENT_PROMPT_KEY = "not_show_add_payment_prompt_key";

    //preference key for the preferred wallet source id
    public static final String PREFERRED_WALLET_KEY = "preferred_wallet_source_id_key";
    public static final String GOOGLE_PAY_ENABLED_KEY = "google_pay_enabled_key";


    private static final String REWARD_CARD_ID = "reward_card_id";

    private static final String GLOBAL_UNIQUE_ID = "globallyUniqueId";

    // Context used to read the Android ID
    private final Context mContext;

    private SharedPreferences prefs;

    private SharedPreferences securePrefs;

    /**
     * Gets the shared instance of the PrefsManager.
     * <p>
     * This method will always return the same instance of the PrefsManager that is held in
     * memory.
     *
     * @param ctx A context
     * @return The shared instance of the manager
     */
    public static PrefsManager getInstance(final Context ctx) {
        // Only the first call creates the instance. Its context is kept for the life of the
        // process, and contexts passed on later calls are ignored.
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager(ctx);
                }
            }
        }
        return instance;
    }

    private PrefsManager(final Context context) {
        mContext = context;
        // These keys live in the app's default preferences file, which any other code using that
        // file also reads and writes; the passcode alone is kept in encrypted preferences.
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        securePrefs = new EncryptedPreferenceBuilder(context.getApplicationContext()).build(PASSCODE_PREFS);
    }

    /**
     * Setters here use commit(), which blocks the calling thread until the write reaches disk.
     */
    void saveAccessToken(final String token) {
        prefs.edit().putString(PrefsManager.ACCESS_TOKEN, token).commit();
    }

    @Nullable
    String getAccessToken() {
        // A missing token reads as an empty string, not null.
        return prefs.getString(PrefsManager.ACCESS_TOKEN, "");
    }

    public void setMFAToken(final String token) {
        prefs.edit().putString(PrefsManager.MFA_TOKEN, token).commit();
    }

    @Nullable
    public String getMFAToken() {
        return prefs.getString(PrefsManager.MFA_TOKEN, "");
    }

    public void saveFirebaseToken(final String token) {
        prefs.edit().putString(PrefsManager.FIREBASE_TOKEN, token).commit();
    }

    @Nullable
    public String getFirebaseToken() {
        return prefs.getString(PrefsManager.FIREBASE_TOKEN, "");
    }

    /**
     * Returns whether the languages are initialized
     */
    public boolean isLangsInit() {
        return prefs.getBoolean(LANG_INIT_FLAG, false);
    }

    /**
     * Update if the languages are initialized
     *
     * @param langsInit boolean value of whether they are initialized
     */
    public void setIsLangsInit(boolean langsInit) {
        prefs.edit().putBoolean(LANG_INIT_FLAG, langsInit).commit();
    }

    @Nullable
    public String getPasscode() {
        // Unlike the token getters, a missing passcode reads as null.
        return securePrefs.getString(PASSCODE, null);
    }

    public void setPasscode(String passcode) {
        securePrefs.edit().putString(PASSCODE, passcode).commit();
    }

    public void setPostRegistrationInterstitialShowed(boolean justRegistered) {
        prefs.edit().putBoolean(PrefsManager.JUST_REGISTERED, justRegistered).commit();
    }

    public void setPostLoginInterstitialShowed(boolean justRegistered) {
        prefs.edit().putBoolean(PrefsManager.POST_LOGIN_INTERSTITIAL, justRegistered).commit();
    }

    public boolean getPostLoginInterstitialShowed() {
        return prefs.getBoolean(PrefsManager.POST_LOGIN_INTERSTITIAL, false);
    }

    public void setPostSignInInterstitialShowed(boolean justSignedIn) {
        prefs.edit().putBoolean(PrefsManager.JUST_SIGNED_IN, justSignedIn).commit();
    }

    public boolean isPassRequired() {
        return prefs.getBoolean(PASS_REQUIRED, false);
    }

    public void setPassRequired(boolean required) {
        prefs.edit().putBoolean(PASS_REQUIRED, required).commit();
    }

    public long getLastPasscodeEnteredTime() {
        // 0 means no passcode entry has been recorded yet.
        return prefs.getLong(PASSCODE_ENTER_TIME,0);
    }

    public void setLastPasscodeEnteredTime(long time){
        prefs.edit().putLong(PASSCODE_ENTER_TIME,time).commit();
    }

    @Nullable
    public String getCurrentLanguageID() {
        return prefs.getString(CURRENT_LANG, null);
    }

    public void setCurrentLanguageID(String language) {
        prefs.edit().putString(CURRENT_LANG, language).commit();
    }

    @Nullable
    public String getRewardCardID() {
        return prefs.getString(PrefsManager.REWARD_CARD_ID, null);
    }

    public void setRewardCardID(String cardId) {
        prefs.edit().putString(PrefsManager.REWARD_CARD_ID, cardId).commit();
    }

    @Nullable
    private String getGlobalAndroidId() {
        return prefs.getString(PrefsManager.GLOBAL_UNIQUE_ID, null);
    }

    /**
     * A value set here only matters when ANDROID_ID is null, empty or the rejected value.
     */
    public void setGlobalAndroidId(String val) {
        prefs.edit().putString(PrefsManager.GLOBAL_UNIQUE_ID, val).commit();
    }

    /**
     * The lookup order is a usable ANDROID_ID first, then a stored id, then a new random UUID. The
     * UUID is stored so later calls return the same value. If ANDROID_ID becomes usable later, it
     * takes precedence over the stored id, so the result can change.
     */
    public String getGloballyUniqueId() {
        String uniqueId = android.provider.Settings.Secure.getString(
                mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Checking if uniqueId is null, blank or the known bad Android ID
        if (uniqueId != null && !uniqueId.equals("")
                && !uniqueId.equalsIgnoreCase("9774d56d682e549c")) {
            return uniqueId;
        }
        uniqueId = getGlobalAndroidId();
        // An empty stored value counts as absent and is replaced.
        if (uniqueId == null || uniqueId.equals("")) {
            uniqueId = UUID.randomUUID().toString();
            setGlobalAndroidId(uniqueId);
        }
        return uniqueId;
    }
}
