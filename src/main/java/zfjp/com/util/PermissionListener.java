/*
 * Callbacks for permission results, each in a plain form and one taking permission names.
 */
package zfjp.com.util;

import java.util.List;

public interface PermissionListener {

    //获取权限后做的处理
    void onGranted();

    void onGranted(List<String> grantedPermission);

    //被拒绝权限后做的处理
    void onDenied();

    void onDenied(List<String> deniedPermission);
}
