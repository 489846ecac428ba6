// Stand-in for the app's server (http://api.example/), written for this project: the in-memory
// store that ApiServer's handlers read and write. It is seeded from seed.json beside this file
// (dictionaries, areas, home-page content, the seed accounts) and keeps everything posted after that
// (users, listings, uploaded files, SMS codes) for as long as the server runs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class Store {
    static final String FILE_URL = "http://api.example/Upload/";

    /** One record: field names are those of the app's model classes, so Gson maps them as they are. */
    public static class Row extends LinkedHashMap<String, Object> {
        Row() {
        }

        Row(Map<String, Object> from) {
            super(from);
        }

        Row with(String key, Object value) {
            put(key, value);
            return this;
        }

        /** The value as text, "" when absent; whole numbers print without a decimal point. */
        String str(String key) {
            Object v = get(key);
            if (v == null) {
                return "";
            }
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
                return String.valueOf(((Double) v).longValue());
            }
            return String.valueOf(v);
        }

        int num(String key) {
            Integer n = Store.toInt(str(key));
            return n == null ? 0 : n;
        }
    }

    final Map<String, List<Row>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Reads seed.json from the class path. */
    static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        Store store = new Store();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    store.tables.put(e.getKey(), rows(e.getValue().getAsJsonArray()));
                }
            }
        }
        for (Row user : store.table("users")) {
            store.passwords.put(user.num("UserId"), (String) user.remove("PasswordMd5"));
        }
        store.drawSeedImages();
        return store;
    }

    private static List<Row> rows(JsonArray array) {
        List<Row> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(row(e.getAsJsonObject()));
        }
        return list;
    }

    private static Row row(JsonObject object) {
        Row row = new Row();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray()) {
                row.put(e.getKey(), rows(v.getAsJsonArray()));
            } else if (v.isJsonNull()) {
                row.put(e.getKey(), null);
            } else if (v.getAsJsonPrimitive().isBoolean()) {
                row.put(e.getKey(), v.getAsBoolean());
            } else if (v.getAsJsonPrimitive().isNumber()) {
                String text = v.getAsString();
                row.put(e.getKey(), text.contains(".") ? (Object) v.getAsDouble() : (Object) v.getAsInt());
            } else {
                row.put(e.getKey(), v.getAsString());
            }
        }
        return row;
    }

    List<Row> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Row find(String table, String field, Object value) {
        for (Row row : table(table)) {
            if (row.str(field).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** A new id for the table: one more than any it has given or been seeded with. */
    int newId(String table, String idField) {
        int last = lastIds.getOrDefault(table, 0);
        for (Row row : table(table)) {
            last = Math.max(last, row.num(idField));
        }
        lastIds.put(table, last + 1);
        return last + 1;
    }

    /** Removes the rows whose field is one of the comma-separated values; returns how many. */
    int delete(String table, String field, String values) {
        List<String> wanted = List.of(values.split(","));
        int before = table(table).size();
        table(table).removeIf(row -> wanted.contains(row.str(field)));
        return before - table(table).size();
    }

    /** The names of the comma-separated ids in a dictionary table, joined by commas. */
    String names(String table, String idField, String nameField, String ids) {
        if (ids == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            Row row = find(table, idField, id.trim());
            if (row != null) {
                names.add(row.str(nameField));
            }
        }
        return String.join(",", names);
    }

    // ---- areas: provinces hold cities, cities hold counties, all keyed by "id" ----

    /** The province, city or county with this id, or null. */
    Row area(Object id) {
        String key = String.valueOf(id);
        for (Row province : table("provinces")) {
            if (province.str("id").equals(key)) {
                return province;
            }
            for (Row city : children(province, "cities")) {
                if (city.str("id").equals(key)) {
                    return city;
                }
                for (Row county : children(city, "counties")) {
                    if (county.str("id").equals(key)) {
                        return county;
                    }
                }
            }
        }
        return null;
    }

    String areaName(Object id) {
        Row area = area(id);
        return area == null ? "" : area.str("name");
    }

    @SuppressWarnings("unchecked")
    static List<Row> children(Row row, String field) {
        Object list = row.get(field);
        return list == null ? new ArrayList<>() : (List<Row>) list;
    }

    // ---- users ----

    Row user(Object id) {
        return id == null ? null : find("users", "UserId", id);
    }

    /** The user whose name or mobile is the given text. */
    Row userByName(String name) {
        for (Row user : table("users")) {
            if (user.str("UserName").equals(name) || user.str("Mobile").equals(name)) {
                return user;
            }
        }
        return null;
    }

    boolean passwordIs(Row user, String md5) {
        return md5 != null && md5.equalsIgnoreCase(passwords.get(user.num("UserId")));
    }

    void setPassword(Row user, String plain) {
        passwords.put(user.num("UserId"), md5(plain));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- SMS codes ----

    /** Makes a new six-digit code for the mobile and "sends" it by printing it, as an SMS would carry it. */
    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[server] SMS to " + mobile + ": your code is " + code);
        return code;
    }

    String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** True when the code is the last one sent to the mobile; a matching code is used up. */
    boolean useCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    // ---- uploaded files, served back at http://api.example/Upload/<name> ----

    String saveFile(String fileName, byte[] bytes) {
        String name = files.size() + 1 + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, bytes);
        return FILE_URL + name;
    }

    byte[] file(String name) {
        return files.get(name);
    }

    /** Draws a small plain picture for every seed value that names a file under /Upload/. */
    private void drawSeedImages() throws IOException {
        for (List<Row> rows : tables.values()) {
            for (Row row : rows) {
                for (Object value : row.values()) {
                    if (value instanceof String && ((String) value).startsWith(FILE_URL)) {
                        String name = ((String) value).substring(FILE_URL.length());
                        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                        Color color = new Color(name.hashCode() & 0xffffff);
                        for (int x = 0; x < 64; x++) {
                            for (int y = 0; y < 64; y++) {
                                image.setRGB(x, y, color.getRGB());
                            }
                        }
                        ByteArrayOutputStream png = new ByteArrayOutputStream();
                        ImageIO.write(image, "png", png);
                        files.put(name, png.toByteArray());
                    }
                }
            }
        }
    }

    // ---- small conversions ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Integer toInt(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Double toDouble(String text) {
        try {
            return text == null ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
