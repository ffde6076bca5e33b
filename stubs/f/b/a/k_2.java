// Stand-in for XXPermissions: a request that is its own headless fragment.
package f.b.a;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class k_2 extends androidx.fragment.app.Fragment {
    private static final String FILES = android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    private final List<String> asked = new ArrayList<>();
    private FragmentActivity activity;
    private e_2 callback;
    private int step;

    // debug mode: no manifest checks here
    public static void g(boolean debug) {
    }

    public static k_2 h(android.app.Activity activity) {
        k_2 request = new k_2();
        request.activity = (FragmentActivity) activity;
        return request;
    }

    public k_2 e(String... permissions) {
        asked.addAll(Arrays.asList(permissions));
        return this;
    }

    public void f(e_2 callback) {
        this.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(this, null).commitNow();
        next();
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            if (p.equals(FILES) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? !Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                    : activity.checkSelfPermission(p) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    // Settings, then runtime requests, then the report.
    private void next() {
        List<String> denied = denied(), granted = new ArrayList<>(asked);
        if (denied.remove(FILES) && step == 0) {
            step = 1;
            startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    android.net.Uri.parse("package:" + activity.getPackageName())), 1);
        } else if (!denied.isEmpty() && step < 2) {
            step = 2;
            requestPermissions(denied.toArray(new String[0]), 2);
        } else {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            denied = denied();
            granted.removeAll(denied);
            boolean never = denied.stream().anyMatch(p -> !p.equals(FILES) && !shouldShowRequestPermissionRationale(p));
            d_2.granted = granted;
            if (denied.isEmpty()) {
                callback.a(granted, true);
            } else {
                callback.b(denied, never);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        next();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        next();
    }
}
