package com.comm.regular.listener;

import java.util.List;

/** Result of {@link com.comm.regular.PermissionHelper#requestPermissions}. */
public interface PermissionListener {

    /** All requested permissions are granted. */
    void onPermissionSuccess();

    /** Some were denied; the system may ask again. */
    void onPermissionFailure(List<String> deniedPermissions);

    /** Some were denied for good; only the system settings can grant them. */
    void onPermissionFailureWithAskNeverAgain(List<String> deniedPermanentDeniedPermission);
}
