/*
 * Sends two film requests through BaseServiceImpl: film/toComment returns the films awaiting a
 * comment, and film/saveSubComment saves a sub-comment. Both bodies are the given request plus
 * userId.
 */
package com.quanonix.ticket.biz.service.impl;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmMo;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.common.shawshank.RequestListener;

import java.util.List;

/**
 * Asks the ticket server for the films waiting for a comment and saves comments and feedback.
 */
public class FilmServiceImpl extends BaseServiceImpl implements FilmService {

    @Override
    public void getToCommentFilms(int tag, ToCommentFilmsRequest request, RequestListener<List<FilmMo>> listener) {
        // TypeToken is needed to read the data as a List of FilmMo rather than untyped maps.
        send(tag, "film/toComment", request, new TypeToken<List<FilmMo>>() { }.getType(), listener);
    }

    @Override
    public void saveSubComment(int tag, FilmSaveSubCommentRequest request, RequestListener<BaseMo> listener) {
        // The answer's data is read as a BaseMo; data missing from a success answer gives
        // onSuccess(null).
        send(tag, "film/saveSubComment", request, BaseMo.class, listener);
    }
}
