// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions, not served by any
// registry): runtime permissions as RxJava2 streams. Held permissions are checked with
// ContextCompat.checkSelfPermission; the missing ones are asked for through a headless fragment
// added to the activity, whose onRequestPermissionsResult completes the stream.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission per requested name, in the order given, once the user has answered. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.<List<Permission>>create(emitter -> request(permissions, results -> {
            emitter.onNext(results);
            emitter.onComplete();
        })).subscribeOn(AndroidSchedulers.mainThread()).flatMapIterable(list -> list);
    }

    /**
     * A single Permission for all the names: granted when every one is granted, otherwise showing
     * the rationale when any refused one should; its name joins the names with ", ".
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(list -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : list) {
                names.append(names.length() == 0 ? "" : ", ").append(p.name);
                granted &= p.granted;
                rationale |= !p.granted && p.shouldShowRequestPermissionRationale;
            }
            return new Permission(names.toString(), granted, rationale);
        });
    }

    interface ResultCallback {
        void onResults(List<Permission> results);
    }

    private void request(String[] permissions, ResultCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onResults(collect(permissions, new String[0], null, null));
            return;
        }
        final String[] asked = missing.toArray(new String[0]);
        requestFragment().ask(asked, grantResults -> {
            boolean[] rationale = new boolean[asked.length];
            for (int i = 0; i < asked.length; i++) {
                rationale[i] = activity.shouldShowRequestPermissionRationale(asked[i]);
            }
            callback.onResults(collect(permissions, asked, grantResults, rationale));
        });
    }

    private List<Permission> collect(String[] permissions, String[] asked, int[] grantResults, boolean[] rationale) {
        List<Permission> results = new ArrayList<>();
        for (String p : permissions) {
            int index = -1;
            for (int i = 0; i < asked.length; i++) {
                if (asked[i].equals(p)) {
                    index = i;
                }
            }
            if (index < 0) {
                results.add(new Permission(p, true, false));
            } else {
                boolean granted = grantResults != null && index < grantResults.length
                        && grantResults[index] == PackageManager.PERMISSION_GRANTED;
                results.add(new Permission(p, granted, !granted && rationale[index]));
            }
        }
        return results;
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that receives the answers to its own permission requests. */
    public static class RequestFragment extends Fragment {

        interface GrantCallback {
            void onGrantResults(int[] grantResults);
        }

        private final SparseArray<GrantCallback> pending = new SparseArray<>();
        private int nextCode = 1;

        void ask(String[] permissions, GrantCallback callback) {
            int code = nextCode++;
            pending.put(code, callback);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            GrantCallback callback = pending.get(requestCode);
            if (callback != null) {
                pending.remove(requestCode);
                callback.onGrantResults(grantResults);
            }
        }
    }
}
