package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The header row of a discovery list section: an icon glyph and a title, both string resources.
 */
public class DiscoveryHeaderVo {

    private final int iconStrRes;
    private final int titleStrRes;
    /**
     * True when another section is above this header, which then starts with a gap.
     */
    private final boolean single;
    private final boolean showIcon;

    public DiscoveryHeaderVo(int iconStrRes, int titleStrRes, boolean single, boolean showIcon) {
        this.iconStrRes = iconStrRes;
        this.titleStrRes = titleStrRes;
        this.single = single;
        this.showIcon = showIcon;
    }

    /**
     * The row text: a blank line when a section is above, the icon glyph when shown, the title.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        if (single) {
            text.append('\n');
        }
        if (showIcon) {
            text.append(TicketBaseApplication.getStr(iconStrRes)).append(' ');
        }
        return text.append(TicketBaseApplication.getStr(titleStrRes)).toString();
    }
}
