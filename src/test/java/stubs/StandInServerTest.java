package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Arrays;
import java.util.Base64;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

/** The stand-in server over plain HTTP: login, a read with the token, a write the next read sees, forced logout. */
public class StandInServerTest {
    private StandInServer server;

    private JsonObject call(String path, String token, String form) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (token != null) b.header("token", token);
        if (form != null) b.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        return JsonParser.parseString(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private String login() throws Exception {
        byte[] key = System.getProperty("app.crypto.key").getBytes(UTF_8);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(key, 16)));
        String pw = Base64.getEncoder().encodeToString(c.doFinal("pass1234".getBytes(UTF_8)));
        JsonObject r = call("member/login", null, "input_id=student1&input_pw=" + URLEncoder.encode(pw, UTF_8));
        return r.getAsJsonObject("result").getAsJsonObject("member").get("token").getAsString();
    }

    @Test
    public void loginReadWriteAndForcedLogout() throws Exception {
        if (System.getProperty("app.crypto.key") == null) System.setProperty("app.crypto.key", "0123456789abcdef");
        server = new StandInServer().start(0);
        try {
            String token = login();
            assertEquals(1, call("oneonone/list?page=1", token, null).getAsJsonObject("result").getAsJsonArray("1on1").size());
            String form = "site=toeic&type=pay&subject=" + URLEncoder.encode("환불", UTF_8) + "&content=" + URLEncoder.encode("환불 문의", UTF_8);
            assertEquals("1", call("oneonone/write", token, form).get("code").getAsString());
            JsonObject first = call("oneonone/list?page=1", token, null).getAsJsonObject("result").getAsJsonArray("1on1").get(0).getAsJsonObject();
            assertEquals("결제 문의", first.get("askType").getAsString());
            login();
            assertEquals("3", call("member/token", token, null).get("code").getAsString());
        } finally {
            server.stop();
        }
    }
}
