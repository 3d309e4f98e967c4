package com.quanonix.ticket.biz.request;

/**
 * Asks for the signed-in user's films still waiting for a comment.
 */
public class ToCommentFilmsRequest {
}
