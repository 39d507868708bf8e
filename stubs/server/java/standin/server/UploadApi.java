// Part of the stand-in for the app's backend (stubs/server): OSS_INFO and the object store it names (form uploads to /oss, files served at /oss/<key>).
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * OSS_INFO hands out a form-upload grant: host (baseUrl + "oss"), dir (the ossPath asked for), accessId,
 * a base64 policy (an expiry and the key prefix dir) and its HMAC-SHA1 signature. A multipart POST to
 * the host with key, OSSAccessKeyId, policy, signature and file is stored under key (table ossFiles)
 * if the signature fits, the grant has not expired and key starts with its dir; it answers
 * success_action_status (200) or 204. GET /oss/<key> serves the stored file.
 */
class UploadApi {
    private static final String ACCESS_ID = "standin-oss";
    private static final byte[] SECRET = "stand-in oss secret".getBytes(StandardCharsets.UTF_8);
    private static final long GRANT_MILLIS = 3600_000L;

    static void register(StandInServer s) {
        s.on("oss_info", UploadApi::info);
        s.onRaw("oss", ex -> serve(s, ex));
    }

    private static JsonObject info(Call c) {
        String dir = c.str("ossPath") == null ? "" : c.str("ossPath").trim();
        JsonObject policy = new JsonObject();
        policy.addProperty("expiration", System.currentTimeMillis() + GRANT_MILLIS);
        policy.addProperty("dir", dir);
        String encoded = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject bucket = new JsonObject();
        bucket.addProperty("host", c.server.baseUrl() + "oss");
        bucket.addProperty("dir", dir);
        bucket.addProperty("accessId", ACCESS_ID);
        bucket.addProperty("policy", encoded);
        bucket.addProperty("signature", sign(encoded));
        JsonObject reply = new JsonObject();
        reply.add("ossBucketInfo", bucket);
        return reply;
    }

    private static void serve(StandInServer s, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/oss/")) {
            JsonObject file = s.store().find("ossFiles", "key", path.substring("/oss/".length()));
            if (file == null) {
                StandInServer.send(ex, 404, "text/plain;charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServer.send(ex, 200, Store.str(file, "contentType"), Base64.getDecoder().decode(Store.str(file, "data")));
            }
            return;
        }
        if (!"POST".equals(ex.getRequestMethod()) || !"/oss".equals(path)) {
            StandInServer.send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> fields = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        byte[] content = parse(ex, fields, types);
        String error = check(fields);
        if (error == null && content == null) {
            error = "no file";
        }
        if (error != null) {
            StandInServer.send(ex, 403, "text/plain;charset=utf-8", error.getBytes(StandardCharsets.UTF_8));
            return;
        }
        s.store().remove("ossFiles", "key", fields.get("key"));
        JsonObject file = new JsonObject();
        file.addProperty("key", fields.get("key"));
        file.addProperty("contentType", types.containsKey("file") && !types.get("file").contains("octet-stream")
                ? types.get("file") : guessType(fields.get("key")));
        file.addProperty("data", Base64.getEncoder().encodeToString(content));
        file.addProperty("createTime", Store.now());
        s.store().table("ossFiles").add(file);
        boolean ok200 = "200".equals(fields.get("success_action_status"));
        StandInServer.send(ex, ok200 ? 200 : 204, "text/plain;charset=utf-8", new byte[0]);
    }

    /** Why the grant in the form does not allow the upload, or null. */
    private static String check(Map<String, String> fields) {
        String key = fields.get("key"), policy = fields.get("policy");
        if (key == null || key.isEmpty() || policy == null || !ACCESS_ID.equals(fields.get("OSSAccessKeyId"))
                || !sign(policy).equals(fields.get("signature"))) {
            return "AccessDenied: bad grant";
        }
        JsonObject grant = new JsonParser().parse(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8))
                .getAsJsonObject();
        if (grant.get("expiration").getAsLong() < System.currentTimeMillis()) {
            return "AccessDenied: grant expired";
        }
        return key.startsWith(grant.get("dir").getAsString()) && !key.contains("..") ? null : "AccessDenied: key outside dir";
    }

    /**
     * Reads a multipart/form-data body: text parts into fields, the content type of each file part
     * into types; returns the bytes of the part named "file" (null if none).
     */
    private static byte[] parse(HttpExchange ex, Map<String, String> fields, Map<String, String> types) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!boundary.find()) {
            return null;
        }
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        byte[] file = null;
        int at = body.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (body.startsWith("--", start)) {
                break;
            }
            int headersEnd = body.indexOf("\r\n\r\n", start);
            int next = body.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = body.substring(start, headersEnd);
            String value = body.substring(headersEnd + 4, next);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                Matcher partType = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                if (headers.contains("filename=")) {
                    types.put(name.group(1), partType.find() ? partType.group(1) : "application/octet-stream");
                    if ("file".equals(name.group(1))) {
                        file = value.getBytes(StandardCharsets.ISO_8859_1);
                    }
                } else {
                    fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
        return file;
    }

    private static String guessType(String key) {
        String lower = key.toLowerCase();
        return lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
    }

    private static String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
