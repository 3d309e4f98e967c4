/*
 * Asks at run time for the permissions the app's manifest lists but does not hold yet, then checks
 * the grant results the activity receives. requestDeclaredPermissions builds the list of missing
 * permissions and starts the system request. The activity passes the answer's result array to
 * isAllGranted and, on false, may call showPermissionDenied. The object keeps no state, so the
 * single shared instance serves every caller.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quanonix.ticket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks for the permissions the app declares that are not granted yet, and
 * reads the answer.
 */
public class PermissionUtil {

    private static final PermissionUtil INSTANCE = new PermissionUtil();

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for every permission the manifest declares that is not granted, with the given request
     * code; the answer comes to the activity's onRequestPermissionsResult.
     *
     * @return true if it asked, false if everything was granted already
     */
    public boolean requestDeclaredPermissions(Activity activity, int requestCode) {
        String[] declared;
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest lists none, which is why the loop
            // below checks for null first.
            declared = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        List<String> missing = new ArrayList<>();
        if (declared != null) {
            for (String permission : declared) {
                // Granted permissions are left out, so a repeat call after the user has accepted
                // everything asks nothing and returns false.
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            return false;
        }
        // The request code comes back with the answer, so the activity can tell this request apart
        // from others.
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        return true;
    }

    /**
     * An empty result (the request was interrupted) counts as not granted.
     */
    public boolean isAllGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void showPermissionDenied(Activity activity) {
        AndroidUtil.getInstance().showMessage(activity, activity.getString(R.string.welcome_permission_denied));
    }
}
