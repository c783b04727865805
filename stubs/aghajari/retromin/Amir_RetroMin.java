// Stand-in for the RetroMin B4A library (a wrapper of Retrofit): builds GET requests against a
// base URL and hands the HTTP work to OkHttp. The system property maa.server (e.g.
// http://127.0.0.1:8080) replaces the scheme, host and port of every base URL.
package aghajari.retromin;

import anywheresoftware.b4a.BA;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class Amir_RetroMin {
    static final OkHttpClient client = new OkHttpClient();
    private HttpUrl baseUrl;

    public void Initialize2(BA ba, String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty("maa.server");
        if (server != null) {
            HttpUrl to = HttpUrl.get(server);
            url = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        this.baseUrl = url;
    }

    /** A GET of path, relative to the base URL, with the params as its query. */
    public Amir_CallBack Get(String path, Map params) {
        HttpUrl.Builder url = baseUrl.resolve(path).newBuilder();
        for (Object key : params.keySet())
            url.addQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
        return new Amir_CallBack(url.build());
    }
}
