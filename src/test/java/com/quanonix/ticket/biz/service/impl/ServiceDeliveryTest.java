/*
 * Calls the service implementations directly against a TicketServer and records every listener
 * callback as a string, so a test can compare both the order and the content of what is delivered.
 * Recorder turns onStart, onSuccess and onError into entries of one list, and each test waits
 * until the expected number of entries has arrived.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.SimpleRequestListener;
import com.quanonix.ticket.server.TicketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What the screens' tests do not take: a refusal of the ticket server reaching onError, and
 * cancel(tag) stopping delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDeliveryTest {

    private TicketServer server;

    @Before
    public void setUp() throws Exception {
        server = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refusalReachesOnErrorWithServerMessage() {
        Recorder<VerifyCodeMo> listener = new Recorder<>();
        // This is a ten-digit number, which the server refuses.
        new MemberServiceImpl().sendVerifyCode(1, "2380000000", listener);
        waitFor(() -> listener.events.size() == 2);
        assertEquals("start", listener.events.get(0));
        // The error entry carries the server's code 400, subcode 1 and its message text.
        assertEquals("error 400/1 Please enter an 11-digit mobile number starting with 1.", listener.events.get(1));
    }

    @Test
    public void nothingIsDeliveredAfterCancel() throws Exception {
        CopyTextServiceImpl service = new CopyTextServiceImpl();
        Recorder<String> cancelled = new Recorder<>();
        Recorder<String> kept = new Recorder<>();
        // The first argument is the tag that cancel takes, so the two requests can be told apart.
        service.getCopyText(1, cancelled);
        service.getCopyText(2, kept);
        service.cancel(1);
        // After the kept request finishes, the sleep and the main-looper idle give any late
        // delivery to the cancelled listener time to arrive.
        waitFor(() -> kept.events.size() == 2);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(kept.events.get(1).startsWith("success Quanonix"));
        // The start was heard before cancel, so only that entry remains.
        assertEquals(List.of("start"), cancelled.events);
    }

    /**
     * Records what the listener hears.
     */
    private static class Recorder<T> extends SimpleRequestListener<T> {
        /**
         * Entries are in the order the callbacks arrived.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onSuccess(T data) {
            events.add("success " + data);
        }

        @Override
        public void onError(int code, int subCode, String msg) {
            events.add("error " + code + "/" + subCode + " " + msg);
        }
    }
}
