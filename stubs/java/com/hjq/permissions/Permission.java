// Stands in for XXPermissions' Permission constants (com.github.getActivity:XXPermissions,
// package com.hjq.permissions), which no registry serves here.
package com.hjq.permissions;

public final class Permission {
    /** All-files access (Android 11+); below Android 11 it means read and write external storage. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
