/*
 * Exercises WelcomeActivity, the launch screen, against a TicketServer. On first launch it
 * downloads adverts and skin, asks for the internet permission and walks the agreement dialogs to
 * city selection. On later launches it shows cached adverts with a countdown to NewMainActivity,
 * or waits for skip once the adverts are touched. setUp clears the AppCache adverts, cinema and
 * skin and makes the agreement required, so each test sets only what it changes. Time moves
 * through idle, which advances the main looper's clock. The download service is run by hand
 * through Robolectric.buildService.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppCache;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.presenter.params.builder.WebPageParams;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.util.ViewUtil;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.storage.LocalCacheUtil;
import com.quanonix.ticket.common.util.PreferenceUtil;
import com.quanonix.ticket.server.TicketServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import static android.Manifest.permission.INTERNET;
import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** The launch screen: first use through the agreement, later launches through the adverts. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private TicketServer server;

    @Before
    public void setUp() throws Exception {
        server = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
        // The agreement is required by default; one test turns it off.
        AppConfig.INSTANCE.setProtocolRequired(true);
        AppCache.setAdvertisements(null);
        AppCache.setCinema(null);
        AppCache.setSkin(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstLaunchAgreesAndOpensCitySelection() throws Exception {
        // The permission is denied at first so the activity asks for it and the test can answer
        // request 100 itself.
        shadowOf(getApplication()).denyPermissions(INTERNET);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNotNull(activity.ivWelcomePage.getDrawable());
        assertEquals("quanonix_ticket", LocalCacheUtil.getString(activity, "LoginKey"));
        Intent job;
        // The started-service intents are only queued on the shadow, so each one is run through
        // FutureResourceDownloadService to make the downloads happen.
        while ((job = shadowOf(activity).getNextStartedService()) != null) {
            Robolectric.buildService(FutureResourceDownloadService.class, job).create().startCommand(0, 1);
        }
        // The downloads finish off the main thread, so the test waits until the adverts, the skin
        // and the first advert's image are cached.
        waitFor(() -> AppCache.getAdvertisements() != null && AppCache.getSkin() != null
                && LocalCacheUtil.isImageCached(activity, AppCache.getAdvertisements().get(0).imgUrl));
        // Three seconds of main-looper time bring the activity to its permission request with code
        // 100.
        idle(3);
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A result of 0 is PERMISSION_GRANTED, and the grant leads to the agreement dialog.
        activity.onRequestPermissionsResult(100, new String[] {INTERNET}, new int[] {0});

        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        Spanned text = (Spanned) ((TextView) agreement.findViewById(android.R.id.message)).getText();
        // The message holds the three protocol strings in order, with any text between them.
        assertTrue(text.toString().matches(activity.getString(R.string.msg_protocol_2) + ".*"
                + activity.getString(R.string.msg_protocol_3) + ".*" + activity.getString(R.string.msg_protocol_4)));
        // The clickable spans are read in order, the service agreement first and the second name
        // after it.
        ViewUtil.ClickSpan[] spans = text.getSpans(0, text.length(), ViewUtil.ClickSpan.class);
        String[] names = {activity.getString(R.string.user_service_protocol), "《隐私政策》"};
        for (int i = 0; i < 2; i++) {
            int start = text.getSpanStart(spans[i]);
            assertEquals(names[i], text.subSequence(start, text.getSpanEnd(spans[i])).toString());
            // Each span starts after the first time its name appears, so the name also appears
            // earlier in the text without the span.
            assertTrue(start > text.toString().indexOf(names[i]));
            // The linked names are coloured c6.
            assertEquals(activity.getColor(R.color.c6),
                    text.getSpans(start, start + 1, ForegroundColorSpan.class)[0].getForegroundColor());
        }
        // Clicking the first span opens the web page screen with the agreement's URL and title;
        // null is passed because the click needs no view.
        spans[0].onClick(null);
        WebPageParams page = (WebPageParams) shadowOf(activity).getNextStartedActivity().getSerializableExtra("params");
        assertEquals("http://h5web.cinema-tickets.example/admin/agreement/service", page.getUrl());
        assertEquals(activity.getString(R.string.title_user_service_protocol), page.getTitle());

        // Declining shows the msg_protocol_1 dialog; its positive button leads to a further dialog
        // whose positive button stores agreeProtocol.
        click(agreement, BUTTON_NEGATIVE);
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_protocol_1), shadowOf(quit).getMessage().toString());
        assertEquals("返回", quit.getButton(BUTTON_POSITIVE).getText().toString());
        click(quit, BUTTON_POSITIVE);
        click(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_POSITIVE);
        assertTrue(PreferenceUtil.getBoolean(activity, "agreeProtocol"));
        // On first use the app moves to SelectCityActivity, marked as first use with cinema
        // selection next, and the welcome screen finishes.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("firstUse", next.getStringExtra("skipSource"));
        assertEquals("SELECT_CINEMA", next.getStringExtra("forwardTarget"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchCountsDownAdvertsToMainScreen() throws Exception {
        WelcomeActivity activity = launchLater(true);
        // Two cached adverts give two pages and two dots, and the current page's dot is disabled.
        assertEquals(2, activity.vpAds.getAdapter().getCount());
        assertEquals(2, activity.layoutDots.getChildCount());
        assertFalse(activity.layoutDots.getChildAt(0).isEnabled());
        // The count reads 7 when launchLater returns, and one more second brings it to 6.
        assertEquals("7", activity.tvSecond.getText().toString());
        idle(1);
        assertEquals("6", activity.tvSecond.getText().toString());
        // Changing the page moves the disabled dot to the new page.
        activity.vpAds.setCurrentItem(1);
        assertTrue(activity.layoutDots.getChildAt(0).isEnabled());
        assertFalse(activity.layoutDots.getChildAt(1).isEnabled());
        // Six more seconds end the countdown and open NewMainActivity.
        idle(6);
        assertEquals(NewMainActivity.class.getName(), next(activity));
    }

    @Test
    public void touchedAdvertsWaitForSkipWithoutAgreementWhenNotRequired() throws Exception {
        AppConfig.INSTANCE.setProtocolRequired(false);
        WelcomeActivity activity = launchLater(false);
        long now = SystemClock.uptimeMillis();
        // A touch down on the adverts hides the countdown, so no time moves the screen on.
        activity.vpAds.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, activity.tvSecond.getVisibility());
        idle(10);
        // Ten seconds pass and no activity starts.
        assertNull(next(activity));
        activity.layoutSkip.performClick();
        // With the agreement not required, skip opens NewMainActivity directly, with no dialog,
        // even though agreeProtocol was stored as false.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(NewMainActivity.class.getName(), next(activity));
    }

    /**
     * Prepares a later launch with a cached cinema, two adverts whose images the service caches
     * from the server, the stored agreement flag and the internet permission granted, then builds
     * the activity and idles three seconds.
     */
    private WelcomeActivity launchLater(boolean agreed) throws Exception {
        CinemaMo cinema = new CinemaMo();
        cinema.cinemaId = cinema.cityId = "1";
        AppCache.setCinema(new CinemaVo(cinema));
        AdvertisementMo[] adverts = {new AdvertisementMo(), new AdvertisementMo()};
        for (int i = 0; i < 2; i++) {
            adverts[i].imgUrl = server.baseUrl() + "images/ad_" + (i + 1) + ".png";
        }
        AppCache.setAdvertisements(Arrays.asList(adverts));
        // The APP_LAUNCH_ADVERT extra runs the advert download, and the wait below lasts until the
        // second image is cached.
        Robolectric.buildService(FutureResourceDownloadService.class,
                new Intent().putExtra("extra", "APP_LAUNCH_ADVERT")).create().startCommand(0, 1);
        waitFor(() -> LocalCacheUtil.isImageCached(getApplication(), adverts[1].imgUrl));
        PreferenceUtil.putBoolean(getApplication(), "agreeProtocol", agreed);
        shadowOf(getApplication()).grantPermissions(INTERNET);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle(3);
        return activity;
    }

    private static String next(WelcomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // This returns null when nothing has been started, so a test can assert that the screen
        // did not move.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling zero seconds still runs the tasks the click posted.
        idle(0);
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
