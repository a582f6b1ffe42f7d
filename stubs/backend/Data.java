// Stand-in for the app's own backend (see BackendServer): the data files beside it,
// stubs/backend/data/<name>.json, read from the file system relative to the project root (the
// system property backend.data names another folder). "{host}" in a file becomes the server's URL
// as the client reached it, so links and images point back at the server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class Data {

    private Data() {
    }

    public static File dir() {
        String dir = System.getProperty("backend.data");
        return dir != null ? new File(dir) : new File(System.getProperty("user.dir"), "stubs/backend/data");
    }

    public static JsonElement read(String name, String host) {
        File file = new File(dir(), name + ".json");
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{host}", host));
        } catch (IOException e) {
            throw new IllegalStateException("backend data missing: " + file, e);
        }
    }

    /**
     * The H5 page of this name, data/h5s/<name>.html, with "{host}" made the server's URL as the
     * client reached it; null when there is none.
     */
    public static String page(String name, String host) {
        File file = new File(new File(dir(), "h5s"), name + ".html");
        if (name.contains("..") || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{host}", host);
        } catch (IOException e) {
            throw new IllegalStateException("backend page unreadable: " + file, e);
        }
    }
}
