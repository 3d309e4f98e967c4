/*
 * Runs one screen under Robolectric and prints what it shows. It starts a TicketServer and points
 * AppConfig at its base url, builds the intent from system properties, then creates and resumes
 * the activity and advances the main looper in steps. Afterwards it walks the visible view tree of
 * the window and of every dialog still showing, prints each intent the app started, and stops the
 * server last.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.router.PageRouter;
import com.quanonix.ticket.server.TicketServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;


import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part. Starts the launcher activity (or the screen named by
 * -Dscreen=class, with -Dextras=key=value,... and -Dparams=Class:JSON) with the ticket-server
 * stand-in running, runs the main looper and the clock forward (-Dseconds, default 4) and prints
 * what the screen shows.
 * Run: mvn -q test -Dtest=Start [-Dscreen=...] [-Dextras=...] [-Dparams=...] [-Dseconds=...]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        TicketServer server = TicketServer.start(0);
        // Set before the activity is built so its requests go to this server.
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The system grants the install-time permissions the manifest declares.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        Intent intent;
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            // With no -Dscreen the package's launcher activity is used, and extras and params are
            // ignored.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, screen);
            // A comma starts the next pair only before "key=", so a value may hold JSON.
            for (String pair : System.getProperty("extras", "").split(",(?=\\w+=)")) {
                // A piece with no '=' is skipped, including the single empty piece an unset
                // property gives; for -Dextras=id=3,data={"a":1,"b":2} the comma before "b" is
                // followed by a quote, so only id=3 and data=... result.
                if (pair.contains("=")) {
                    // Only the first '=' splits, so a value may itself contain '='; every value is
                    // put as a String.
                    intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
            }
            // A screen that reads PageRouter.params gets its params object: -Dparams=Class:JSON.
            String params = System.getProperty("params", "");
            if (params.contains(":")) {
                // Split at the first colon, so the JSON may hold colons: Foo:{"id":3} parses
                // {"id":3} into class Foo. Class.forName throws for an unknown name, and the cast
                // fails if the parsed object is not Serializable.
                intent.putExtra(PageRouter.PARAMS, (Serializable) JsonUtil.fromJson(
                        params.substring(params.indexOf(':') + 1), Class.forName(params.substring(0, params.indexOf(':')))));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume before the loop runs.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Each step advances the looper 100 ms, so seconds times 10 steps cover the requested
        // time: the default 4 gives 40 steps, 4 seconds of looper time, with 20 ms real sleeps
        // letting background threads reply.
        for (int i = 0; i < Integer.parseInt(System.getProperty("seconds", "4")) * 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        System.out.println("== " + type.getName());
        print(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown and later dismissed are skipped.
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
        Intent started;
        // Drains the queue of started intents, printing each one's class or, for an intent with no
        // component, its action, followed by its extras.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("== started " + (started.getComponent() != null
                    ? started.getComponent().getClassName() : started.getAction()) + extras(started.getExtras()));
        }
        // Stopped only after everything is printed; an exception earlier in the run skips this.
        server.stop();
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; containers are walked depth first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String extras(Bundle extras) {
        StringBuilder text = new StringBuilder();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Each extra prints as key=value through the value's toString.
                text.append(' ').append(key).append('=').append(extras.get(key));
            }
        }
        return text.toString();
    }
}
