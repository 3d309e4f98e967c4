/*
 * Two tagged calls: getToCommentFilms delivers FilmMo entries, and saveSubComment sends a
 * FilmSaveSubCommentRequest and gets the server's message back in a BaseMo. Both calls can be
 * dropped with cancel using their tag.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmMo;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.common.shawshank.RequestListener;

import java.util.List;

/**
 * Films waiting for the signed-in user's comment, and saving a comment or feedback.
 */
public interface FilmService {

    void getToCommentFilms(int tag, ToCommentFilmsRequest request, RequestListener<List<FilmMo>> listener);

    /**
     * The request's targetType decides whether this saves a film comment or a feedback.
     */
    void saveSubComment(int tag, FilmSaveSubCommentRequest request, RequestListener<BaseMo> listener);

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
