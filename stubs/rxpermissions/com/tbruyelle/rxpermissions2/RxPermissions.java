// Replacement for the unserved com.tbruyelle.rxpermissions2 library: only the members this app calls,
// on Android's runtime permission API (ActivityCompat.requestPermissions) through a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and tells the answer as an Observable: true when every asked
 * permission is granted.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once, after the user answered (or at once when everything is already granted). */
    public Observable<Boolean> request(final String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= isGranted(permission);
        }
        if (all) {
            return Observable.just(true);
        }
        PermissionsFragment fragment = fragment();
        PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.mPending = subject;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = ((FragmentActivity) mActivity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Receives the system's answer to the request. */
    public static class PermissionsFragment extends Fragment {

        PublishSubject<Boolean> mPending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || mPending == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length && grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> pending = mPending;
            mPending = null;
            pending.onNext(granted);
            pending.onComplete();
        }
    }
}
