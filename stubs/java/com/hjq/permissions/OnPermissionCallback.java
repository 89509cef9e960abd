// Stands in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions,
// package com.hjq.permissions), which no registry serves here.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /** [permissions] were granted; [allGranted] says whether every requested one was. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** [permissions] were denied; [doNotAskAgain] says whether the user blocked asking again. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
