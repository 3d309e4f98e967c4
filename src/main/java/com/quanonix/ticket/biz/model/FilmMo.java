/*
 * An entry of the list FilmService.getToCommentFilms delivers; showTime is kept as a string, not
 * parsed.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * A film the user watched: where and when, and its poster URL.
 */
public class FilmMo implements Serializable {

    public String filmId;
    public String filmName;
    public String poster;
    public String showTime;
    public String cinemaName;
}
