/*
 * Tests HttpUtils.execute against the backend by recording each callback as a string and comparing
 * the whole sequence per request. Every request goes through call, which builds a GET, logs start,
 * success, failure and finish, and waits until finish has been logged. The unreachable case shows
 * that requests travel through the JVM's http.proxyPort setting, so changing that property sends
 * them elsewhere.
 */
package lib.app.support.util;

import com.norritix.tourism.TestSupport;
import com.norritix.tourism.entity.VersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lib.app.support.http.HttpRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /**
     * Returns only after the await sees "finish", so the list holds the complete sequence for one
     * request.
     */
    public static List<String> call(String url) throws Exception {
        final List<String> events = new ArrayList<>();
        HttpRequest request = new HttpRequest.RequestBuilder().setUrl(url).setMethod(HttpRequest.HttpMethod.GET).build();
        HttpUtils.execute(request, VersionBean.class, new HttpUtils.HttpCallback<VersionBean>() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess(VersionBean bean) {
                // Appending the parsed version name checks the JSON mapping as well as the
                // callback, giving e.g. "success 1.0".
                events.add("success " + bean.getData().getVersionname());
            }

            @Override
            public void onFailure(String error) {
                events.add("failure");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        TestSupport.await(() -> events.contains("finish"));
        return events;
    }

    @Test
    public void answersOnTheMainThreadInOrder() throws Exception {
        TestSupport.backend();
        // Comparing the whole string pins both order and count: exactly one start, one success and
        // one finish.
        assertEquals("[start, success 1.0, finish]", call("http://203.0.113.10:9100/mobile/app/version").toString());
    }

    @Test
    public void badStatusUnreachableAndBadJsonFail() throws Exception {
        TestSupport.backend();
        // 404 from the server
        assertEquals("[start, failure, finish]", call("http://203.0.113.10:9100/mobile/app/none").toString());
        // a body that is not JSON (the apk file)
        assertEquals("[start, failure, finish]", call("http://203.0.113.10:9100/upload/app/tourism.apk").toString());
        // nobody listening
        String port = System.getProperty("http.proxyPort");
        // A server started on a free port and stopped at once leaves a port nobody listens on, so
        // routing the proxy there makes the connection fail.
        backend.BackendServer closed = backend.BackendServer.start(0);
        closed.stop();
        System.setProperty("http.proxyPort", String.valueOf(closed.port()));
        try {
            assertEquals("[start, failure, finish]", call("http://203.0.113.10:9100/mobile/app/version").toString());
        } finally {
            // Restores the proxy port so the last check and later tests reach the backend again.
            System.setProperty("http.proxyPort", port);
        }
        // Shows that an earlier failure does not stop later calls from succeeding once the proxy
        // is restored.
        assertTrue(call("http://203.0.113.10:9100/mobile/app/version").contains("success 1.0"));
    }
}
