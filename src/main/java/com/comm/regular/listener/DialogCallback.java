package com.comm.regular.listener;

import android.view.View;

import java.util.List;

/**
 * What a dialog of {@link com.comm.regular.DialogHelper} reports. Every method does nothing
 * unless overridden.
 */
public interface DialogCallback {

    /** The ok (agree) button was tapped. */
    default void onOkClick(View view) {
    }

    /** The cancel (disagree) button was tapped. */
    default void onNeverClick(View view) {
    }

    /** The privacy-policy link of a consent text was tapped. */
    default void onPolicyClick() {
    }

    /** The user-agreement link of a consent text was tapped. */
    default void onProtocalClick() {
    }

    /** All permissions a permission dialog asked for are granted. */
    default void onPermissionSuccess() {
    }

    /** Some permissions were denied; the system may ask again. */
    default void onPermissionFailure(List<String> deniedPermissions) {
    }

    /** Some permissions were denied for good; only the system settings can grant them. */
    default void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
    }
}
