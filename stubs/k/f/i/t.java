// Stand-in for RxHttp's request base: a form POST of the added fields to a URL.
package k.f.i;

import com.rxjava.rxlife.f_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import static java.nio.charset.StandardCharsets.UTF_8;

public abstract class t {
    final String url;
    final StringBuilder form = new StringBuilder();

    t(String url) {
        this.url = url;
    }

    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(this, type);
    }

    void add(String key, Object value) {
        form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(key, UTF_8))
                .append('=').append(URLEncoder.encode(String.valueOf(value), UTF_8));
    }

    public String post() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }
}
