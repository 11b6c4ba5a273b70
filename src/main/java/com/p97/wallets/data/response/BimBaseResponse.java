/*
 * Holds one response body, read by Moshi, whose @Json names bind the snake_case and plural JSON
 * keys to these fields.
 */
package com.p97.wallets.data.response;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class BimBaseResponse implements Serializable {

    public boolean status;

    @Json(name = "messages")
    public String message;

    public String operation;

    @Json(name = "last_redirect")
    public String lastRedirect;

    @Json(name = "last_fallback")
    public String lastFallback;

    public String redirect;

    public String fallback;

    @Json(name = "action_code")
    public int actionCode;


    /**
     * Integer rather than int, so a missing key leaves null, while actionCode falls back to 0.
     */
    @Json(name = "userPaymentSourceId")
    public Integer userPaymentSourceId;
}
