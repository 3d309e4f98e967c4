package com.quanonix.ticket.app.presenter.helper;

import com.quanonix.ticket.app.base.AppSession;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * Tells a screen which cinema is selected now and whether it differs from the one it shows.
 */
public class CinemaHelper {

    private static final CinemaHelper INSTANCE = new CinemaHelper();

    public static CinemaHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the selected cinema. When it is another cinema than {@code current} (compared by
     * cinema id), or when {@code forceChange} is set, its changeLoadedToFalse flag is set so the
     * caller reloads what it showed.
     */
    public CinemaVo updateCinema(CinemaVo current, boolean forceChange) {
        CinemaVo selected = AppSession.getSelectedCinema();
        if (selected != null && (forceChange || current == null
                || !ObjectUtil.isEqual(current.getCinemaId(), selected.getCinemaId()))) {
            selected.changeLoadedToFalse = true;
        }
        return selected;
    }
}
