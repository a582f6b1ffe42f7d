// Stand-in for the app's own backend (see BackendServer): an answer with a status other than 1001,
// e.g. 1002 (not logged in, the app logs out), 4000 (log in), 5001 (upgrade), with its message and,
// where the app reads one, the status' navigate block {canclose, link, tipMsg}.
package backend;

import com.google.gson.JsonObject;

public class ApiError extends Exception {

    public final int code;
    public final JsonObject navigate;

    public ApiError(int code, String msg) {
        this(code, msg, null);
    }

    public ApiError(int code, String msg, JsonObject navigate) {
        super(msg);
        this.code = code;
        this.navigate = navigate;
    }
}
