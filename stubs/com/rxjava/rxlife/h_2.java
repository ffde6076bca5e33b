// Stand-in for RxLife's scope: results stop once the owning activity is gone.
package com.rxjava.rxlife;

import android.app.Activity;

public class h_2 {
    final Activity owner;

    h_2(Activity owner) {
        this.owner = owner;
    }

    public static h_2 c(Activity owner) {
        return new h_2(owner);
    }
}
