package com.pelredor.fastlibrary.exception;

/**
 * A reply that reached the app but that the server did not accept: it carries the server's
 * message and a code.
 */
public class ApiException extends RuntimeException {
    /** The envelope has no code of its own. This one marks a reply whose state was false. */
    public static final int STATE_FALSE = 1;
    /** A reply whose state was true but that brought no data. */
    public static final int NO_DATA = 2;

    private int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
