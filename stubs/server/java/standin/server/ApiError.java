// Part of the stand-in for the app's backend (stubs/server): an error reply {"retcode":code,"msg":msg}.
package standin.server;

public class ApiError extends RuntimeException {
    /** retcode of a request that lacks a field or names a record that is not stored. */
    public static final String BAD_REQUEST = "10001";

    public final String code;

    public ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
