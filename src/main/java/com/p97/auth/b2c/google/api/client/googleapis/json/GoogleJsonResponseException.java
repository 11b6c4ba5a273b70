/*
 * Turns a failed HTTP response into an exception that carries the parsed JSON error details, and
 * wraps request execution so that failures raise it. `from` takes the status and headers. For a
 * failed JSON response it tries to parse the body's "error" object; otherwise it reads the body as
 * text. It then appends that text to the standard message. `execute` turns off the request's own
 * throwing so it can inspect the response itself, restores the caller's flag, and throws through
 * `from` only when that flag was set and the status is not a success.
 */
package com.p97.auth.b2c.google.api.client.googleapis.json;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;
import com.google.api.client.util.Preconditions;
import com.google.api.client.util.StringUtils;
import com.google.api.client.util.Strings;

import java.io.IOException;

public class GoogleJsonResponseException extends HttpResponseException {
    private static final long serialVersionUID = 409811126989994864L;
    /**
     * Transient, so serialization does not keep it; null whenever no "error" object was parsed.
     */
    private final transient GoogleJsonError details;

    public GoogleJsonResponseException(Builder builder, GoogleJsonError details) {
        super(builder);
        this.details = details;
    }

    public static GoogleJsonResponseException from(JsonFactory jsonFactory, HttpResponse response) {
        String detailString = null;
        Builder builder = new Builder(response.getStatusCode(), response.getStatusMessage(), response.getHeaders());
        Preconditions.checkNotNull(jsonFactory);
        GoogleJsonError details = null;
        try {
            // Successful responses, non-JSON content types and null content all take the else
            // branch, which reads the whole body as plain text instead.
            if (!response.isSuccessStatusCode() && HttpMediaType.equalsIgnoreParameters("application/json; charset=UTF-8", response.getContentType()) && response.getContent() != null) {
                JsonParser parser = null;
                try {
                    parser = jsonFactory.createJsonParser(response.getContent());
                    JsonToken currentToken = parser.getCurrentToken();
                    if (currentToken == null) {
                        currentToken = parser.nextToken();
                    }
                    if (currentToken != null) {
                        // When there is no "error" key the parser stops at the closing END_OBJECT
                        // token, which the next check treats as "no details".
                        parser.skipToKey("error");
                        if (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                            // `parseAndClose` closes the parser, which is why the finally block
                            // closes it only when `details` is still null.
                            details = parser.parseAndClose(GoogleJsonError.class);
                            detailString = details.toPrettyString();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // the parser is already closed once the error details were parsed
                    if (parser == null) {
                        // A null parser means `createJsonParser` failed, so the response content
                        // is released through `ignore` instead.
                        response.ignore();
                    } else if (details == null) {
                        parser.close();
                    }
                }
            } else {
                detailString = response.parseAsString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringBuilder message = HttpResponseException.computeMessageBuffer(response);
        // Only non-empty detail text is appended to the message and stored as the exception's
        // content.
        if (!Strings.isNullOrEmpty(detailString)) {
            message.append(StringUtils.LINE_SEPARATOR).append(detailString);
            builder.setContent(detailString);
        }
        builder.setMessage(message.toString());
        return new GoogleJsonResponseException(builder, details);
    }

    public static HttpResponse execute(JsonFactory jsonFactory, HttpRequest request) throws GoogleJsonResponseException, IOException {
        Preconditions.checkNotNull(jsonFactory);
        // The flag is saved and cleared so that `execute` returns the response on a failure status
        // rather than throwing its own exception.
        boolean throwExceptionOnExecuteError = request.getThrowExceptionOnExecuteError();
        if (throwExceptionOnExecuteError) {
            request.setThrowExceptionOnExecuteError(false);
        }
        HttpResponse response = request.execute();
        // The caller's setting is restored before the check, so the request object keeps its
        // original behaviour for any later use.
        request.setThrowExceptionOnExecuteError(throwExceptionOnExecuteError);
        // For example, with the flag false and a 404 status the response is returned as is; with
        // the flag true the same 404 is thrown as this exception.
        if (!throwExceptionOnExecuteError || response.isSuccessStatusCode()) {
            return response;
        }
        throw from(jsonFactory, response);
    }

    public final GoogleJsonError getDetails() {
        return this.details;
    }
}
