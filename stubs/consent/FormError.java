// Stand-in for the UMP consent SDK's error.
package consent;

public final class FormError {

    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError(" + code + ", " + message + ")";
    }
}
