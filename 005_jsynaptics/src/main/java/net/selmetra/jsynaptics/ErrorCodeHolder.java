package net.selmetra.jsynaptics;

/**
 * A utility object passed to native code to receive error codes.
 */
class ErrorCodeHolder {
    public int errorIndex;
    public long errorCode;

    ErrorCodeHolder() {
        clear();
    }

    /**
     * Index -1 and code 0 mean no error recorded. The constructor starts in this state.
     */
    public void clear() {
        errorIndex = -1;
        errorCode = 0;
    }

    public ErrorCode getErrorCodeValue() {
        return NativeHelper.getErrorCode(errorIndex);
    }
}
