package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

/**
 * The showings of one day: the date label and its schedules.
 */
public class DateSchedulesVo {

    private final String date;
    private final List<ScheduleVo> schedules;

    public DateSchedulesVo(String date, List<ScheduleVo> schedules) {
        this.date = date;
        this.schedules = schedules;
    }

    public String getDate() {
        return date;
    }

    public List<ScheduleVo> getSchedules() {
        return schedules;
    }
}
