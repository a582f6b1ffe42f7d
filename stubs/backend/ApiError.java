// Stand-in for the app's own backend (see BackendServer): an answer with a status other than 1001,
// e.g. 1002 (not logged in, the app logs out), 4000 (log in), 5001 (upgrade), with its message.
package backend;

public class ApiError extends Exception {

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
