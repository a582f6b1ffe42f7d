// Stand-in for the app's own backend (see BackendServer): the middle banners of the app's pages
// (code 613, "1/app/getMiddleBanners"), one list per page: personal (the mine tab), circle,
// superGoods, searchResult, search, itemDetail (data/middle_banners.json). The app caches the
// answer and each page shows its own list.
package backend;

import java.util.Map;

public class BannerArea implements BackendServer.Area {

    public static final String MIDDLE_BANNERS = "/api/1/app/getMiddleBanners";

    @Override
    public void register(Map<String, BackendServer.Route> routes) {
        routes.put(MIDDLE_BANNERS, request -> Data.read("middle_banners", request.host()));
    }
}
