/*
 * Queries the cinemas of AppSession.getCityCode through CinemaService with a tag taken from this
 * activity's hash code. On success it fills the parallel cinemas and names lists, and onDestroy
 * cancels by the same tag. A tap turns the CinemaMo at that position into a CinemaVo, stores it in
 * AppSession and returns it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppSession;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.SimpleRequestListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Cinema selection: lists the cinemas of the session's city. The picked cinema becomes the
 * session's selected cinema and goes back to the opener as the CINEMA extra. Leaving without a
 * pick also gives RESULT_OK, without the extra: the opener then finds no selected cinema and asks
 * for one.
 */
public class CinemaListActivity extends TicketBaseActivity {

    public static final String CINEMA = "cinema";

    /**
     * Fixed at construction, so onCreate and onDestroy use the same request tag.
     */
    private final int requestTag = hashCode();
    /**
     * Kept index-aligned with the names adapter, so a row's position picks the matching CinemaMo.
     */
    private final List<CinemaMo> cinemas = new ArrayList<>();
    private CinemaService service;
    private ArrayAdapter<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that Back, before any pick, still reports RESULT_OK with no data.
        setResult(RESULT_OK);
        ListView list = new ListView(this);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) -> pick(cinemas.get(position)));
        setContentView(list);

        service = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        service.queryCinemas(requestTag, AppSession.getCityCode(), new SimpleRequestListener<List<CinemaMo>>() {
            @Override
            public void onSuccess(List<CinemaMo> data) {
                // Both lists are cleared together to keep positions aligned. A null result leaves
                // an empty list.
                cinemas.clear();
                names.clear();
                if (data != null) {
                    for (CinemaMo cinema : data) {
                        cinemas.add(cinema);
                        names.add(cinema.name);
                    }
                }
            }

            @Override
            public void onError(int code, int subCode, String msg) {
                // An empty or missing server message falls back to the check_net_work string. The
                // list keeps its current rows.
                AndroidUtil.getInstance().showToast(StringUtil.isEmpty(msg)
                        ? TicketBaseApplication.getStr(R.string.check_net_work) : msg);
            }
        });
    }

    private void pick(CinemaMo mo) {
        CinemaVo cinema = new CinemaVo(mo);
        // The session is updated before the result is set, so the opener can read the cinema from
        // either place.
        AppSession.setSelectedCinema(cinema);
        setResult(RESULT_OK, new Intent().putExtra(CINEMA, cinema));
        finish();
    }

    @Override
    protected void onDestroy() {
        service.cancel(requestTag);
        super.onDestroy();
    }
}
