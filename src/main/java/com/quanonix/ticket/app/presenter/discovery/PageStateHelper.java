/*
 * Sets the title, code, empty and showing fields of a PageState in one call. The icon resource id
 * is stored in the code field.
 */
package com.quanonix.ticket.app.presenter.discovery;

/**
 * Puts a page state into a state with a text and an icon, such as the empty state of a list.
 */
public class PageStateHelper {

    /**
     * @param text     the text shown, the state's title
     * @param empty    whether the state tells that there is no content
     * @param showing  whether the state view is shown
     * @param iconResId the image shown with the text, kept as the state's code
     */
    public static void show(PageState state, String text, boolean empty, boolean showing, int iconResId) {
        state.setTitle(text);
        // The code field holds an icon id here, while ToCommentFilmsCallback stores an error code
        // in it.
        state.setCode(iconResId);
        state.setEmpty(empty);
        state.setShowing(showing);
    }
}
