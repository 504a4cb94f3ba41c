package forecast;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the forecast web service that MainActivity asks: an HTTP server on 127.0.0.1 that
 * answers GET /forecast/{key}/{lat},{lng} with a forecast it computes from the coordinates and
 * the current hour: the time zone from the longitude, the current weather and 48 hours.
 * Coordinates it can't read or out of range get 400; any other path 404.
 */
public final class ForecastServer {
    /**
     * The key segment is matched but never checked, so any key is answered, where the real service
     * refuses an unknown key.
     */
    private static final Pattern PATH = Pattern.compile("/forecast/[^/]+/([^,/]+),([^,/]+)");

    /** Starts the server on port (0: a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ForecastServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        int code = 404;
        String body = "{\"error\":\"not found\"}";
        if ("GET".equals(exchange.getRequestMethod()) && path.matches()) {
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(path.group(1));
                lng = Double.parseDouble(path.group(2));
            } catch (NumberFormatException e) {
                lat = Double.NaN;
                lng = Double.NaN;
            }
            code = 400;
            body = "{\"error\":\"The given location is invalid.\"}";
            if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) {
                code = 200;
                body = forecast(lat, lng, System.currentTimeMillis() / 1000);
            }
        }
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** The forecast at lat, lng for the time now, in seconds. */
    static String forecast(double lat, double lng, long now) {
        int offset = (int) Math.round(lng / 15);
        // The zone is a fixed offset worked out from the longitude alone, where the real service
        // names the place's own zone, daylight saving included; lng 75 gives offset 5 and
        // "Etc/GMT-5", which in the tz database means five hours ahead of UTC.
        String timezone = offset == 0 ? "Etc/GMT" : "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset);
        StringBuilder hours = new StringBuilder();
        for (int i = 0; i < 48; i++) {
            hours.append(i == 0 ? "" : ",").append(weather(lat, lng, now / 3600 * 3600 + 3600L * i, offset, false));
        }
        return String.format(Locale.ROOT,
                "{\"latitude\":%s,\"longitude\":%s,\"timezone\":\"%s\",\"currently\":%s,\"hourly\":{\"data\":[%s]}}",
                lat, lng, timezone, weather(lat, lng, now, offset, true), hours);
    }

    /** The weather at time: its temperature follows the latitude and the hour, the rest the place and the hour. */
    private static String weather(double lat, double lng, long time, int offset, boolean current) {
        double hour = Math.floorMod(time + offset * 3600L, 86400L) / 3600.0;
        boolean day = hour >= 6 && hour < 18;
        double fahrenheit = 86 - 0.7 * Math.abs(lat) + 9 * Math.sin((hour - 9) * Math.PI / 12);
        double precip = Math.round(50 + 50 * Math.sin(Math.toRadians(7 * lat + 3 * lng) + hour * Math.PI / 12)) / 100.0;
        double humidity = Math.round(40 + 20 * Math.cos(hour * Math.PI / 12) + 35 * precip) / 100.0;
        String icon;
        String summary;
        if (precip >= 0.7) {
            icon = fahrenheit <= 32 ? "snow" : fahrenheit <= 36 ? "sleet" : "rain";
            summary = fahrenheit <= 32 ? "Snow" : fahrenheit <= 36 ? "Sleet" : "Rain";
        } else if (precip >= 0.5) {
            icon = "cloudy";
            summary = "Overcast";
        } else if (precip >= 0.3) {
            icon = day ? "partly-cloudy-day" : "partly-cloudy-night";
            summary = "Partly Cloudy";
        } else {
            icon = day ? "clear-day" : "clear-night";
            summary = "Clear";
        }
        String common = String.format(Locale.ROOT, "\"time\":%d,\"icon\":\"%s\",\"summary\":\"%s\",\"temperature\":%.2f",
                time, icon, summary, fahrenheit);
        return current ? String.format(Locale.ROOT, "{%s,\"humidity\":%.2f,\"precipProbability\":%.2f}", common, humidity, precip)
                : "{" + common + "}";
    }
}
