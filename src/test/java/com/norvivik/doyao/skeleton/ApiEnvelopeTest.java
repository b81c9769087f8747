/*
 * Runs a Retrofit interface built by Skeleton.Module against a JDK HttpServer on loopback,
 * checking the app's API envelope handling end to end. Each test sets the status and JSON the
 * server will send, and api() builds a fresh client that sends a city header. The assertions then
 * read either the unwrapped data and message or the ApiException the call throws. The last test
 * checks the hostname verifier of the app's OkHttpClient against a session whose peer certificate
 * names another host.
 */
package com.norvivik.doyao.skeleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiRequestInterceptor;
import com.norvivik.doyao.common.data.api.ApiResponse;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.skeleton.http.HttpClientFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The API envelope through the Retrofit stack Skeleton.Module builds, against a local server.
 * Robolectric because Retrofit picks its Android platform when android.os.Build is present.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiEnvelopeTest {

  /**
   * thing() expects an envelope carrying data, act() one with only result and message.
   */
  interface Api {
    @GET("/thing") ApiResponse<Thing> thing() throws ApiException;

    @POST("/act") ApiResponseWithMessage act() throws ApiException;
  }

  /**
   * Filled from the envelope's data; time must come from the server's text form "yyyy-MM-dd
   * HH:mm:ss".
   */
  static class Thing {
    String name;
    Date time;
  }

  /**
   * Each test sets status and answer before calling; cityId keeps the header of the latest request
   * for the assertions.
   */
  private HttpServer server;
  private int status;
  private String answer;
  private String cityId;

  @Before public void setUp() throws IOException {
    // Port 0 lets the system choose a free port, which api() reads back.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // One handler answers every path with the current status and answer; answer must be set first,
    // or getBytes fails on null.
    server.createContext("/", exchange -> {
      cityId = exchange.getRequestHeaders().getFirst("cityId");
      byte[] body = answer.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  @After public void tearDown() {
    server.stop(0);
  }

  private Api api() {
    // Every built client sends cityId "42", which the handler records.
    ApiRequestInterceptor headers = new ApiRequestInterceptor();
    headers.setCityId("42");
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    return new Skeleton.Module(null)
        .provideRetrofitBuilder(null, new OkHttpClient(), base, headers).build().create(Api.class);
  }

  /**
   * Sets the reply, calls thing() and returns the exception it must throw; a normal return fails
   * the test through fail().
   */
  private ApiException failure(int code, String json) {
    status = code;
    answer = json;
    try {
      api().thing();
      fail();
      return null;
    } catch (ApiException e) {
      return e;
    }
  }

  @Test public void returnsDataAndMessage() throws Exception {
    status = 200;
    answer = "{\"result\":0,\"message\":\"ok\",\"data\":{\"name\":\"n\",\"time\":\"2017-03-01 08:30:00\"}}";
    Thing thing = api().thing().data;
    assertEquals("n", thing.name);
    // The expected time is the same text parsed with the same pattern here.
    assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2017-03-01 08:30:00"), thing.time);
    assertEquals("42", cityId);
    // A second call on a new client, against an envelope with a message and no data.
    answer = "{\"result\":0,\"message\":\"done\"}";
    assertEquals("done", api().act().message);
  }

  @Test public void resultError() {
    // HTTP 200 with a nonzero result becomes a result error carrying that code, and formatError
    // returns the server's message.
    ApiException e = failure(200, "{\"result\":1301,\"message\":\"wrong password\"}");
    assertTrue(e.isResultError());
    assertFalse(e.isUnauthorizedError());
    assertEquals(1301, e.getResultError().result);
    assertEquals("wrong password", e.formatError());
  }

  @Test public void unauthorized() {
    // A 401 status is an authorization failure, not a result error, even with an empty body.
    ApiException e = failure(401, "{}");
    assertTrue(e.isUnauthorizedError());
    assertFalse(e.isResultError());
  }

  @Test public void networkFailure() {
    // Stopping the server first makes the connection fail, so the exception wraps an IOException
    // and is neither kind above.
    server.stop(0);
    ApiException e = failure(200, "{}");
    assertFalse(e.isUnauthorizedError() || e.isResultError());
    assertTrue(e.getCause() instanceof IOException);
  }

  /** A self-signed certificate issued to other.example (CN and DNS name). */
  private static final String OTHER_NAME_CERT = "-----BEGIN CERTIFICATE-----\n"
      + "MIIBYzCCAQqgAwIBAgIJAIlYaNsVkCQsMAoGCCqGSM49BAMCMBgxFjAUBgNVBAMT\n"
      + "DW90aGVyLmV4YW1wbGUwIBcNMjYxMjE3MTEzODIzWhgPMjEyNjExMjMxMTM4MjNa\n"
      + "MBgxFjAUBgNVBAMTDW90aGVyLmV4YW1wbGUwWTATBgcqhkjOPQIBBggqhkjOPQMB\n"
      + "BwNCAASlJPQVaeerz3pAiHcIaIeUIn5ywJGQQ7jcia+9hKc9IyNKQtRs6jPc5F+b\n"
      + "sSkE079q7qqW6dbd6u1MSCyKOugdozswOTAdBgNVHQ4EFgQUfAcxi6rHaI6fIC3G\n"
      + "f1t+htUiYM0wGAYDVR0RBBEwD4INb3RoZXIuZXhhbXBsZTAKBggqhkjOPQQDAgNH\n"
      + "ADBEAiB1lkhjqrGYm9N9SW4+JfDQgrRF3VlqlLyNTcLPA2O1dAIgbHcGC7Ckm+cT\n"
      + "stjQ1UEUhW2Qyb+1PDaqlZNhhwLatzA=\n"
      + "-----END CERTIFICATE-----\n";

  @Test public void clientRefusesTheApiHostPresentingAnotherNamesCertificate() throws Exception {
    final Certificate other = CertificateFactory.getInstance("X.509").generateCertificate(
        new ByteArrayInputStream(OTHER_NAME_CERT.getBytes(StandardCharsets.US_ASCII)));
    // A proxy session that answers getPeerCertificates with the other-name certificate and returns
    // null for every other method.
    SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {SSLSession.class},
        (proxy, method, args) -> "getPeerCertificates".equals(method.getName()) ? new Certificate[] {other} : null);
    android.app.Application app = RuntimeEnvironment.getApplication();
    OkHttpClient client = HttpClientFactory.createOkHttpClient(app);
    // The app's API host name checked against that certificate must be refused.
    assertFalse(client.hostnameVerifier().verify(app.getString(R.string.host_name), session));
  }
}
