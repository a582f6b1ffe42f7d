// Stand-in for the app's own backend (see BackendServer): the hot-fix patch files. Each file in
// stubs/backend/data/patches is served as it is under /patches/<name>; data/hotfix.json names the
// patch of a version (its download URL and MD5), which StartArea's hot-fix info answers and a push
// may carry.
package backend;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

public class PatchArea implements BackendServer.Area {

    public static final String PATCHES = "/patches/";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        File[] files = new File(Data.dir(), "patches").listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            routes.put(PATCHES + file.getName(), request -> read(file));
        }
    }

    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
