package com.app.huataolife.backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in, called over HTTP as the app calls it. */
public class BackendTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private HttpResponse<byte[]> send(String method, String pathOrUrl, String contentType, byte[] body, String token) throws Exception {
        String url = pathOrUrl.startsWith("http") ? pathOrUrl : backend.url() + pathOrUrl.substring(1);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
                .method(method, HttpRequest.BodyPublishers.ofByteArray(body));
        if (contentType != null) {
            request.header("Content-Type", contentType);
        }
        if (token != null) {
            request.header("token", token);
        }
        return http.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    private JsonObject post(String path, String json, String token) throws Exception {
        byte[] body = send("POST", path, "application/json", json.getBytes(StandardCharsets.UTF_8), token).body();
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private String code(JsonObject envelope) {
        return envelope.get("code").getAsString();
    }

    private String smsLogin(String phone) throws Exception {
        post("/sms/send", "{\"phone\":\"" + phone + "\"}", null);
        String json = "{\"phone\":\"" + phone + "\",\"verificationCode\":\"" + backend.lastSmsCode(phone) + "\"}";
        return post("/user/login", json, null).getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void smsCodeLogsInAndUserInfoAcceptsTheToken() throws Exception {
        assertEquals("00000", code(post("/sms/send", "{\"phone\":\"13912345678\"}", null)));
        String sent = backend.lastSmsCode("13912345678");
        assertEquals("SMS to 13912345678: code " + sent, backend.smsLog().get(0));
        String wrong = sent.equals("000000") ? "111111" : "000000";
        assertEquals("400", code(post("/user/login", "{\"phone\":\"13912345678\",\"verificationCode\":\"" + wrong + "\"}", null)));

        JsonObject login = post("/user/login", "{\"phone\":\"13912345678\",\"verificationCode\":\"" + sent + "\"}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        JsonObject info = post("/user/getUserInfo", "{}", token).getAsJsonObject("data");
        assertEquals("13912345678", info.get("phone").getAsString());
        assertEquals(0, info.get("inviteCodeStatus").getAsInt());
        assertTrue(!info.has("password") && info.has("imToken"));
    }

    @Test
    public void missingOrUnknownTokenIsRefusedAndLogoutEndsTheSession() throws Exception {
        assertEquals("405", code(post("/user/getUserInfo", "{}", null)));
        assertEquals("406", code(post("/user/getAccountInfo", "{}", "no-such-token")));
        String token = smsLogin("13912345679");
        assertEquals("00000", code(post("/user/logout", "{}", token)));
        assertEquals("406", code(post("/user/getUserInfo", "{}", token)));
    }

    @Test
    public void passwordSetWithTheSmsCodeThenLogsIn() throws Exception {
        smsLogin("13912345670");
        String login = "{\"phone\":\"13912345670\",\"password\":\"secret1\"}";
        assertEquals("400", code(post("/user/login", login, null)));
        String set = "{\"phone\":\"13912345670\",\"password\":\"secret1\",\"verificationCode\":\"" + backend.lastSmsCode("13912345670") + "\"}";
        assertEquals(1, post("/user/setPassword", set, null).getAsJsonObject("data").get("passwordStatus").getAsInt());
        assertEquals("400", code(post("/user/login", "{\"phone\":\"13912345670\",\"password\":\"other1\"}", null)));
        assertEquals("00000", code(post("/user/login", login, null)));
    }

    @Test
    public void inviteCodeOfAnotherUserBindsOnce() throws Exception {
        String token = smsLogin("13912345671");
        assertEquals("400", code(post("/user/bindInviteCode", "{\"inviteCode\":\"NOSUCH\"}", token)));
        assertEquals("00000", code(post("/user/bindInviteCode", "{\"inviteCode\":\"HT8888\"}", token)));
        assertEquals(1, post("/user/getUserInfo", "{}", token).getAsJsonObject("data").get("inviteCodeStatus").getAsInt());
        assertEquals("400", code(post("/user/bindInviteCode", "{\"inviteCode\":\"HT6666\"}", token)));

        JsonObject inviter = post("/user/login", "{\"phone\":\"13800000001\",\"password\":\"123456\"}", null);
        String inviterToken = inviter.getAsJsonObject("data").get("token").getAsString();
        JsonObject account = post("/user/getAccountInfo", "{}", inviterToken).getAsJsonObject("data");
        assertEquals("HT8888", account.get("gdInviteCode").getAsString());
        assertEquals(1, account.get("totalTeamNumber").getAsInt());
    }

    @Test
    public void uploadedAndPutFilesAreServedBack() throws Exception {
        String token = smsLogin("13912345672");
        String multipart = "--xyz\r\nContent-Disposition: form-data; name=\"uploadType\"\r\n\r\n1\r\n"
                + "--xyz\r\nContent-Disposition: form-data; name=\"file\";filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\nPNG\r\n-bytes\r\n"
                + "--xyz--\r\n";
        JsonObject upload = JsonParser.parseString(new String(send("POST", "/user/upload", "multipart/form-data; boundary=xyz",
                multipart.getBytes(StandardCharsets.UTF_8), token).body(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(1, upload.getAsJsonArray("data").size());
        HttpResponse<byte[]> file = send("GET", upload.getAsJsonArray("data").get(0).getAsString(), null, new byte[0], null);
        assertArrayEquals("PNG\r\n-bytes".getBytes(StandardCharsets.UTF_8), file.body());
        assertEquals("image/png", file.headers().firstValue("Content-Type").orElse(""));

        assertEquals(200, send("PUT", "/bucket/dir/v.mp4", "video/mp4", new byte[]{1, 2, 3}, null).statusCode());
        assertArrayEquals(new byte[]{1, 2, 3}, send("GET", "/bucket/dir/v.mp4", null, new byte[0], null).body());
        assertEquals(404, send("GET", "/bucket/none", null, new byte[0], null).statusCode());
    }
}
