package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.base.TicketBaseActivity;

// PLACEHOLDER: to be written by the owner of this screen.
public class WebViewActivity extends TicketBaseActivity {
}
