// Stand-in for RxPermissions for RxJava 1 (not served): request(...) emits once, true when every
// permission is granted. Missing ones are asked for through a headless support fragment and the
// answer is read when it arrives; an activity without support fragments gets the current state.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.AsyncSubject;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                List<String> missing = new ArrayList<>();
                for (String p : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
                }
                if (missing.isEmpty()) return Observable.just(true);
                String[] ask = missing.toArray(new String[0]);
                if (activity instanceof FragmentActivity) {
                    RequestFragment fragment = new RequestFragment();
                    try {
                        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                                .add(fragment, null).commitNowAllowingStateLoss();
                        fragment.requestPermissions(ask, REQUEST_CODE);
                        return fragment.result;
                    } catch (IllegalStateException e) {
                        // fragments cannot be added now: fall through to a plain request
                    }
                }
                ActivityCompat.requestPermissions(activity, ask, REQUEST_CODE);
                return Observable.just(false);
            }
        });
    }

    /** Receives the answer to one request, emits whether all were granted, then removes itself. */
    public static class RequestFragment extends Fragment {
        final AsyncSubject<Boolean> result = AsyncSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean all = true;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            result.onNext(all && grantResults.length > 0);
            result.onCompleted();
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
