package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The "show more" row closing a discovery list section; it names the item class of its section.
 */
public class ShowMoreVo {

    private final String itemClassName;
    private final boolean visible;

    public ShowMoreVo(String itemClassName, boolean visible) {
        this.itemClassName = itemClassName;
        this.visible = visible;
    }

    public String getItemClassName() {
        return itemClassName;
    }

    /**
     * The row text; empty when the row is not visible.
     */
    @Override
    public String toString() {
        return visible ? TicketBaseApplication.getStr(R.string.discovery_show_more) : "";
    }
}
