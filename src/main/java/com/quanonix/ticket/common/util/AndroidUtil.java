/*
 * A single shared instance offers the screen size, a null-safe emptiness test and user messages.
 * Toasts without a Context go through TicketBaseApplication, so they need the application to have
 * been created.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.widget.Toast;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.Collection;

/**
 * Screen size, emptiness checks and the messages shown to the user: toasts and OK dialogs.
 */
public class AndroidUtil {

    private static final AndroidUtil INSTANCE = new AndroidUtil();

    public static AndroidUtil getInstance() {
        return INSTANCE;
    }

    public Point getScreenSize(Activity activity) {
        Point size = new Point();
        // The size is in pixels, for the display that the activity's window is on.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Null, an empty string or an empty collection.
     */
    public boolean isEmpty(Object o) {
        // Only char sequences and collections get a length test; any other object, such as an
        // empty map or an array, counts as not empty. Example: isEmpty("") and isEmpty(new
        // ArrayList<>()) are true, isEmpty(new HashMap<>()) is false.
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        return o == null;
    }

    public void showToastById(int resId) {
        showToast(TicketBaseApplication.getStr(resId));
    }

    public void showToast(String text) {
        showToast(TicketBaseApplication.getInstance(), text);
    }

    public void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A message the user closes: a dialog with an OK button.
     */
    public void showMessage(Context context, String message) {
        // No dialog is opened for a screen that is already closing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The OK button has no listener, so pressing it just closes the dialog.
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
