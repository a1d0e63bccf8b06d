/*
 * Holds one request's url, method and parameters. RequestBuilder fills a single instance through
 * chained setters, and build returns that same instance, so further builder calls change a request
 * already built.
 */
package lib.app.support.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一次接口请求：地址、方式和参数
 */
public class HttpRequest {

    public enum HttpMethod {
        GET, POST
    }

    public String url;
    public HttpMethod method = HttpMethod.GET;
    /**
     * A LinkedHashMap keeps parameters in the order they were added, which is the order
     * HttpUtils.send writes them; a key added twice keeps its first position with the last value.
     */
    public Map<String, String> params = new LinkedHashMap<>();

    public static class RequestBuilder {
        public HttpRequest request = new HttpRequest();

        public RequestBuilder setUrl(String url) {
            request.url = url;
            return this;
        }

        public RequestBuilder setMethod(HttpMethod method) {
            request.method = method;
            return this;
        }

        public RequestBuilder addParam(String key, Object value) {
            // String.valueOf turns null into the text "null" and numbers into their decimal text,
            // so 3 becomes "3".
            request.params.put(key, String.valueOf(value));
            return this;
        }

        public HttpRequest build() {
            return request;
        }
    }
}
