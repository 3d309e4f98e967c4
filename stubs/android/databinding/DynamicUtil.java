package android.databinding;

import android.view.View;

/**
 * Stand-in for the android.databinding.DynamicUtil class that the data-binding compiler generates
 * for an app (no compiler runs in this build). Holds only the member the app's bindings call.
 */
public class DynamicUtil {

    /**
     * Returns the colour of the resource id, resolved in the view's context (and its theme).
     */
    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getResources().getColor(resourceId, view.getContext().getTheme());
    }
}
