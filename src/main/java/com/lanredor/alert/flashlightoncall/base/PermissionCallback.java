/*
 * Receives results from BaseFunActivity's permission requests: one call when all are granted, or
 * separate calls with the denied and granted lists.
 */
package com.lanredor.alert.flashlightoncall.base;

import java.util.List;

public interface PermissionCallback {
    void onPermissionsGranted(List<String> grantedPermissions);

    void onAllPermissionsGranted();

    void onPermissionsDenied(List<String> deniedPermissions);


}
