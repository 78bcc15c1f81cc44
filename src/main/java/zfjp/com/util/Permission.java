/*
 * No-op PermissionListener: all four callbacks do nothing, so a subclass overrides only the ones
 * it needs.
 */
package zfjp.com.util;

import java.util.List;

public class Permission implements PermissionListener {

    @Override
    public void onGranted() {
    }

    @Override
    public void onGranted(List<String> permissions) {
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onDenied(List<String> permissions) {
    }
}
