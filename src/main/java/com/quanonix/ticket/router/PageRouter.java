/*
 * Builds launch intents for the app's screens. Each static factory returns a fresh Route for one
 * activity class; the caller may attach params and then calls go or goForResult, which both build
 * the intent through Route.intent. A started screen reads its params back with params(Activity),
 * which sees only the object stored under PARAMS.
 */
package com.quanonix.ticket.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.ui.activity.AboutActivity;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.CinemaIntroActivity;
import com.quanonix.ticket.app.ui.activity.CinemaListActivity;
import com.quanonix.ticket.app.ui.activity.DetailPageActivity;
import com.quanonix.ticket.app.ui.activity.FeedbackDoneActivity;
import com.quanonix.ticket.app.ui.activity.FilmPageActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;

import java.io.Serializable;

/**
 * Routes to the app's screens. A route takes its params (a params builder, kept whole under the
 * PARAMS extra, or a Bundle of extras) and starts its screen.
 */
public class PageRouter {

    /**
     * The extra key shared by Route.intent and params(Activity); both sides must use the same one.
     */
    public static final String PARAMS = "params";

    public static Route toCinemaIntro() {
        return new Route(CinemaIntroActivity.class);
    }

    public static Route webPage() {
        return new Route(WebViewActivity.class);
    }

    public static Route feedbackDonePage() {
        return new Route(FeedbackDoneActivity.class);
    }

    public static Route filmPage() {
        return new Route(FilmPageActivity.class);
    }

    public static Route detailPage() {
        return new Route(DetailPageActivity.class);
    }

    public static Route cinemaList() {
        return new Route(CinemaListActivity.class);
    }

    public static Route articleDetail() {
        return new Route(ArticleDetailActivity.class);
    }

    public static Route about() {
        return new Route(AboutActivity.class);
    }

    /**
     * The params a screen was started with, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T params(Activity activity) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns the result; a route given a Bundle stores no PARAMS extra unless that Bundle
        // holds one, so this then returns null.
        return (T) activity.getIntent().getSerializableExtra(PARAMS);
    }

    public static class Route {

        private final Class<? extends Activity> target;
        /**
         * Null until params is called; any value is accepted here and sorted out in intent.
         */
        private Object params;

        Route(Class<? extends Activity> target) {
            this.target = target;
        }

        public Route params(Object params) {
            // Calling it again replaces the earlier params.
            this.params = params;
            return this;
        }

        Intent intent(Context context) {
            Intent intent = new Intent(context, target);
            // A Bundle is copied key by key as separate extras, a Serializable is stored whole
            // under PARAMS, and anything else, or null, adds no extras and raises no error.
            if (params instanceof Bundle) {
                intent.putExtras((Bundle) params);
            } else if (params instanceof Serializable) {
                intent.putExtra(PARAMS, (Serializable) params);
            }
            return intent;
        }

        public void go(Context context) {
            Intent intent = intent(context);
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an activity needs a new task, so
                // application or service contexts get this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public void goForResult(Activity activity, int requestCode) {
            // The result comes back to this activity's onActivityResult with the same request
            // code.
            activity.startActivityForResult(intent(activity), requestCode);
        }
    }
}
