package com.app.huataolife.backend;

import com.google.gson.JsonArray;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend and its file store (the real ones can't be had): the multipart
 * uploads the app sends, and the plain PUT of an object that the OSS client sends when its
 * endpoint points here. Both keep the bytes in memory; GET of the path serves them back.
 */
public final class FileHandlers {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    /** One part of a multipart body; filename is null for a plain field. */
    record Part(String filename, String contentType, byte[] bytes) {
    }

    private FileHandlers() {
    }

    static void register(Router router) {
        router.post("/user/upload", FileHandlers::upload);
        router.post("/friendMoments/uploadVideo", FileHandlers::upload);
        router.fallback("PUT", FileHandlers::put);
        router.fallback("GET", FileHandlers::get);
    }

    /** Stores each file part; the data is the list of their URLs, in the order sent. */
    static Object upload(Call call) throws IOException {
        call.user();
        Matcher boundary = BOUNDARY.matcher(call.header("Content-Type"));
        if (!boundary.find()) {
            throw new ApiError("400", "请上传文件");
        }
        JsonArray urls = new JsonArray();
        for (Part part : parts(call.bytes(), boundary.group(1))) {
            if (part.filename() != null) {
                String path = "/files/" + call.state.nextId() + "/" + part.filename().replaceAll("[^A-Za-z0-9._-]", "_");
                call.state.files.put(path, new State.Stored(part.contentType(), part.bytes()));
                urls.add(call.baseUrl() + path.substring(1));
            }
        }
        if (urls.size() == 0) {
            throw new ApiError("400", "请上传文件");
        }
        return urls;
    }

    static List<Part> parts(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int headersEnd = indexOf(body, headerEnd, start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher filename = FILENAME.matcher(headers);
            Matcher type = TYPE.matcher(headers);
            parts.add(new Part(filename.find() ? filename.group(1) : null,
                    type.find() ? type.group(1).trim() : "application/octet-stream",
                    Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** PUT of an object to any path, as the OSS client sends it. */
    static void put(Call call) throws IOException {
        byte[] bytes = call.bytes();
        String type = call.header("Content-Type");
        call.state.files.put(call.path(), new State.Stored(type.isEmpty() ? "application/octet-stream" : type, bytes));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(bytes);
            call.setHeader("ETag", "\"" + HexFormat.of().withUpperCase().formatHex(md5) + "\"");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        call.send(200, null, new byte[0]);
    }

    static void get(Call call) throws IOException {
        State.Stored stored = call.state.files.get(call.path());
        if (stored == null) {
            call.send(404, "text/plain; charset=utf-8", ("no such file: " + call.path()).getBytes(StandardCharsets.UTF_8));
        } else {
            call.send(200, stored.contentType(), stored.bytes());
        }
    }
}
