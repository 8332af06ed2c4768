/*
 * Stand-in for the transport data API's high speed rail endpoints (v2/Rail/THSR/...), which can't
 * be reached from here. It answers the requests the app sends from its own small model of the
 * line: 12 stations, a day's trains in both directions built from three stop patterns, train
 * dates from today for four weeks, and fares from the distance between two stations.
 *
 * Run alone: java ... transportapi.TransportApiServer [port]  (port 0 or none: a free port).
 */
package transportapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves JSON built from fixed tables on the loopback interface. Each request under the rail
 * prefix goes through handle, and answer matches its path to a route. The route's element is
 * written back with status 200, or a not-found body with 404 when no route matches. Stations,
 * train dates, timetables and fares are computed afresh on every request from today's date and the
 * station, distance and stop-pattern tables, so they are not the live service's published data.
 */
public class TransportApiServer {
    private static final String PREFIX = "/v2/Rail/THSR/";

    static final String[] IDS = {"0990", "1000", "1010", "1020", "1030", "1035", "1040", "1043", "1047", "1050", "1060", "1070"};
    static final String[] ZH = {"南港", "台北", "板橋", "桃園", "新竹", "苗栗", "台中", "彰化", "雲林", "嘉義", "台南", "左營"};
    static final String[] EN = {"Nangang", "Taipei", "Banqiao", "Taoyuan", "Hsinchu", "Miaoli", "Taichung", "Changhua", "Yunlin", "Chiayi", "Tainan", "Zuoying"};
    /** Kilometres from Nangang, for fares. */
    static final int[] KM = {0, 5, 12, 42, 72, 105, 160, 188, 212, 245, 307, 345};
    /** Running minutes from one station to the next, southwards. */
    static final int[] RUN = {7, 8, 13, 12, 11, 13, 10, 10, 10, 14, 12};
    /** Station indexes each kind of train stops at: every station, semi-fast, express. */
    static final int[][] PATTERNS = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            {0, 1, 2, 3, 4, 6, 9, 10, 11},
            {0, 1, 2, 6, 11}};
    static final int DAYS = 28;

    private final HttpServer server;

    public TransportApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address the app's ThsrService takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        TransportApiServer server = new TransportApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Only the path is read. Query options that the public API accepts, such as the OData
        // $filter, $top and $format, are ignored here, and every answer is JSON.
        String[] path = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
        JsonElement body = answer(path);
        byte[] bytes = (body == null ? "{\"Message\":\"not found\"}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String[] path) {
        String route = String.join("/", path);
        if (route.equals("Station")) {
            return stations();
        } else if (route.equals("ODFare")) {
            return fares();
        } else if (route.equals("DailyTimetable/Today")) {
            return timetable(LocalDate.now().toString());
        } else if (route.equals("DailyTimetable/TrainDates")) {
            return trainDates();
        } else if (path.length == 6 && route.startsWith("DailyTimetable/OD/") && path[3].equals("to")) {
            return betweenStations(path[2], path[4], path[5]);
        }
        return null;
    }

    private static JsonObject name(int station) {
        JsonObject name = new JsonObject();
        name.addProperty("Zh_tw", ZH[station]);
        name.addProperty("En", EN[station]);
        return name;
    }

    private static JsonArray stations() {
        JsonArray stations = new JsonArray();
        for (int i = 0; i < IDS.length; i++) {
            JsonObject station = new JsonObject();
            station.addProperty("StationUID", "THSR-" + IDS[i]);
            station.addProperty("StationID", IDS[i]);
            station.add("StationName", name(i));
            stations.add(station);
        }
        return stations;
    }

    private static JsonObject trainDates() {
        LocalDate today = LocalDate.now();
        JsonArray dates = new JsonArray();
        for (int i = 0; i < DAYS; i++) {
            dates.add(today.plusDays(i).toString());
        }
        JsonObject trainDates = new JsonObject();
        trainDates.addProperty("StartDate", today.toString());
        trainDates.addProperty("EndDate", today.plusDays(DAYS - 1).toString());
        trainDates.add("TrainDates", dates);
        return trainDates;
    }

    private static boolean isTrainDate(String date) {
        for (JsonElement trainDate : trainDates().getAsJsonArray("TrainDates")) {
            if (trainDate.getAsString().equals(date)) {
                return true;
            }
        }
        return false;
    }

    private static String time(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * The day's trains: every half hour from 06:00 to 21:30 one leaves Nangang southwards and one
     * leaves Zuoying northwards, their kind turning through PATTERNS.
     */
    public static List<JsonObject> trains(String date) {
        List<JsonObject> trains = new ArrayList<>();
        for (int direction = 0; direction <= 1; direction++) {
            for (int i = 0; i < 32; i++) {
                int kind = i % PATTERNS.length;
                int[] stops = PATTERNS[kind].clone();
                // Northwards the same stations are called at in reverse order.
                if (direction == 1) {
                    for (int k = 0; k < stops.length; k++) {
                        stops[k] = PATTERNS[kind][stops.length - 1 - k];
                    }
                }
                String trainNo = String.format("%04d", (kind + 1) * 200 + i * 2 + (direction == 0 ? 1 : 0));
                trains.add(train(date, trainNo, direction, stops, 6 * 60 + i * 30 + direction * 10));
            }
        }
        return trains;
    }

    private static JsonObject train(String date, String trainNo, int direction, int[] stops, int start) {
        JsonObject info = new JsonObject();
        info.addProperty("TrainNo", trainNo);
        info.addProperty("Direction", direction);
        info.addProperty("StartingStationID", IDS[stops[0]]);
        info.add("StartingStationName", name(stops[0]));
        info.addProperty("EndingStationID", IDS[stops[stops.length - 1]]);
        info.add("EndingStationName", name(stops[stops.length - 1]));

        JsonArray stopTimes = new JsonArray();
        int clock = start;
        for (int k = 0; k < stops.length; k++) {
            if (k > 0) {
                for (int s = Math.min(stops[k - 1], stops[k]); s < Math.max(stops[k - 1], stops[k]); s++) {
                    clock += RUN[s];
                }
            }
            JsonObject stopTime = new JsonObject();
            stopTime.addProperty("StopSequence", k + 1);
            stopTime.addProperty("StationID", IDS[stops[k]]);
            stopTime.add("StationName", name(stops[k]));
            stopTime.addProperty("ArrivalTime", time(clock));
            // One minute at each stop between the ends.
            if (k > 0 && k < stops.length - 1) {
                clock += 1;
            }
            stopTime.addProperty("DepartureTime", time(clock));
            stopTimes.add(stopTime);
        }

        JsonObject train = new JsonObject();
        train.addProperty("TrainDate", date);
        train.add("DailyTrainInfo", info);
        train.add("StopTimes", stopTimes);
        return train;
    }

    private static JsonArray timetable(String date) {
        JsonArray timetable = new JsonArray();
        trains(date).forEach(timetable::add);
        return timetable;
    }

    /** Trains of that date that stop at the origin and later at the destination. */
    private static JsonArray betweenStations(String origin, String destination, String date) {
        JsonArray result = new JsonArray();
        if (!isTrainDate(date)) {
            return result;
        }
        for (JsonObject train : trains(date)) {
            JsonObject from = null;
            for (JsonElement element : train.getAsJsonArray("StopTimes")) {
                JsonObject stopTime = element.getAsJsonObject();
                String stationID = stopTime.get("StationID").getAsString();
                if (stationID.equals(origin)) {
                    from = stopTime;
                } else if (stationID.equals(destination) && from != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("TrainDate", date);
                    item.add("DailyTrainInfo", train.get("DailyTrainInfo"));
                    item.add("OriginStopTime", from);
                    item.add("DestinationStopTime", stopTime);
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** Standard fare: 40 plus 4.5 a kilometre, in whole fives; business 1.6 times; child half. */
    static int standardFare(int from, int to) {
        return (int) Math.round((40 + 4.5 * Math.abs(KM[to] - KM[from])) / 5) * 5;
    }

    private static JsonObject fare(int fareClass, int cabinClass, int price) {
        JsonObject fare = new JsonObject();
        fare.addProperty("TicketType", 1);
        fare.addProperty("FareClass", fareClass);
        fare.addProperty("CabinClass", cabinClass);
        fare.addProperty("Price", price);
        return fare;
    }

    private static JsonArray fares() {
        JsonArray fares = new JsonArray();
        for (int from = 0; from < IDS.length; from++) {
            for (int to = 0; to < IDS.length; to++) {
                if (from == to) {
                    continue;
                }
                int standard = standardFare(from, to);
                int business = (int) Math.round(standard * 1.6 / 5) * 5;
                JsonObject odFare = new JsonObject();
                odFare.addProperty("OriginStationID", IDS[from]);
                odFare.add("OriginStationName", name(from));
                odFare.addProperty("DestinationStationID", IDS[to]);
                odFare.add("DestinationStationName", name(to));
                odFare.addProperty("Direction", from < to ? 0 : 1);
                JsonArray list = new JsonArray();
                Arrays.asList(fare(1, 1, standard), fare(1, 2, business), fare(3, 1, standard / 2))
                        .forEach(list::add);
                odFare.add("Fares", list);
                fares.add(odFare);
            }
        }
        return fares;
    }
}
