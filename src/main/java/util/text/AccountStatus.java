/*
 * Account statuses, each carrying a fixed numeric code from -1 to 6 that getCode returns.
 */
package util.text;

/**
 * Account status codes.
 */
public
enum AccountStatus {

    // enum instance declarations
    UNKNONW(-1),
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMP_INACTIVE(3),
    PERM_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6);

    /**
     * The numeric value for the status, set once per constant.
     */
    private final int code;

    AccountStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

}
