// Stand-in for RxHttp's form request: r.p(path) posts to the base URL + path.
package k.f.i;

public class r extends t {
    private static String baseUrl = "";

    r(String url) {
        super(url);
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static r p(String path) {
        return new r(baseUrl + path);
    }

    public r f(String key, Object value) {
        add(key, value);
        return this;
    }
}
