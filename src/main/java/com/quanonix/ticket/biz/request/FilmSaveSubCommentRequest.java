/*
 * Sent through FilmService.saveSubComment; every field is a string that the caller fills, contacts
 * included.
 */
package com.quanonix.ticket.biz.request;

/**
 * A comment on a film (targetType FILM, targetId the film id) or a feedback (targetType FEEDBACK).
 */
public class FilmSaveSubCommentRequest {

    public String targetId;
    public String targetType;
    public String commentType;
    public String content;
    public String contacts;
}
