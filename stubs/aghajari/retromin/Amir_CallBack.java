// Stand-in for RetroMin's call: sends the request off the main thread, then raises
// <event>_onresponse(call, response, body) for any HTTP answer, or <event>_onfailure(call,
// message) when none came, on the main looper.
package aghajari.retromin;

import anywheresoftware.b4a.BA;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class Amir_CallBack {
    private final HttpUrl url;

    Amir_CallBack(HttpUrl url) {
        this.url = url;
    }

    public void Enqueue(final BA ba, String eventName, Object tag) {
        final String event = eventName.toLowerCase(BA.cul);
        Amir_RetroMin.client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            public void onResponse(Call call, Response response) throws IOException {
                final Amir_RetrofitResponse answer = new Amir_RetrofitResponse(response.isSuccessful(), response.message());
                final Amir_ResponseBody body = new Amir_ResponseBody(response.body().string());
                response.close();
                raise(ba, event + "_onresponse", answer, body);
            }

            public void onFailure(Call call, IOException e) {
                raise(ba, event + "_onfailure", String.valueOf(e.getMessage()));
            }
        });
    }

    private void raise(final BA ba, final String event, final Object... params) {
        final Object[] args = new Object[params.length + 1];
        args[0] = this;
        System.arraycopy(params, 0, args, 1, params.length);
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(Amir_CallBack.this, event, args);
            }
        });
    }
}
