// Stand-in for Firestore's exception.
package stationdata;

public final class CallbackError extends Exception {

    /**
     * Has no error code, unlike Firestore's exception.
     */
    public CallbackError(String message, Throwable cause) {
        super(message, cause);
    }
}
