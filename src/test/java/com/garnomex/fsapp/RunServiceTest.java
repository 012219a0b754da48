/*
 * Tests the RunService Retrofit interface against a local MockWebServer: HTTP method, path, query,
 * form body, headers and JSON parsing for each call. Each test queues canned replies, makes the
 * calls and waits on them with blockingFirst. It then reads the recorded requests with
 * takeRequest, which returns them in the order they arrived. Calls returning Response expose the
 * status code, and the rest expose only the parsed body.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertEquals;

import com.garnomex.fsapp.runner.bean.MusicResponse;
import com.garnomex.fsapp.runner.bean.SearchBean;
import com.garnomex.fsapp.runner.net.RunService;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RunServiceTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The base URL ends in "/api/", as Retrofit requires a trailing slash. Relative endpoint paths
     * resolve beneath it.
     */
    private final RunService service = new Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RunService.class);

    @After
    public void stop() throws Exception {
        // Releases the server's port after each test.
        server.shutdown();
    }

    private void reply(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    @Test
    public void eachRequestGoesOutAsDeclared() throws Exception {
        // Seven replies for seven calls. Each body carries its own index, but only the first index
        // is checked.
        for (int i = 0; i < 7; i++) {
            reply("{\"code\":" + i + "}");
        }
        // Gson parses a JSON number into a Double when the target is an untyped map, so code 0
        // reads back as 0.0.
        assertEquals(0.0, ((Map<?, ?>) service.loginRequest("ann", "pw", "1").blockingFirst()).get("code"));
        RecordedRequest login = server.takeRequest();
        // The protocol suffix is stripped so only the method and the path are compared.
        assertEquals("POST /api/oauth/login", login.getRequestLine().replace(" HTTP/1.1", ""));
        // The fields are form-encoded in their declared order.
        assertEquals("account=ann&password=pw&type=1", login.getBody().readUtf8());
        service.getDefaultShoe(2).blockingFirst();
        // This path has no "/api" prefix, so the endpoint must resolve against the server root and
        // not under the base URL.
        assertEquals("/run/shoelist?page=2", server.takeRequest().getPath());
        service.setDefaultShoe(1, "s9").blockingFirst();
        assertEquals("/run/shoeupdate?type=1&id=s9", server.takeRequest().getPath());
        service.normalShoe().blockingFirst();
        assertEquals("/run/runanl", server.takeRequest().getPath());
        service.run(0, "t1", 3).blockingFirst();
        assertEquals("/run/runupdate?type=0&track=t1&state=3", server.takeRequest().getPath());
        // A full URL passed to downZip replaces the base URL entirely.
        service.downZip(server.url("/files/run.zip").toString()).blockingFirst();
        assertEquals("/files/run.zip", server.takeRequest().getPath());

        Response<Object> upload = service.inputRunData(server.url("/upload").toString(), 7L, "watch", "{}").blockingFirst();
        // 200 is MockWebServer's default status when the reply sets none.
        assertEquals(200, upload.code());
        RecordedRequest form = server.takeRequest();
        assertEquals("POST", form.getMethod());
        // The "{}" payload is percent-encoded in the form body as %7B%7D.
        assertEquals("runID=7&device=watch&data=%7B%7D", form.getBody().readUtf8());
    }

    @Test
    public void playlistsAreReadWithBothTokens() throws Exception {
        reply("{\"data\":[{\"id\":\"p.1\",\"type\":\"library-playlists\",\"attributes\":{\"name\":\"Long run\"}}]}");
        Response<MusicResponse> playlists = service.playlists(server.url("/v1/me/library/playlists").toString(), "Bearer dev", "user").blockingFirst();
        MusicResponse.Playlist playlist = playlists.body().data.get(0);
        assertEquals("p.1", playlist.id);
        assertEquals("Long run", playlist.attributes.name);
        RecordedRequest request = server.takeRequest();
        // Both tokens travel as request headers, not as query parameters.
        assertEquals("Bearer dev", request.getHeader("Authorization"));
        assertEquals("user", request.getHeader("Music-User-Token"));

        reply("{\"results\":{\"playlists\":{\"data\":[{\"id\":\"pl.2\",\"attributes\":{\"name\":\"Tempo\"}}]}}}");
        SearchBean found = service.topSearchplaylists(server.url("/v1/catalog/us/search?term=run").toString(), "Bearer dev", "user").blockingFirst().body();
        assertEquals("Tempo", found.results.playlists.data.get(0).attributes.name);
        // The query string inside the passed URL reaches the server unchanged.
        assertEquals("/v1/catalog/us/search?term=run", server.takeRequest().getPath());
    }
}
