// Part of the Baidu Map SDK search stand-ins (not in the SDK): the search server can't be reached from
// here, so PoiSearch and DistrictSearch answer from the data file stubs/BaiduMap/search-data.json
// (points of interest with name, address, point [latitude, longitude] and kind; district outlines by
// city and district name; bd09ll). It is read on every search, so an edit shows on the next one.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SearchData {
    private static final File FILE = new File("stubs/BaiduMap/search-data.json");

    private SearchData() {
    }

    private static JsonObject read() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(FILE.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return new JsonObject();
        }
    }

    private static LatLng point(JsonElement pair) {
        JsonArray a = pair.getAsJsonArray();
        return new LatLng(a.get(0).getAsDouble(), a.get(1).getAsDouble());
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    /**
     * The points whose kind contains one of the keyword's "$"-separated words, within radius metres
     * of center, nearest first; with details, each carries its kind as tag.
     */
    public static List<PoiInfo> nearby(String keyword, LatLng center, int radius, boolean details) {
        List<PoiInfo> found = new ArrayList<>();
        JsonObject data = read();
        if (keyword == null || center == null || !data.has("points")) return found;
        for (JsonElement e : data.getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject();
            String kind = text(p, "kind");
            boolean matches = false;
            for (String word : keyword.split("\\$")) matches |= !word.isEmpty() && kind.contains(word);
            LatLng at = point(p.get("point"));
            double distance = DistanceUtil.getDistance(center, at);
            if (!matches || distance > radius) continue;
            PoiInfo info = new PoiInfo();
            info.name = text(p, "name");
            info.address = text(p, "address");
            info.location = at;
            info.distance = (int) distance;
            if (details) {
                info.poiDetailInfo = new PoiDetailInfo();
                info.poiDetailInfo.tag = kind;
            }
            found.add(info);
        }
        found.sort(Comparator.comparingInt(PoiInfo::getDistance));
        return found;
    }

    /** The outline of the district of that name in the city whose name contains or is contained in cityName; null when the file has none. */
    public static List<List<LatLng>> outline(String cityName, String districtName) {
        JsonObject data = read();
        if (cityName == null || districtName == null || !data.has("districts")) return null;
        for (JsonElement e : data.getAsJsonArray("districts")) {
            JsonObject d = e.getAsJsonObject();
            String city = text(d, "city");
            if (city.isEmpty() || !(city.contains(cityName) || cityName.contains(city)) || !districtName.equals(text(d, "district"))) continue;
            List<LatLng> ring = new ArrayList<>();
            for (JsonElement pair : d.getAsJsonArray("outline")) ring.add(point(pair));
            List<List<LatLng>> outline = new ArrayList<>();
            outline.add(ring);
            return outline;
        }
        return null;
    }
}
