package com.norritix.tourism;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import com.sun.net.httpserver.HttpServer;
import lib.app.support.util.SpUtils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test helpers: the backend stand-in as the JVM's proxy, waiting on the main looper,
 * the network switch and the stored area code.
 */
public class TestSupport {

    public static final String AREA_CODE = "130724";
    public static BackendServer backend;

    /** Starts the stand-in once per JVM and routes every HTTP request through it. */
    public static BackendServer backend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        backend.useAsProxy();
        return backend;
    }

    /** Points the proxy at a port nobody listens on, so requests fail until {@link #backend()} is called again. */
    public static void serverDown() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
    }

    /** Runs the main looper until the condition holds (background requests post back to it). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Points the proxy at a server that answers every request with this JSON, until {@link #backend()} is called again. */
    public static HttpServer answerAll(final String json) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    public static void storeAreaCode() {
        SpUtils.getInstance().put("LoginKeys_areacode", AREA_CODE);
    }

    @SuppressWarnings("deprecation")
    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Tells the RecyclerView's scroll listeners that scrolling stopped, as a finished fling does. */
    @SuppressWarnings("unchecked")
    public static void scrollStopped(RecyclerView recyclerView) throws Exception {
        Field field = RecyclerView.class.getDeclaredField("mScrollListeners");
        field.setAccessible(true);
        for (RecyclerView.OnScrollListener listener : (List<RecyclerView.OnScrollListener>) field.get(recyclerView)) {
            listener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    /** Pulls to refresh: calls the layout's refresh listener as the gesture does. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
    }
}
