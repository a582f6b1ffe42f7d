// Stand-in for the app's own backend (see BackendServer): the invite posters of the mine tab's
// share pages. Paths are ApiEndpoints' paths under /api/: the posters with their share texts and
// the caller's invite code (555), one poster as the share picture (632) and the posters' pictures
// alone (540). A poster is drawn for the user's invite code: the code and a QR code (zxing) of the
// invite link, the app's own code page with the code as the "sqbkl" parameter its scanner reads.
// The poster styles and texts come from data/share_posters.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShareArea implements BackendServer.Area {

    public static final String POSTERS = "/api/2/user/getMiniAppQrcode";
    public static final String SHARE_IMAGE = "/api/2/user/getQrShareImage";
    public static final String POSTER_IMAGES = "/api/1/user/getMultiAppQrcode";
    /** A poster's picture, drawn on request: id, code and the width in pixels. */
    public static final String POSTER = "/share/poster";

    private static final int PREVIEW_WIDTH = 360;
    private static final int SHARE_WIDTH = 720;

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(POSTERS, ShareArea::posters);
        routes.put(SHARE_IMAGE, ShareArea::shareImage);
        routes.put(POSTER_IMAGES, ShareArea::posterImages);
        routes.put(POSTER, ShareArea::poster);
    }

    private static JsonObject data(Request request) {
        return Data.read("share_posters", request.host()).getAsJsonObject();
    }

    private static String code(JsonObject user) {
        return user.getAsJsonObject("app").get("code").getAsString();
    }

    private static String posterUrl(Request request, String id, String code, int width) {
        try {
            return request.host() + POSTER + "?id=" + URLEncoder.encode(id, "UTF-8") + "&code="
                    + URLEncoder.encode(code, "UTF-8") + "&width=" + width;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String inviteLink(JsonObject data, String code) {
        return data.get("inviteLink").getAsString().replace("{code}", code);
    }

    /** The signed-in caller's posters {urls: [{id, img, doc}], code}: previews and texts for the caller's code. */
    static Object posters(Request request) throws ApiError {
        String code = code(Users.require(request));
        JsonObject data = data(request);
        JsonArray urls = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("posters")) {
            JsonObject poster = element.getAsJsonObject();
            String id = poster.get("id").getAsString();
            JsonObject shown = new JsonObject();
            shown.addProperty("id", id);
            shown.addProperty("img", posterUrl(request, id, code, PREVIEW_WIDTH));
            shown.addProperty("doc", poster.get("doc").getAsString().replace("{code}", code));
            urls.add(shown);
        }
        JsonObject result = new JsonObject();
        result.add("urls", urls);
        result.addProperty("code", code);
        return result;
    }

    /** The share picture {image} of the caller's poster id. */
    static Object shareImage(Request request) throws ApiError {
        String code = code(Users.require(request));
        String id = request.param("id", "");
        find(data(request), id);
        JsonObject result = new JsonObject();
        result.addProperty("image", posterUrl(request, id, code, SHARE_WIDTH));
        return result;
    }

    /** The share pictures of all the caller's posters {urls: [...]}. */
    static Object posterImages(Request request) throws ApiError {
        String code = code(Users.require(request));
        JsonArray urls = new JsonArray();
        for (JsonElement poster : data(request).getAsJsonArray("posters")) {
            urls.add(posterUrl(request, poster.getAsJsonObject().get("id").getAsString(), code, SHARE_WIDTH));
        }
        JsonObject result = new JsonObject();
        result.add("urls", urls);
        return result;
    }

    private static JsonObject find(JsonObject data, String id) throws ApiError {
        for (JsonElement poster : data.getAsJsonArray("posters")) {
            if (poster.getAsJsonObject().get("id").getAsString().equals(id)) {
                return poster.getAsJsonObject();
            }
        }
        throw new ApiError(1004, "海报不存在");
    }

    /**
     * The PNG of poster id for an invite code that a user holds: the poster's colours, the code in
     * its accent colour and, below it, the QR code of the invite link; width by 16:9.
     */
    static Object poster(Request request) throws ApiError {
        JsonObject data = data(request);
        JsonObject poster = find(data, request.param("id", ""));
        String code = request.param("code", "");
        if (!codeHeld(request, code)) {
            throw new ApiError(1004, "邀请码不存在");
        }
        int width = Math.max(120, Math.min(SHARE_WIDTH, request.intParam("width", SHARE_WIDTH)));
        int height = width * 16 / 9;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(poster.get("background").getAsString()));
        g.fillRect(0, 0, width, height);
        Color accent = Color.decode(poster.get("accent").getAsString());
        g.setColor(accent);
        g.fillRect(0, 0, width, height / 8);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, width / 8));
        FontMetrics metrics = g.getFontMetrics();
        g.drawString(code, (width - metrics.stringWidth(code)) / 2, height * 3 / 10);
        int side = width * 2 / 3;
        BitMatrix qr;
        try {
            qr = new QRCodeWriter().encode(inviteLink(data, code), BarcodeFormat.QR_CODE, side, side,
                    Collections.singletonMap(EncodeHintType.MARGIN, 2));
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        int left = (width - side) / 2;
        int top = height * 2 / 5;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                image.setRGB(left + x, top + y, qr.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static boolean codeHeld(Request request, String code) {
        for (JsonElement user : Data.read("users", request.host()).getAsJsonArray()) {
            if (code(user.getAsJsonObject()).equals(code)) {
                return true;
            }
        }
        return false;
    }
}
