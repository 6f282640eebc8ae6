/*
 * Stand-in weather server (not part of the app; a stand-in for the app's remote servers).
 * A small HTTP server on localhost, on the JDK's com.sun.net.httpserver, that answers every path of
 * unnamed.WeatherApi, HotNewsApi, RemoteRepository, the MVP screens' WeatherGroupApi, RainTrendApi and
 * CitiesApi, and the legal pages of ApiManager; under /download/ it serves a generated package file. It ships a
 * table of cities (area codes, coordinates, time zones) and computes all weather from that table,
 * the date and the request: a climate curve by latitude and season, day-to-day variation seeded by
 * area code and date, the sun's position for sunrise and sunset. Feedback and uploads are kept in
 * memory and answered from what was sent. Every answer is the envelope {code, msg, data}; code 0 is
 * success. Start: java -cp target/classes:<gson jar> server.WeatherServer [port], then run the app
 * with -Dweather.server=http://127.0.0.1:<port>.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class WeatherServer {
    static final int CODE_BAD_REQUEST = 400;
    static final int CODE_UNKNOWN_CITY = 1001;
    static final long HOUR = 3_600_000L;
    static final long DAY = 24 * HOUR;

    /** One row of the city table; type 1 city, 2 district, 3 foreign city. */
    static final class City {
        final String areaCode, name, province, parent;
        final double lat, lon;
        final int tz, type;

        City(String areaCode, String name, String province, String parent, double lat, double lon, int tz, int type) {
            this.areaCode = areaCode; this.name = name; this.province = province; this.parent = parent;
            this.lat = lat; this.lon = lon; this.tz = tz; this.type = type;
        }
    }

    static final List<City> CITIES = new ArrayList<>();

    static void city(String code, String name, String province, double lat, double lon) {
        CITIES.add(new City(code, name, province, code.substring(0, 5) + "0000", lat, lon, 8, 1));
    }

    static {
        city("101010100", "北京", "北京", 39.904, 116.407); city("101020100", "上海", "上海", 31.230, 121.474);
        city("101280101", "广州", "广东", 23.129, 113.264); city("101280601", "深圳", "广东", 22.543, 114.058);
        city("101210101", "杭州", "浙江", 30.274, 120.155); city("101190101", "南京", "江苏", 32.060, 118.797);
        city("101270101", "成都", "四川", 30.573, 104.066); city("101040100", "重庆", "重庆", 29.563, 106.551);
        city("101200101", "武汉", "湖北", 30.593, 114.305); city("101110101", "西安", "陕西", 34.341, 108.940);
        city("101030100", "天津", "天津", 39.343, 117.362); city("101250101", "长沙", "湖南", 28.228, 112.939);
        city("101180101", "郑州", "河南", 34.747, 113.625); city("101120201", "青岛", "山东", 36.067, 120.383);
        city("101120101", "济南", "山东", 36.651, 117.120); city("101070101", "沈阳", "辽宁", 41.806, 123.432);
        city("101050101", "哈尔滨", "黑龙江", 45.803, 126.535); city("101060101", "长春", "吉林", 43.817, 125.324);
        city("101090101", "石家庄", "河北", 38.042, 114.515); city("101100101", "太原", "山西", 37.870, 112.549);
        city("101080101", "呼和浩特", "内蒙古", 40.842, 111.749); city("101130101", "乌鲁木齐", "新疆", 43.825, 87.617);
        city("101140101", "拉萨", "西藏", 29.652, 91.172); city("101150101", "西宁", "青海", 36.617, 101.778);
        city("101160101", "兰州", "甘肃", 36.061, 103.834); city("101170101", "银川", "宁夏", 38.487, 106.231);
        city("101220101", "合肥", "安徽", 31.821, 117.227); city("101230101", "福州", "福建", 26.074, 119.296);
        city("101230201", "厦门", "福建", 24.480, 118.089); city("101240101", "南昌", "江西", 28.682, 115.858);
        city("101290101", "昆明", "云南", 25.038, 102.718); city("101260101", "贵阳", "贵州", 26.647, 106.630);
        city("101300101", "南宁", "广西", 22.817, 108.366); city("101310101", "海口", "海南", 20.044, 110.199);
        city("101310201", "三亚", "海南", 18.253, 109.512);
        CITIES.add(new City("101010200", "海淀", "北京", "101010100", 39.959, 116.298, 8, 2));
        CITIES.add(new City("101020600", "浦东", "上海", "101020100", 31.221, 121.544, 8, 2));
        CITIES.add(new City("201010100", "东京", "日本", "201000000", 35.676, 139.650, 9, 3));
        CITIES.add(new City("201020100", "首尔", "韩国", "201000000", 37.566, 126.978, 9, 3));
        CITIES.add(new City("201030100", "新加坡", "新加坡", "201000000", 1.352, 103.820, 8, 3));
        CITIES.add(new City("201040100", "曼谷", "泰国", "201000000", 13.756, 100.502, 7, 3));
        CITIES.add(new City("201050100", "伦敦", "英国", "201000000", 51.507, -0.128, 0, 3));
        CITIES.add(new City("201060100", "巴黎", "法国", "201000000", 48.857, 2.352, 1, 3));
        CITIES.add(new City("201070100", "纽约", "美国", "201000000", 40.713, -74.006, -5, 3));
        CITIES.add(new City("201080100", "悉尼", "澳大利亚", "201000000", -33.869, 151.209, 10, 3));
    }

    static final String[] WIND_DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    final HttpServer http;
    final Gson gson = new Gson();
    public final List<JsonObject> weatherReports = new CopyOnWriteArrayList<>();
    final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Map<String, Long> cancelledAccounts = new ConcurrentHashMap<>();
    final Map<String, Function<Request, Object>> routes = new LinkedHashMap<>();

    /** Thrown by a handler to answer the envelope with an error code. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** What a handler sees of a request. */
    final class Request {
        final HttpExchange exchange;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String required(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) throw new ApiError(CODE_BAD_REQUEST, "missing " + name);
            return value;
        }

        int intParam(String name, int fallback) {
            try { return Integer.parseInt(param(name)); } catch (RuntimeException e) { return fallback; }
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(CODE_BAD_REQUEST, "body is not a JSON object");
            }
        }

        /** The city a weather request means: the nearest one for a location city or a point without area code, else by area code. */
        City city() {
            if ("1".equals(param("isGps")) || param("areaCode") == null || param("areaCode").isEmpty()) {
                City near = nearest(param("longitude"), param("latitude"));
                if (near != null) return near;
            }
            City city = byCode(param("areaCode"));
            if (city == null) throw new ApiError(CODE_UNKNOWN_CITY, "unknown area code " + param("areaCode"));
            return city;
        }

        boolean wants(String key) {
            String keys = param("keys");
            return keys == null || keys.isEmpty() || List.of(keys.split(",")).contains(key);
        }

        String base() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }
    }

    public WeatherServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        routes.put("/weather/home", r -> home(r, r.city(), now()));
        routes.put("/weather/live", this::live);
        routes.put("/weather/air", this::air);
        routes.put("/weather/cities", this::citiesWeather);
        routes.put("/weather/graphic", this::graphic);
        routes.put("/weather/hourly", this::hourly);
        routes.put("/weather/typhoon", this::typhoon);
        routes.put("/weather/combination", r -> combination(r.city(), now()));
        routes.put("/weather/trend", this::trend);
        routes.put("/city/location", this::location);
        routes.put("/city/categories", r -> categories());
        routes.put("/city/search", this::search);
        routes.put("/city/weather", this::todayWeather);
        routes.put("/feedback/weather", this::weatherReport);
        routes.put("/news/channels", r -> channels());
        routes.put("/news/list", this::news);
        routes.put("/config", r -> config());
        routes.put("/account/cancel", this::cancelAccount);
        routes.put("/upload/token", this::uploadToken);
        routes.put("/feedback", this::feedback);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        WeatherServer server = new WeatherServer(port).start();
        System.out.println("Stand-in weather server on http://127.0.0.1:" + server.port());
    }

    public WeatherServer start() {
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    protected long now() {
        return System.currentTimeMillis();
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            Request request = new Request(exchange);
            if (path.startsWith("/protocol/") || path.startsWith("/agreement/") || path.startsWith("/news/item/")) {
                send(exchange, 200, "text/html; charset=utf-8", page(path, request).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/download/")) {
                sendFile(exchange, download(path));
            } else if (path.startsWith("/maps/")) {
                send(exchange, 200, "image/png", mapImage(path));
            } else if (path.startsWith("/weatapi/voice/") && path.endsWith(".mp3")) {
                send(exchange, 200, "audio/wav", voiceClip(path));
            } else if (path.startsWith("/upload/") && !path.equals("/upload/token")) {
                uploads.put(path.substring("/upload/".length()), request.body);
                JsonObject stored = new JsonObject();
                stored.addProperty("key", path.substring("/upload/".length()));
                stored.addProperty("size", request.body.length);
                envelope(exchange, 0, "", stored);
            } else if (routes.containsKey(path)) {
                envelope(exchange, 0, "", gson.toJsonTree(routes.get(path).apply(request)));
            } else {
                envelope(exchange, 404, "no such path " + path, null);
            }
        } catch (ApiError e) {
            envelope(exchange, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            envelope(exchange, 500, String.valueOf(e), null);
        }
    }

    /** A package for a download path: a zip archive with one entry of 64 KiB, generated from the path alone. */
    static byte[] download(String path) throws IOException {
        byte[] content = new byte[64 * 1024];
        new Random(path.hashCode()).nextBytes(content);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("assets" + path + ".bin");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(content);
        }
        return bytes.toByteArray();
    }

    /** Sends a file, or the part of it that a "Range: bytes=first-last" header asks for. */
    static void sendFile(HttpExchange exchange, byte[] file) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null || !range.matches("bytes=\\d+-\\d*")) {
            send(exchange, 200, "application/vnd.android.package-archive", file);
            return;
        }
        String[] bounds = range.substring("bytes=".length()).split("-", -1);
        int first = Math.min(Integer.parseInt(bounds[0]), file.length);
        int last = bounds[1].isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(bounds[1]), file.length - 1);
        exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + file.length);
        send(exchange, 206, "application/vnd.android.package-archive", java.util.Arrays.copyOfRange(file, first, Math.max(first, last + 1)));
    }

    void envelope(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- the city table ----

    static City byCode(String areaCode) {
        for (City city : CITIES) if (city.areaCode.equals(areaCode)) return city;
        return null;
    }

    static City nearest(String lon, String lat) {
        double x, y;
        try { x = Double.parseDouble(lon); y = Double.parseDouble(lat); } catch (RuntimeException e) { return null; }
        City best = null;
        double bestKm = Double.MAX_VALUE;
        for (City city : CITIES) {
            double km = distanceKm(y, x, city.lat, city.lon);
            if (km < bestKm) { bestKm = km; best = city; }
        }
        return best;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- the weather model ----

    /** One computed day of a city. */
    static final class Day {
        long start;
        double min, max, mean, humidity, windSpeed, aqi, pressure, visibility, rainfall;
        String skycon, windDirection;
        long sunrise, sunset;
    }

    static long dayStart(City city, long millis) {
        long offset = city.tz * HOUR;
        return Math.floorDiv(millis + offset, DAY) * DAY - offset;
    }

    static Random seeded(City city, long dayStart, String salt) {
        return new Random((city.areaCode + "|" + dayStart + "|" + salt).hashCode() * 31L + dayStart);
    }

    static Day day(City city, long millis) {
        Day d = new Day();
        d.start = dayStart(city, millis);
        LocalDate date = Instant.ofEpochMilli(d.start + city.tz * HOUR).atZone(ZoneOffset.UTC).toLocalDate();
        int doy = date.getDayOfYear();
        double absLat = Math.abs(city.lat);
        double season = -Math.cos(2 * Math.PI * (doy - 20) / 365.25) * Math.max(1, 0.45 * absLat - 2) * Math.signum(city.lat == 0 ? 1 : city.lat);
        Random r = seeded(city, d.start, "day");
        d.mean = 27 - 0.45 * absLat + season + (r.nextDouble() * 6 - 3);
        double spread = 3 + r.nextDouble() * 4;
        d.min = round1(d.mean - spread);
        d.max = round1(d.mean + spread);
        double p = r.nextDouble();
        boolean cold = d.max < 2;
        if (p < 0.35) d.skycon = "CLEAR_DAY";
        else if (p < 0.60) d.skycon = "PARTLY_CLOUDY_DAY";
        else if (p < 0.72) d.skycon = "CLOUDY";
        else if (p < 0.84) d.skycon = cold ? "LIGHT_SNOW" : "LIGHT_RAIN";
        else if (p < 0.92) d.skycon = cold ? "MODERATE_SNOW" : "MODERATE_RAIN";
        else if (p < 0.96) d.skycon = cold ? "HEAVY_SNOW" : "HEAVY_RAIN";
        else d.skycon = d.mean > 15 ? "THUNDER_SHOWER" : "FOG";
        d.rainfall = d.skycon.contains("RAIN") || d.skycon.contains("SNOW") || d.skycon.equals("THUNDER_SHOWER")
                ? round1(1 + (p - 0.72) * 120) : 0;
        d.humidity = Math.min(100, Math.round(45 + 35 * (p) + (d.rainfall > 0 ? 10 : 0)));
        d.windSpeed = round1(4 + r.nextDouble() * 30 + (d.skycon.contains("HEAVY") ? 20 : 0));
        d.windDirection = WIND_DIRECTIONS[r.nextInt(WIND_DIRECTIONS.length)];
        d.aqi = Math.round(25 + r.nextDouble() * 90 + (city.lat > 30 && season < 0 ? -season * 8 : 0) - d.rainfall);
        d.aqi = Math.max(10, d.aqi);
        d.pressure = Math.round(1013 - season * 0.8 + (r.nextDouble() * 10 - 5) - d.rainfall / 10);
        d.visibility = round1(d.skycon.equals("FOG") ? 0.8 : Math.max(2, 30 - d.aqi / 8 - d.rainfall / 5));
        double[] sun = sunTimes(city.lat, city.lon, doy);
        d.sunrise = d.start + (long) ((sun[0] + city.tz) * HOUR);
        d.sunset = d.start + (long) ((sun[1] + city.tz) * HOUR);
        return d;
    }

    /** Sunrise and sunset in UTC hours of the day (NOAA's simple formula; polar days clamp). */
    static double[] sunTimes(double lat, double lon, int doy) {
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + doy) / 365.0);
        double cosH = -Math.tan(Math.toRadians(lat)) * Math.tan(decl);
        double h = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15.0;
        double noon = 12 - lon / 15.0;
        return new double[] {noon - h, noon + h};
    }

    static double tempAt(City city, long millis) {
        Day d = day(city, millis);
        double hour = (millis - d.start) / (double) HOUR;
        return round1(d.mean + (d.max - d.min) / 2 * Math.cos(2 * Math.PI * (hour - 14) / 24));
    }

    static boolean night(Day d, long millis) {
        return millis < d.sunrise || millis > d.sunset;
    }

    static String skyconAt(Day d, long millis) {
        if (!night(d, millis)) return d.skycon;
        return d.skycon.replace("_DAY", "_NIGHT");
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static String skyconText(String skycon) {
        if (skycon.startsWith("CLEAR")) return "晴";
        if (skycon.startsWith("PARTLY_CLOUDY")) return "多云";
        if (skycon.equals("CLOUDY")) return "阴";
        if (skycon.equals("THUNDER_SHOWER")) return "雷阵雨";
        if (skycon.equals("FOG")) return "雾";
        if (skycon.contains("SNOW")) return "雪";
        if (skycon.contains("RAIN")) return "雨";
        return "多云";
    }

    static String aqiDesc(double aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : "重度污染";
    }

    static String aqiAdvice(double aqi) {
        return aqi <= 50 ? "空气很好，可以外出活动" : aqi <= 100 ? "空气尚可，敏感人群减少户外活动" : "空气较差，减少户外活动，外出戴口罩";
    }

    // ---- weather answers ----

    JsonObject realTime(City city, long millis) {
        Day d = day(city, millis);
        JsonObject o = new JsonObject();
        double temp = tempAt(city, millis);
        o.addProperty("temp", temp);
        o.addProperty("apparentTemp", round1(temp + (d.humidity - 50) / 20 - d.windSpeed / 15));
        o.addProperty("humidity", d.humidity);
        o.addProperty("pressure", d.pressure);
        o.addProperty("visibility", d.visibility);
        o.addProperty("windSpeed", d.windSpeed);
        o.addProperty("windDirection", d.windDirection);
        o.addProperty("skycon", skyconAt(d, millis));
        o.addProperty("aqi", d.aqi);
        o.addProperty("aqiDesc", aqiDesc(d.aqi));
        o.addProperty("aqiDetail", aqiAdvice(d.aqi));
        o.addProperty("sunrise", String.valueOf(d.sunrise));
        o.addProperty("sunset", String.valueOf(d.sunset));
        long published = millis - millis % (10 * 60_000L);
        o.addProperty("publishTimeMillis", published);
        o.addProperty("updateTime", String.format("%02d:%02d", (published - d.start) / HOUR, (published - d.start) % HOUR / 60_000));
        o.addProperty("cityName", city.name);
        o.addProperty("areaCode", city.areaCode);
        o.addProperty("isAtNight", night(d, millis));
        o.addProperty("isNight", night(d, millis));
        return o;
    }

    JsonObject d45Day(City city, long millis) {
        Day d = day(city, millis);
        JsonObject o = new JsonObject();
        o.addProperty("date", d.start);
        o.add("temp", obj("min", d.min, "max", d.max, "avg", round1(d.mean)));
        o.add("skycon", obj("day", d.skycon, "night", d.skycon.replace("_DAY", "_NIGHT")));
        o.add("wind", obj("direction", d.windDirection, "level", String.valueOf(d.windSpeed), "windValue", d.windSpeed + "km/h"));
        o.add("aqi", obj("avg", d.aqi, "advice", aqiAdvice(d.aqi)));
        o.add("pressure", obj("pressure", String.valueOf((long) (d.pressure * 100)), "avg", d.pressure));
        o.add("humidity", obj("avg", d.humidity, "humidityValue", (long) d.humidity + "%"));
        o.add("comfort", obj("desc", d.mean < 0 ? "寒冷" : d.mean < 12 ? "较冷" : d.mean < 20 ? "凉爽" : d.mean < 27 ? "舒适" : "闷热"));
        o.add("astro", obj("rise", d.sunrise, "sunset", d.sunset));
        o.add("ultraviolet", obj("level", uv(d)));
        o.add("visibility", obj("day", d.visibility, "night", round1(d.visibility * 0.7)));
        o.addProperty("visibleDistanceValue", d.visibility + "km");
        return o;
    }

    static String uv(Day d) {
        if (d.rainfall > 0 || d.skycon.equals("CLOUDY") || d.skycon.equals("FOG")) return "弱";
        return d.max > 25 ? "强" : "中等";
    }

    JsonArray d45(City city, long millis) {
        JsonArray days = new JsonArray();
        for (int i = 0; i < 45; i++) days.add(d45Day(city, millis + i * DAY));
        return days;
    }

    JsonArray hours(City city, long from, int count) {
        JsonArray list = new JsonArray();
        long first = from - Math.floorMod(from, HOUR);
        for (int i = 0; i < count; i++) {
            long t = first + i * HOUR;
            Day d = day(city, t);
            JsonObject h = new JsonObject();
            h.addProperty("date", String.valueOf(t));
            h.addProperty("time", String.format("%02d:00", (int) ((t - d.start) / HOUR)));
            h.addProperty("temp", tempAt(city, t));
            h.addProperty("skycon", skyconAt(d, t));
            h.addProperty("description", skyconText(d.skycon) + "，" + d.windDirection);
            h.addProperty("windDirection", d.windDirection);
            h.addProperty("windSpeed", String.valueOf(d.windSpeed));
            h.addProperty("aqi", d.aqi);
            list.add(h);
        }
        return list;
    }

    JsonArray alerts(City city, long millis) {
        JsonArray list = new JsonArray();
        Day d = day(city, millis);
        if (d.max >= 35) list.add(alert(city, d, "高温", "橙色", "最高气温将达" + d.max + "°，注意防暑降温"));
        if (d.skycon.startsWith("HEAVY") || d.skycon.startsWith("STORM")) {
            list.add(alert(city, d, d.skycon.contains("SNOW") ? "暴雪" : "暴雨", "黄色", "预计降水量" + d.rainfall + "毫米"));
        }
        if (d.windSpeed >= 50) list.add(alert(city, d, "大风", "蓝色", d.windDirection + "风速可达" + d.windSpeed + "km/h"));
        if (d.min <= -10) list.add(alert(city, d, "寒潮", "蓝色", "最低气温将降至" + d.min + "°"));
        return list;
    }

    static JsonObject alert(City city, Day d, String type, String level, String text) {
        JsonObject a = new JsonObject();
        a.addProperty("title", city.name + "气象台发布" + type + level + "预警");
        a.addProperty("type", type);
        a.addProperty("level", level);
        a.addProperty("description", text);
        a.addProperty("publishTime", d.start + 6 * HOUR);
        return a;
    }

    JsonArray lifeIndices(City city, long millis) {
        Day d = day(city, millis);
        JsonArray list = new JsonArray();
        String dress = d.mean < 5 ? "羽绒服" : d.mean < 15 ? "外套" : d.mean < 24 ? "长袖" : "短袖";
        list.add(obj("name", "穿衣", "brief", dress, "details", "气温" + d.min + "~" + d.max + "°，建议穿" + dress));
        list.add(obj("name", "紫外线", "brief", uv(d), "details", "紫外线" + uv(d) + "，" + ("强".equals(uv(d)) ? "外出涂防晒霜" : "无需特别防护")));
        list.add(obj("name", "洗车", "brief", d.rainfall > 0 ? "不宜" : "适宜", "details", d.rainfall > 0 ? "有降水，不宜洗车" : "无降水，适宜洗车"));
        list.add(obj("name", "感冒", "brief", d.max - d.min > 10 ? "易发" : "少发", "details", "昼夜温差" + round1(d.max - d.min) + "°"));
        list.add(obj("name", "运动", "brief", d.rainfall > 0 || d.aqi > 100 ? "较不宜" : "适宜", "details", "空气" + aqiDesc(d.aqi)));
        list.add(obj("name", "晾晒", "brief", d.rainfall > 0 ? "不宜" : "适宜", "details", "湿度" + (long) d.humidity + "%"));
        return list;
    }

    /** Precipitation of the next 120 minutes (mm/h), with the text and the rain-or-snow flag. */
    JsonObject minutesRain(City city, long millis) {
        Day d = day(city, millis);
        JsonArray values = new JsonArray();
        boolean any = false;
        Random r = seeded(city, millis / HOUR, "minutes");
        for (int i = 0; i < 120; i++) {
            double v = d.rainfall > 0 ? round1(Math.max(0, d.rainfall / 24 * (1 + Math.sin((i + r.nextInt(30)) / 19.0)))) : 0;
            any |= v > 0;
            values.add(v);
        }
        String kind = d.skycon.contains("SNOW") ? "雪" : "雨";
        JsonObject o = new JsonObject();
        o.addProperty("isShow", any);
        o.addProperty("homeRain", any);
        o.add("precipitation_2h", values);
        o.addProperty("description", any ? "未来两小时有" + kind + "，出门记得带伞" : "未来两小时不会下" + kind);
        o.addProperty("weatherType", kind);
        return o;
    }

    JsonObject tempTrend(City city, long millis) {
        int up = 0, down = 0;
        double max = -999, min = 999, sumMax = 0;
        Day prev = null;
        JsonArray infos = new JsonArray();
        for (int i = 0; i < 45; i++) {
            Day d = day(city, millis + i * DAY);
            if (prev != null && d.max - prev.max >= 3) up++;
            if (prev != null && prev.max - d.max >= 3) down++;
            max = Math.max(max, d.max);
            min = Math.min(min, d.min);
            sumMax += d.max;
            infos.add(obj("date", d.start, "skycon", obj("day", d.skycon, "night", d.skycon.replace("_DAY", "_NIGHT"))));
            prev = d;
        }
        JsonObject o = obj("upTempDays", up, "downTempDays", down, "maxTemp", max, "minTemp", min, "maxTempAvg", round1(sumMax / 45));
        o.add("dayInfos", infos);
        return o;
    }

    /** The 45-day temperature trend in words (the MVP screens' RainTrendApi), from the same days as d45_temp_trend. */
    Object trend(Request r) {
        JsonObject o = new JsonObject();
        if (r.wants("d45_temp_trend")) {
            JsonObject trend = tempTrend(r.city(), now());
            o.add("tempTrendList", obj("coolTip", trend.get("downTempDays").getAsInt() + "天降温",
                    "heatTip", trend.get("upTempDays").getAsInt() + "天升温"));
        }
        return o;
    }

    JsonObject home(Request r, City city, long millis) {
        JsonObject o = new JsonObject();
        if (r.wants("realTime")) o.add("realTime", realTime(city, millis));
        if (r.wants("d45_weather")) o.add("d45_weather", d45(city, millis));
        if (r.wants("h24_weather")) o.add("h24_weather", hours(city, dayStart(city, millis), 48));
        if (r.wants("alert")) o.add("alert", alerts(city, millis));
        if (r.wants("living_list")) o.add("living_list", lifeIndices(city, millis));
        if (r.wants("d45_temp_trend")) o.add("d45_temp_trend", tempTrend(city, millis));
        if (r.wants("d45_rain_trend")) {
            JsonArray rain = new JsonArray();
            for (int i = 0; i < 45; i++) rain.add(day(city, millis + i * DAY).rainfall);
            o.add("d45_rain_trend", rain);
        }
        if (r.wants("minutes_rain")) {
            JsonObject minutes = minutesRain(city, millis);
            o.add("minutesRain", minutes);
            JsonObject water = obj("description", minutes.get("description").getAsString());
            water.add("location", arr(city.lat, city.lon));
            water.add("images", radarFrames(r, city, millis).get("images"));
            o.addProperty("minutes_rain", gson.toJson(water));
        }
        if (r.wants("typhoon")) o.addProperty("typhoon", gson.toJson(typhoons(city, millis)));
        if (r.wants("weather_map")) o.addProperty("weather_map", gson.toJson(weatherMap(r, city, millis)));
        if (r.wants("minutes_img")) o.addProperty("minutes_img", gson.toJson(radarFrames(r, city, millis)));
        return o;
    }

    Object live(Request r) {
        City city = r.city();
        long millis = now();
        JsonObject o = home(r, city, millis);
        if (r.wants("real_aqi")) o.add("real_aqi", realAqi(city, millis));
        return o;
    }

    JsonObject realAqi(City city, long millis) {
        Day d = day(city, millis);
        Random r = seeded(city, d.start, "aqi");
        double pm25 = Math.round(d.aqi * 0.6 + r.nextInt(8));
        return obj("airAqi", d.aqi, "airAqiDetail", aqiAdvice(d.aqi), "airPm25", pm25, "airPm10", Math.round(pm25 * 1.6),
                "airSo2", 3 + r.nextInt(10), "airNo2", 10 + r.nextInt(40), "airCo", round1(0.3 + r.nextDouble()), "airO3", 30 + r.nextInt(90));
    }

    Object air(Request r) {
        City city = r.city();
        long millis = now();
        JsonObject o = new JsonObject();
        if (r.wants("real_aqi")) o.add("real_aqi", realAqi(city, millis));
        if (r.wants("day_aqi")) {
            JsonArray days = new JsonArray();
            for (int i = 0; i < 15; i++) {
                Day d = day(city, millis + i * DAY);
                days.add(obj("airAqi", d.aqi, "date", d.start));
            }
            o.add("day_aqi", days);
        }
        if (r.wants("aqi_station")) {
            JsonArray stations = new JsonArray();
            Day d = day(city, millis);
            for (int i = 1; i <= 3; i++) {
                double lat = city.lat + 0.03 * i, lng = city.lon - 0.02 * i;
                double aqi = Math.max(5, d.aqi + (i - 2) * 7);
                stations.add(obj("station", city.name + "监测站" + i, "aqi", String.valueOf(aqi),
                        "distance", round1(distanceKm(city.lat, city.lon, lat, lng)) + "km", "lat", lat, "lng", lng));
            }
            JsonObject list = new JsonObject();
            list.add("list", stations);
            o.add("aqi_station", list);
        }
        if (r.wants("health_living")) {
            Day d = day(city, millis);
            boolean bad = d.aqi > 100;
            JsonObject health = new JsonObject();
            health.add("ac", obj("name", "空调开启", "brief", d.mean > 26 || d.mean < 8 ? "较适宜" : "不需要", "text", "气温" + round1(d.mean) + "°"));
            health.add("morning_sport", obj("name", "晨练", "brief", bad ? "不宜" : "适宜", "text", "空气" + aqiDesc(d.aqi)));
            health.add("allergy", obj("name", "过敏", "brief", d.humidity > 70 ? "易发" : "不易发", "text", "湿度" + (long) d.humidity + "%"));
            health.add("air_pollution", obj("name", "空气污染扩散", "brief", d.windSpeed > 15 ? "良" : "较差", "text", d.windDirection + d.windSpeed + "km/h"));
            o.add("health_living", health);
        }
        if (r.wants("h24_weather")) {
            JsonArray hours = new JsonArray();
            long first = millis - Math.floorMod(millis, HOUR);
            for (int i = 0; i < 24; i++) {
                long t = first + i * HOUR;
                Day d = day(city, t);
                hours.add(obj("date", t, "time", String.format("%02d:00", (int) ((t - d.start) / HOUR)), "aqi", d.aqi));
            }
            o.add("h24_weather", hours);
        }
        return o;
    }

    Object citiesWeather(Request r) {
        JsonArray list = new JsonArray();
        long millis = now();
        for (String code : r.query.getOrDefault("areaCodes", List.of())) {
            City city = byCode(code);
            if (city == null) continue;
            list.add(obj("areaCode", code, "skycon", skyconAt(day(city, millis), millis), "temp", tempAt(city, millis)));
        }
        return list;
    }

    Object todayWeather(Request r) {
        JsonArray list = new JsonArray();
        long millis = now();
        for (String code : r.required("areaCode").split(",")) {
            City city = byCode(code.trim());
            if (city == null) continue;
            Day d = day(city, millis);
            JsonObject item = obj("areaCode", city.areaCode);
            item.add("temperature", obj("min", d.min, "max", d.max));
            list.add(item);
        }
        return obj("todayWeather", gson.toJson(list));
    }

    Object hourly(Request r) {
        City city = r.city();
        long from;
        try { from = Long.parseLong(r.required("timeStamp")); } catch (NumberFormatException e) { throw new ApiError(CODE_BAD_REQUEST, "timeStamp is not a number"); }
        return hours(city, dayStart(city, from), 24);
    }

    JsonObject radarFrames(Request r, City city, long millis) {
        JsonArray images = new JsonArray();
        long first = millis - Math.floorMod(millis, 6 * 60_000L) - 11 * 6 * 60_000L;
        for (int i = 0; i < 12; i++) {
            long t = first + i * 6 * 60_000L;
            images.add(obj("url", r.base() + "/maps/radar/" + city.areaCode + "/" + t + ".png",
                    "lat1", city.lat - 2, "lng1", city.lon - 2, "lat2", city.lat + 2, "lng2", city.lon + 2, "date", t));
        }
        JsonObject o = new JsonObject();
        o.add("images", images);
        return o;
    }

    JsonArray weatherMap(Request r, City city, long millis) {
        JsonArray list = new JsonArray();
        long first = millis - Math.floorMod(millis, HOUR);
        for (int i = 0; i < 6; i++) {
            long t = first + i * HOUR;
            String time = Instant.ofEpochMilli(t + city.tz * HOUR).atZone(ZoneOffset.UTC).toLocalDateTime().toString();
            if (time.length() == 16) time += ":00";
            String base = r.base() + "/maps/%s/" + city.areaCode + "/" + t + ".png";
            list.add(obj("time", time, "rhu", String.format(base, "rhu"), "tem", String.format(base, "tem"), "wns", String.format(base, "wns")));
        }
        return list;
    }

    Object graphic(Request r) {
        City city = r.city();
        long millis = now();
        JsonObject o = new JsonObject();
        if (r.wants("minutes_img")) o.addProperty("minutes_img", gson.toJson(radarFrames(r, city, millis)));
        if (r.wants("weather_map")) o.addProperty("weather_map", gson.toJson(weatherMap(r, city, millis)));
        return o;
    }

    /** A small image of one map layer: its colour tells the value of the layer at that time. */
    byte[] mapImage(String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length < 5) throw new ApiError(CODE_BAD_REQUEST, "bad map path");
        City city = byCode(parts[3]);
        if (city == null) throw new ApiError(CODE_UNKNOWN_CITY, "unknown area code " + parts[3]);
        long t;
        try { t = Long.parseLong(parts[4].replace(".png", "")); } catch (NumberFormatException e) { throw new ApiError(CODE_BAD_REQUEST, "bad time"); }
        Day d = day(city, t);
        float value;
        switch (parts[2]) {
            case "tem": value = (float) Math.max(0, Math.min(1, (tempAt(city, t) + 20) / 60)); break;
            case "rhu": value = (float) (d.humidity / 100); break;
            case "wns": value = (float) Math.min(1, d.windSpeed / 60); break;
            default: value = (float) Math.min(1, d.rainfall / 60); break;
        }
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        int rgb = Color.HSBtoRGB(0.66f * (1 - value), 0.8f, 0.9f);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, (0x99 << 24) | (rgb & 0xFFFFFF));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * A voice clip of the broadcast (the app's OSS folder and file name after /weatapi/): no
     * recordings here, so each clip is one short tone, 0.3 s of 16-bit mono WAV at 8 kHz, pitched
     * by its name.
     */
    static byte[] voiceClip(String path) {
        int rate = 8000, samples = rate * 3 / 10;
        double hz = 440 + Math.floorMod(path.hashCode(), 8) * 55;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 2 * samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        return wav.array();
    }

    /** Storms of the typhoon season (June to October): each heads from the Pacific toward the city. */
    JsonArray typhoons(City city, long millis) {
        JsonArray list = new JsonArray();
        LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
        if (date.getMonthValue() < 6 || date.getMonthValue() > 10 || city.lat < 0) return list;
        String[] names = {"海燕", "山竹", "利奇马", "烟花", "梅花", "杜苏芮", "卡努", "摩羯"};
        int week = date.getDayOfYear() / 7;
        long born = dayStart(city, millis) - 2 * DAY;
        double startLat = 12 + week % 5, startLon = 138 + week % 7;
        double endLat = city.lat, endLon = city.lon;
        int steps = 20;
        JsonArray points = new JsonArray(), forecast = new JsonArray();
        double[] last = null;
        for (int i = 0; i <= steps; i++) {
            double f = i / (double) steps;
            double lat = round1(startLat + (endLat - startLat) * f), lon = round1(startLon + (endLon - startLon) * f);
            int power = (int) Math.round(8 + 6 * Math.sin(Math.PI * f));
            long t = born + i * 6 * HOUR;
            String time = Instant.ofEpochMilli(t + 8 * HOUR).atZone(ZoneOffset.UTC).toLocalDateTime().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"));
            if (t <= millis) {
                JsonObject p = obj("lat", String.valueOf(lat), "lng", String.valueOf(lon), "time", time, "power", String.valueOf(power),
                        "strong", strength(power), "movedirection", "西北", "radius7", String.valueOf(power * 20),
                        "radius10", String.valueOf(power * 8), "radius12", String.valueOf(Math.max(0, power - 11) * 10));
                points.add(p);
                last = new double[] {lat, lon, power};
            } else {
                forecast.add(obj("lat", String.valueOf(lat), "lng", String.valueOf(lon), "time", time, "power", String.valueOf(power)));
            }
        }
        if (last == null) return list;
        JsonObject storm = obj("name", names[week % names.length], "power", String.valueOf((int) last[2]), "strong", strength((int) last[2]));
        storm.add("location", arr(last[0], last[1]));
        storm.add("points", points);
        storm.add("forecast", forecast);
        storm.addProperty("land_time", forecast.size() > 0 ? forecast.get(forecast.size() - 1).getAsJsonObject().get("time").getAsString() : "");
        list.add(storm);
        return list;
    }

    static String strength(int power) {
        return power >= 16 ? "超强台风" : power >= 14 ? "强台风" : power >= 12 ? "台风" : power >= 10 ? "强热带风暴" : "热带风暴";
    }

    Object typhoon(Request r) {
        return obj("typhoon", gson.toJson(typhoons(r.city(), now())));
    }

    Object combination(City city, long millis) {
        JsonObject o = new JsonObject();
        o.add("alert", alerts(city, millis));
        return o;
    }

    // ---- cities ----

    Object location(Request r) {
        City city = nearest(r.required("longitude"), r.required("latitude"));
        if (city == null) throw new ApiError(CODE_BAD_REQUEST, "longitude and latitude must be numbers");
        return gson.toJson(obj("areaCode", city.areaCode, "parentAreaCode", city.parent));
    }

    Object categories() {
        JsonArray list = new JsonArray();
        JsonArray hot = new JsonArray(), foreign = new JsonArray();
        for (City city : CITIES) {
            if (city.type == 2) continue;
            JsonObject item = obj("areaCode", city.areaCode, "name", city.name, "cityType", String.valueOf(city.type), "parentAreaCode", city.parent);
            (city.type == 3 ? foreign : hot).add(item);
        }
        JsonObject hotGroup = obj("tag", "热门城市");
        hotGroup.add("recommendCityList", hot);
        JsonObject foreignGroup = obj("tag", "国外城市");
        foreignGroup.add("recommendCityList", foreign);
        list.add(hotGroup);
        list.add(foreignGroup);
        return list;
    }

    /** Cities whose name or province holds the keyword, with their coordinates; the list goes out Base64-encoded (see ResponseDecoder). */
    Object search(Request r) {
        String keyword = r.required("cityName").trim();
        JsonArray list = new JsonArray();
        for (City city : CITIES) {
            if (city.name.contains(keyword) || city.province.contains(keyword)) {
                String name = city.type == 2 ? city.name + "，" + byCode(city.parent).name : city.name;
                list.add(obj("areaCode", city.areaCode, "areaName", name, "cityType", city.type, "areaCodeParent", city.parent,
                        "latitude", city.lat, "longitude", city.lon));
            }
        }
        return Base64.getEncoder().encodeToString(gson.toJson(list).getBytes(StandardCharsets.UTF_8));
    }

    Object weatherReport(Request r) {
        JsonObject report = r.json();
        String cityName = report.has("cityName") && !report.get("cityName").isJsonNull() ? report.get("cityName").getAsString() : "";
        report.addProperty("time", now());
        weatherReports.add(report);
        long record = weatherReports.stream().filter(o -> cityName.equals(o.has("cityName") && !o.get("cityName").isJsonNull() ? o.get("cityName").getAsString() : "")).count();
        return obj("score", record * 10, "record", record);
    }

    // ---- news, config, account, uploads, feedback ----

    Object channels() {
        JsonArray list = new JsonArray();
        list.add(obj("tabCode", "weather", "tabName", "天气", "source", "qihu_information"));
        list.add(obj("tabCode", "travel", "tabName", "出行", "source", "qihu_information"));
        list.add(obj("tabCode", "air", "tabName", "空气", "source", "qihu_information"));
        return list;
    }

    /** One news item per city, written from its weather of the day; pages run through the city table. */
    Object news(Request r) {
        int page = Math.max(1, r.intParam("page", 1)), size = Math.max(1, r.intParam("pageSize", 10));
        String channel = r.param("newsType") == null ? "weather" : r.param("newsType");
        long millis = now();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(CITIES.size(), page * size); i++) {
            City city = CITIES.get(i);
            Day d = day(city, millis);
            String title = "travel".equals(channel)
                    ? city.name + "出行提示：" + (d.rainfall > 0 ? "有" + skyconText(d.skycon) + "，注意路滑" : "天气" + skyconText(d.skycon) + "，适宜出行")
                    : "air".equals(channel) ? city.name + "今日空气" + aqiDesc(d.aqi) + "，AQI " + (long) d.aqi
                    : city.name + "今日" + skyconText(d.skycon) + "，气温" + Math.round(d.min) + "~" + Math.round(d.max) + "°";
            String icon = r.base() + "/maps/tem/" + city.areaCode + "/" + d.start + ".png";
            int icons = 1 + i % 3;
            list.add(obj("url", r.base() + "/news/item/" + channel + "/" + city.areaCode, "icons", String.join(" ", java.util.Collections.nCopies(icons, icon)),
                    "title", title, "authorName", "天气资讯", "showTime", String.valueOf(d.start + 7 * HOUR), "styleType", icons));
        }
        return list;
    }

    Object config() {
        JsonObject global = obj("config_refesh_time", "3600", "weather_refesh_time", "300", "ad_expire_time", "1800",
                "start_hot_time", "30", "widgets_interval_day", "1", "ad_refesh_time", "60", "app_email", "feedback@localhost",
                "weather_website", "http://127.0.0.1", "app_start_step_rate", "1", "weather_data_source", "stand-in server");
        JsonObject config = new JsonObject();
        config.add("global", global);
        config.add("switch", obj("switch_typhoon", 1, "switch_news_home", 1));
        return gson.toJson(config);
    }

    Object cancelAccount(Request r) {
        String user = r.exchange.getRemoteAddress().getAddress().getHostAddress();
        long time = now();
        cancelledAccounts.put(user, time);
        return obj("cancelled", true, "time", time);
    }

    Object uploadToken(Request r) {
        return obj("endpoint", r.base() + "/upload", "path", "feedback", "accessKeyId", UUID.randomUUID().toString(),
                "accessKeySecret", UUID.randomUUID().toString(), "token", UUID.randomUUID().toString());
    }

    Object feedback(Request r) {
        JsonObject form = r.json();
        if (!form.has("content") || form.get("content").getAsString().trim().isEmpty()) throw new ApiError(CODE_BAD_REQUEST, "content is empty");
        int images = 0;
        if (form.has("imageKeys") && !form.get("imageKeys").getAsString().isEmpty()) {
            for (String key : form.get("imageKeys").getAsString().split(",")) {
                if (!uploads.containsKey(key)) throw new ApiError(CODE_BAD_REQUEST, "no upload " + key);
                images++;
            }
        }
        form.addProperty("time", now());
        feedbacks.add(form);
        return obj("id", feedbacks.size(), "images", images);
    }

    /** The legal pages and news pages: a page that names the document and what was asked. */
    String page(String path, Request r) {
        String title;
        switch (path) {
            case "/protocol/user": title = "用户协议"; break;
            case "/protocol/privacyNewest": title = "隐私政策"; break;
            case "/agreement/values": title = "价值观"; break;
            case "/agreement/guides": title = "个人信息保护指引"; break;
            case "/agreement/privacyProtect": title = "隐私保护"; break;
            default:
                if (!path.startsWith("/news/item/")) throw new ApiError(404, "no such page " + path);
                String[] parts = path.split("/");
                City city = parts.length > 4 ? byCode(parts[4]) : null;
                if (city == null) throw new ApiError(CODE_UNKNOWN_CITY, "unknown city");
                Day d = day(city, now());
                title = city.name + "天气：" + skyconText(d.skycon) + " " + d.min + "~" + d.max + "°，" + d.windDirection + "，空气" + aqiDesc(d.aqi);
        }
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>source: " + (r.param("source") == null ? "-" : r.param("source")) + "</p></body></html>";
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) o.add(key, (JsonElement) value);
            else if (value instanceof Number) o.addProperty(key, (Number) value);
            else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
            else o.addProperty(key, value == null ? null : value.toString());
        }
        return o;
    }

    static JsonArray arr(double... values) {
        JsonArray a = new JsonArray();
        for (double v : values) a.add(v);
        return a;
    }
}
