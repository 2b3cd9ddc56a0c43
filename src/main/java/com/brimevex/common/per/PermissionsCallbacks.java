package com.brimevex.common.per;

import java.util.List;

/**
 * Told which permissions of a request were granted and which denied.
 */
public interface PermissionsCallbacks {
    void onPermissionsGranted(int requestCode, List<String> perms);

    void onPermissionsDenied(int requestCode, List<String> perms);
}
