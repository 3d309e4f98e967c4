package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.base.TicketBaseActivity;

/**
 * Route target whose screen is not part of this program; it receives its params
 * (PageRouter.params(this)).
 */
public class SelectCityActivity extends TicketBaseActivity {
}
