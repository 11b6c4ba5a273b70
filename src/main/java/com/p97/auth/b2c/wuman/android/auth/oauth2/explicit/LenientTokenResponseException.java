package com.p97.auth.b2c.wuman.android.auth.oauth2.explicit;

import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;
import com.google.api.client.util.StringUtils;
import com.google.api.client.util.Strings;
import com.google.api.client.auth.oauth2.TokenErrorResponse;

import java.io.IOException;
import java.io.StringReader;

/**
 * Exception describing an error response from the Web Authorization Server during the Token Request of the
 * Authorization Code Flow.
 *
 * The exception object will contain an error response returned by the server if the content
 * type is <code>"application/json"</code>
 *
 * Supports both retrieving the plain response content (see {@link LenientTokenResponseException#getContent()}
 * and the fully decoded error response object (see {@link LenientTokenResponseException#getDetails()}
 */
public class LenientTokenResponseException extends HttpResponseException {

    /** Serialization ID. */
    private static final long serialVersionUID = 7709534258323056472L;

    /** The received error response information from the server, or <code>null</code> if the response content type was not JSON. */
    private final transient TokenErrorResponse details;

    /** Instantiates with a given response builder and an error response. */
    LenientTokenResponseException(final HttpResponseException.Builder builder, final TokenErrorResponse details) {
        super(builder);
        this.details = details;
    }

    /**
     * Creates a new instance of the {@link LenientTokenResponseException} from the details of a given
     * {@link HttpResponse} object.
     *
     * @param jsonFactory JSON factory
     * @param response HTTP response return from the underlying server
     * @param rawResponse content of the response
     * @return new instance of LenientTokenResponseException
     */
    public static LenientTokenResponseException from(JsonFactory jsonFactory, final HttpResponse response, String rawResponse) {
        // Status code, status message and headers come from the response. Message and content are
        // filled in below.
        HttpResponseException.Builder builder = new HttpResponseException.Builder(response.getStatusCode(), response.getStatusMessage(), response.getHeaders());
        TokenErrorResponse details = null;
        String content = null;

        // Obtain the error response if the content type is "application/json".
        jsonFactory = Preconditions.checkNotNull(jsonFactory);
        String contentType = response.getContentType();
        try {
            // Only the type and subtype are compared, so "application/json" without a charset also
            // matches. A missing content type skips parsing, and details stay null.
            if (contentType != null && HttpMediaType.equalsIgnoreParameters("application/json; charset=UTF-8", contentType)) {
                // The given rawResponse string is parsed, not the response stream. On success it
                // is replaced with the pretty-printed form, so content holds the reformatted JSON.
                details = response.getRequest().getParser().parseAndClose(new StringReader(rawResponse), TokenErrorResponse.class);
                rawResponse = details.toPrettyString();
            }
            content = rawResponse;
        } catch (IOException exception) {
            exception.printStackTrace();
            content = rawResponse;
        }
        StringBuilder messageBuffer = HttpResponseException.computeMessageBuffer(response);
        // Content is added only when non-empty, on its own line after the status text. For example
        // "400 Bad Request", then the JSON body.
        if (!Strings.isNullOrEmpty(content)) {
            messageBuffer.append(StringUtils.LINE_SEPARATOR).append(content);
            builder.setContent(content);
        }
        builder.setMessage(messageBuffer.toString());

        return new LenientTokenResponseException(builder, details);
    }

    /**
     * Returns the received error response information from the server.
     *
     * The value will be <code>null</code> if the response content type was not JSON, or if the
     * library does not recognize the JSON payload as a valid OAuth 2.0 error response.
     */
    public final TokenErrorResponse getDetails() {
        return details;
    }
}
