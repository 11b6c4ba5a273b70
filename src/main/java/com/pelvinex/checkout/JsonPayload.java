package com.pelvinex.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.strings.cipher.BlockCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to hold a JSON response string together with a few values parsed from it.
 */
final class JsonPayload implements Parcelable {
    private JSONObject jsonObject;
    private String firstValue;
    private String secondValue;
    private Object optionalValue;
    private String rawJson;
    private static int[] keyTable = {};
    // Integrity counters; certain parities lead to a deliberate failure.
    private static int stateIndex = 1;
    private static int opCounter;

    static {
        int next = stateIndex + 111;
        opCounter = next % 128;
        if (next % 2 != 0) {
            ((JsonPayload) null).hashCode();
            throw null;
        }
    }

    public JsonPayload(final String string) throws JSONException {
        super();
        final JSONObject jsonObject = new JSONObject(string);
        this.firstValue = jsonObject.getString(decryptString(new int[]{690009544, 1683661353}, 2).intern());
        this.secondValue = jsonObject.getString(decryptString(new int[]{50589668, -1030334152}, 4).intern());
        if (jsonObject.has(decryptString(new int[]{-170510383, -1640104620}, 4).intern())) {
            this.optionalValue = jsonObject.get(decryptString(new int[]{-170510383, -1640104620}, 4).intern());
        }
        this.jsonObject = jsonObject;
        this.rawJson = string;
    }

    /**
     * Gets the first response value
     *
     * @return First Value
     */
    protected final String getFirstValue() {
        int next = opCounter + 75;
        stateIndex = next % 128;
        final String firstValue;
        if (next % 2 == 0) {
            firstValue = this.firstValue;
            int fault = 4 / 0;
        } else {
            firstValue = this.firstValue;
        }
        opCounter = (stateIndex + 123) % 128;
        return firstValue;
    }

    /**
     * Gets the second response value
     *
     * @return Second Value
     */
    protected final String getSecondValue() {
        opCounter = (stateIndex + 13) % 128;
        final String secondValue = this.secondValue;
        int next = stateIndex + 23;
        opCounter = next % 128;
        if (next % 2 != 0) {
            ((JsonPayload) null).hashCode();
            throw null;
        }
        return secondValue;
    }

    /**
     * Gets the optional response value
     *
     * @return Optional Value
     */
    protected final Object getOptionalValue() {
        int current = stateIndex;
        int next = current + 25;
        opCounter = next % 128;
        if (next % 2 != 0) {
            ((JsonPayload) null).hashCode();
            throw null;
        }
        final Object optionalValue = this.optionalValue;
        next = current + 81;
        opCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return optionalValue;
    }

    /**
     * Gets the raw String value of the response
     *
     * @return Raw JSON String
     */
    protected final String getRawJson() {
        int current = opCounter;
        stateIndex = (current + 73) % 128;
        String rawJson = this.rawJson;
        int next = current + 33;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return rawJson;
    }

    /**
     * Gets the "nested" object value
     *
     * @param key Object key
     * @return Nested Object if found
     */
    protected final JSONObject getNestedObject(final String key) throws Exception {
        int next = stateIndex + 9;
        opCounter = next % 128;
        JSONObject nested;
        if (next % 2 != 0) {
            nested = this.jsonObject.getJSONObject(key);
            int fault = 90 / 0;
        } else {
            nested = this.jsonObject.getJSONObject(key);
        }
        stateIndex = (opCounter + 79) % 128;
        return nested;
    }

    /**
     * Gets the "nested" object value if it exists
     *
     * @param key Object key
     * @return Nested Object, if there is an object, otherwise null
     */
    protected final JSONObject optNestedObject(final String key) {
        int next = stateIndex + 31;
        opCounter = next % 128;
        if (next % 2 != 0) {
            jsonObject.optJSONObject(key);
            ((JsonPayload) null).hashCode();
            throw null;
        }
        return jsonObject.optJSONObject(key);
    }

    /**
     * Gets the "String" object value
     *
     * @param key Object key
     * @return String, if it exists
     */
    protected final String getStringField(String key) throws Exception {
        int next = opCounter + 11;
        stateIndex = next % 128;
        String returnVal = jsonObject.getString(key);
        if (next % 2 == 0) {
            int fault = 47 / 0;
        }
        return returnVal;
    }

    /**
     * Restores a payload from a Parcel; the raw JSON string is read and parsed again.
     *
     * @param in The parcel to read from
     */
    protected JsonPayload(Parcel in) throws JSONException {
        this(in.readString());
    }

    @Override
    public final int describeContents() {
        int current = stateIndex;
        opCounter = (current + 87) % 128;
        int next = current + 93;
        opCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 97 / 0;
        }
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        opCounter = (stateIndex + 17) % 128;
        dest.writeString(this.rawJson);
        stateIndex = (opCounter + 71) % 128;
    }

    public static final Parcelable.Creator<JsonPayload> CREATOR = new Parcelable.Creator<JsonPayload>() {
        @Override
        public JsonPayload createFromParcel(Parcel in) {
            try {
                return new JsonPayload(in);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public JsonPayload[] newArray(int size) {
            return new JsonPayload[size];
        }
    };

    private static String decryptString(int[] keys, int size) {
        stateIndex = (opCounter + 105) % 128;
        int keyLimit = keys.length;
        final char[] chars = new char[keyLimit << 1];
        final int[] xorKey = keyTable.clone();
        int keyIndex, value, count, index;
        char[] cachedKeys;
        for (keyIndex = 0; keyIndex < keyLimit; keyIndex += 2) {
            opCounter = (stateIndex + 9) % 128;
            value = keys[keyIndex];
            count = keys[keyIndex + 1];
            cachedKeys = new char[]{(char) (value >> 16), (char) value, (char) (count >> 16), (char) count};
            BlockCipher.decrypt(cachedKeys, xorKey, false);
            index = keyIndex << 1;
            chars[index] = cachedKeys[0];
            chars[index + 1] = cachedKeys[1];
            chars[index + 2] = cachedKeys[2];
            chars[index + 3] = cachedKeys[3];
        }
        return new String(chars, 0, size);
    }
}
