// Stands in for XXPermissions (com.github.getActivity:XXPermissions, package com.hjq.permissions),
// which no registry serves here. There is no system permission screen on this host, so a request
// reports each permission as the host grants it at that moment (Robolectric's shadows decide).
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(@NonNull Fragment fragment) {
        return new XXPermissions(fragment.requireContext());
    }

    public XXPermissions permission(@NonNull String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(@NonNull List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) this.permissions.add(permission);
        }
        return this;
    }

    /** Calls back onGranted with the granted permissions, then onDenied with the others. */
    public void request(@NonNull OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (grantedNow(context, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        // This stub always passes false for doNotAskAgain; XXPermissions passes true once the user
        // has blocked asking again.
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(@NonNull Context context, @NonNull List<String> permissions) {
        for (String permission : permissions) {
            if (!grantedNow(context, permission)) return false;
        }
        return true;
    }

    private static boolean grantedNow(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The all-files grant is read as a permission grant: the host grants it or not.
                return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
