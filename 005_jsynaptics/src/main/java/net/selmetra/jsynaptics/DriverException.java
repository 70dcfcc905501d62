package net.selmetra.jsynaptics;

/**
 * Represents an exception in the Java libraries.
 */
public final class DriverException extends RuntimeException {

    /**
     * Creates a DriverException instance corresponding to an error code holder.
     *
     * @param message the message string of the exception
     * @param holder the error code holder
     * @return a new DriverException object describing the native error code
     */
    public static DriverException getInstance(String message,
                                       ErrorCodeHolder holder) {
        // Copies the holder's enum index and raw driver code as they currently stand.
        return new DriverException(message,
                holder.errorIndex, holder.errorCode);
    }

    /**
     * -1 marks "no code", which makes getMessage leave off the code suffix.
     */
    private long codeValue = -1;
    private ErrorCode code = null;

    DriverException() {
    }

    DriverException(String message) {
        super(message);
    }

    DriverException(String message, Throwable cause) {
        super(message, cause);
    }

    DriverException(Throwable cause) {
        super(cause);
    }

    /**
     * No message is set, so getMessage yields "null (code N)".
     */
    DriverException(long code) {
        super();
        this.codeValue = code;
    }

    DriverException(String message, int codeIndex, long code) {
        super(message);
        this.codeValue = code;
        this.code = NativeHelper.getErrorCode(codeIndex);
    }

    DriverException(String message, Throwable cause, int codeIndex, long code) {
        super(message, cause);
        this.codeValue = code;
        this.code = NativeHelper.getErrorCode(codeIndex);
    }

    DriverException(Throwable cause, int codeIndex, long code) {
        // The message is built from the raw code, e.g. "Error code: 5".
        super("Error code: " + code, cause);
        this.codeValue = code;
        this.code = NativeHelper.getErrorCode(codeIndex);
    }

    /**
     * The enum name is shown when known, otherwise only the raw value: "Could not create device
     * (code FAILED, 5)" or "Could not create device (code 5)".
     */
    public String getMessage() {
        String superMessage = super.getMessage();
        if (code != null) {
            return superMessage + " (code " + code.name()
                    + ", " + codeValue + ")";
        } else if (codeValue != -1) {
            return superMessage + " (code " + codeValue + ")";
        }

        return superMessage;
    }

    /**
     * Retrieves the error code number as returned by the Synaptics driver.
     *
     * @return the error code number
     */
    public long getErrorCodeValue() {
        return codeValue;
    }

    /**
     * Retrieves the error code as represented in this library.
     *
     * @return an instance of ErrorCode that describes this exception
     */
    public ErrorCode getErrorCode() {
        return code;
    }
}
