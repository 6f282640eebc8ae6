package com.comm.regular;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.regular.listener.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runtime permissions: checks, and requests through the Activity's own permission API. */
public final class PermissionHelper {
    private static final String TAG = "regular_permission_request";

    private PermissionHelper() {
    }

    /** True when every one of the permissions is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for the permissions that are not granted yet and reports the outcome.
     * When all are granted already, reports success at once.
     */
    public static void requestPermissions(FragmentActivity activity, PermissionListener listener, String... permissions) {
        if (isGranted(activity, permissions)) {
            listener.onPermissionSuccess();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Headless fragment that holds one request until the system answers it. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || listener == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            List<String> denied = new ArrayList<>();
            List<String> deniedForGood = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                denied.add(permission);
                // After a refusal the system stops offering the rationale only for "never ask again".
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                    deniedForGood.add(permission);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                listener.onPermissionSuccess();
            } else if (!deniedForGood.isEmpty()) {
                listener.onPermissionFailureWithAskNeverAgain(deniedForGood);
            } else {
                listener.onPermissionFailure(denied);
            }
        }
    }
}
