/*
 * Each public upload method puts its form fields into an insertion-ordered map and passes it, with
 * the image, to post, which writes the multipart body by hand. The body goes out in a fixed order:
 * one text part per field, then the file part, then the closing boundary. The status code is read
 * only after the body is flushed and closed. Streams and the connection are released in the
 * finally block on every path, including the early failure return.
 */
package com.pelredor.clds.hcxy.upload;

import com.pelredor.clds.hcxy.Apis;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads one picked image with its form fields as a multipart POST (HttpURLConnection), run on a
 * worker thread by the screens. The image goes in the part "file", like the Retrofit uploads.
 * Each method returns the server's reply text, a number: "1" means saved. A failed connection or
 * an HTTP error answers "0".
 */
public class HttpAssist {

    /**
     * Returned both for a non-200 status and for any IOException, so callers see one failure
     * value.
     */
    private static final String FAILURE = "0";
    /**
     * Multipart headers and part boundaries must be separated by CRLF, not a bare newline.
     */
    private static final String LINE_END = "\r\n";
    /**
     * "--" before the boundary opens each part, and "--" after it as well marks the end of the
     * whole body.
     */
    private static final String PREFIX = "--";

    /**
     * One photo for the company album of the user.
     */
    public static String uploadFile(File file, int userId) {
        // LinkedHashMap keeps insertion order, so the parts are written in the order the fields
        // are put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("UserId", String.valueOf(userId));
        return post("UserDict/SaveCompanyAlbum", params, file);
    }

    /**
     * The company logo (BusinessLogo) of the user.
     */
    public static String uploadFile2(File file, int userId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("UserId", String.valueOf(userId));
        return post("UserDict/SaveBusinessLogo", params, file);
    }

    /**
     * One image of an oil and gas listing with the listing's fields, as in SaveOilGasCharging.
     * A null Id (a new listing) is left out.
     */
    public static String uploadFile5(File file, String ProductName, String Price, String BusinessProduct,
                                     String BrandId, String Activity, String UserId, String Id,
                                     String ProductDetails, String PriceUnit) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ProductName", ProductName);
        params.put("Price", Price);
        params.put("BusinessProduct", BusinessProduct);
        params.put("BrandId", BrandId);
        params.put("Activity", Activity);
        params.put("PriceUnit", PriceUnit);
        params.put("UserId", UserId);
        // A new listing sends no Id part at all, rather than an empty one.
        if (Id != null) {
            params.put("Id", Id);
        }
        params.put("ProductDetails", ProductDetails);
        return post("TruckTrainingApp/SaveOilGasCharging", params, file);
    }

    /**
     * One image of a tyre listing with the listing's fields, as in SaveTyreHcxy. A null Id (a new
     * listing) is left out.
     */
    public static String uploadFile6(File file, String ProductName, String Price, String TyreStandardId,
                                     String BrandId, String TyreLinesId, String TyreTypeId, String UserId,
                                     String ProductDetails, String Id, String PriceUnit) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ProductName", ProductName);
        params.put("Price", Price);
        params.put("TyreStandardId", TyreStandardId);
        params.put("BrandId", BrandId);
        params.put("TyreLinesId", TyreLinesId);
        params.put("TyreTypeId", TyreTypeId);
        params.put("PriceUnit", PriceUnit);
        params.put("UserId", UserId);
        if (Id != null) {
            params.put("Id", Id);
        }
        params.put("ProductDetails", ProductDetails);
        return post("TruckTrainingApp/SaveTyreHcxy", params, file);
    }

    private static String post(String path, Map<String, String> params, File file) {
        // A random UUID serves as the boundary, a string very unlikely to occur inside the field
        // text or the image bytes.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        DataOutputStream out = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) new URL(Apis.BASE_URL + path).openConnection();
            // Both the connect and the read phases give up after 30 seconds, which ends in the
            // IOException branch.
            conn.setReadTimeout(30000);
            conn.setConnectTimeout(30000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Connection", "keep-alive");
            // The boundary declared here must be the same one written between the parts below.
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            out = new DataOutputStream(conn.getOutputStream());
            for (Map.Entry<String, String> entry : params.entrySet()) {
                StringBuilder sb = new StringBuilder();
                sb.append(PREFIX).append(boundary).append(LINE_END);
                sb.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(LINE_END);
                sb.append("Content-Type: text/plain; charset=UTF-8").append(LINE_END);
                sb.append(LINE_END);
                // A null field still gets its part, with empty content, instead of the literal
                // text "null" that StringBuilder would append.
                sb.append(entry.getValue() == null ? "" : entry.getValue()).append(LINE_END);
                // Encoded as UTF-8 to match the charset the part header declares.
                out.write(sb.toString().getBytes("UTF-8"));
            }

            StringBuilder head = new StringBuilder();
            head.append(PREFIX).append(boundary).append(LINE_END);
            // The server reads the image from the part named "file"; the filename is the local
            // File's name.
            head.append("Content-Disposition: form-data; name=\"file\"; filename=\"")
                    .append(file.getName()).append("\"").append(LINE_END);
            head.append("Content-Type: application/octet-stream").append(LINE_END);
            head.append(LINE_END);
            out.write(head.toString().getBytes("UTF-8"));
            in = new FileInputStream(file);
            // Copies in 8 KB chunks, so the image is never held in memory whole.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // The CRLF ends the file content; the delimiter after it, "--boundary--", closes the
            // body.
            out.write(LINE_END.getBytes("UTF-8"));
            out.write((PREFIX + boundary + PREFIX + LINE_END).getBytes("UTF-8"));
            out.flush();
            out.close();

            // Any status other than 200, including other 2xx codes, is answered with FAILURE
            // without reading the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return FAILURE;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuilder reply = new StringBuilder();
            String line;
            // readLine drops the line breaks, so the lines are joined directly and then trimmed;
            // e.g. a reply of "1\r\n" becomes "1".
            while ((line = reader.readLine()) != null) {
                reply.append(line);
            }
            reader.close();
            return reply.toString().trim();
        } catch (IOException e) {
            // The exception is only logged; the caller sees just the failure value.
            e.printStackTrace();
            return FAILURE;
        } finally {
            // On the success path both streams are already closed; closeQuietly absorbs any
            // IOException from closing them again.
            closeQuietly(in);
            closeQuietly(out);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Skips null and swallows IOException, so cleanup in finally can never replace the method's
     * return value.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
