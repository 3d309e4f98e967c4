package com.quanonix.ticket.app.presenter.vModel;

/**
 * One showing of a film as a schedule row shows it: its start time and hall.
 */
public class ScheduleVo {

    private final String showTime;
    private final String hallName;

    public ScheduleVo(String showTime, String hallName) {
        this.showTime = showTime;
        this.hallName = hallName;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getHallName() {
        return hallName;
    }
}
