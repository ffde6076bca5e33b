// Stand-in for RxLife's scoped observable: posts off the main thread, parses the JSON with Gson,
// reports on the main thread unless the owner is finishing or destroyed.
package com.rxjava.rxlife;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import g.a.a.g.a;
import k.f.i.t;

public class f_2<T> {
    private final t request;
    private final Class<T> type;
    private Activity owner;

    public f_2(t request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    public f_2<T> g(h_2 scope) {
        owner = scope.owner;
        return this;
    }

    public void c(a<T> observer) {
        new Thread(() -> {
            Runnable report;
            try {
                T result = new Gson().fromJson(request.post(), type);
                report = () -> {
                    observer.h(result);
                    observer.a();
                };
            } catch (Exception e) {
                report = () -> observer.onError(e);
            }
            Runnable done = report;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner == null || !(owner.isFinishing() || owner.isDestroyed())) {
                    done.run();
                }
            });
        }).start();
    }
}
