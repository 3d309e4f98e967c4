/*
 * Static cache of three values, all loaded from local storage as JSON on first access and each
 * written back whenever it is set. Every public method is synchronized on the class and calls load
 * first. As a result the stored values are read once, and a setter's value is never overwritten by
 * a later load. The cinema is stored as a CinemaMo and rebuilt into a CinemaVo on load, and the
 * city id is always derived from that cinema.
 */
package com.quanonix.ticket.app.base;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.storage.LocalCacheUtil;
import com.quanonix.ticket.common.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * What the app keeps between launches: the launch adverts, the chosen cinema (with its city) and
 * the downloaded skin. Held in memory and written through to local storage, so a later launch
 * starts with them. Read and written from the main thread and the downloader's worker thread.
 */
public class AppCache {

    private static final String KEY_ADVERTISEMENTS = "cache_advertisements";
    private static final String KEY_CINEMA = "cache_cinema";
    private static final String KEY_SKIN = "cache_skin";

    private static boolean loaded;
    private static List<AdvertisementMo> advertisements;
    private static CinemaVo cinema;
    private static Skin skin;

    public static synchronized List<AdvertisementMo> getAdvertisements() {
        load();
        return advertisements;
    }

    public static synchronized void setAdvertisements(List<AdvertisementMo> list) {
        load();
        advertisements = list;
        save(KEY_ADVERTISEMENTS, list);
    }

    public static synchronized String getCityId() {
        load();
        return cinema == null ? null : cinema.getCityId();
    }

    public static synchronized String getCinemaId() {
        load();
        return cinema == null ? null : cinema.getCinemaId();
    }

    public static synchronized CinemaVo getCinema() {
        load();
        return cinema;
    }

    /**
     * The chosen cinema; its city becomes the cached city.
     */
    public static synchronized void setCinema(CinemaVo vo) {
        load();
        cinema = vo;
        save(KEY_CINEMA, vo == null ? null : toMo(vo));
    }

    /**
     * The skin the downloader stored last, or null.
     */
    public static synchronized Skin getSkin() {
        load();
        return skin;
    }

    public static synchronized void setSkin(Skin value) {
        load();
        skin = value;
        save(KEY_SKIN, value);
    }

    private static void load() {
        if (loaded) {
            return;
        }
        // Set before reading, so storage is read at most once per process however many public
        // methods call load.
        loaded = true;
        // The TypeToken keeps the generic element type that List.class would lose, so the JSON
        // reader is told the element class as well.
        Type adsType = new TypeToken<List<AdvertisementMo>>() { }.getType();
        advertisements = read(KEY_ADVERTISEMENTS, adsType);
        CinemaMo mo = read(KEY_CINEMA, CinemaMo.class);
        cinema = mo == null ? null : new CinemaVo(mo);
        skin = read(KEY_SKIN, Skin.class);
    }

    private static <T> T read(String key, Type type) {
        String json = LocalCacheUtil.getString(TicketApplication.getAppContext(), key);
        // A null string yields null without any parsing.
        return json == null ? null : JsonUtil.<T>fromJson(json, type);
    }

    private static void save(String key, Object value) {
        // A null value is passed on as a null string rather than as JSON.
        LocalCacheUtil.saveString(TicketApplication.getAppContext(), key, value == null ? null : JsonUtil.toJson(value));
    }

    /**
     * The cinema is stored in its server form, which rebuilds the view object on load.
     */
    private static CinemaMo toMo(CinemaVo vo) {
        // Only these five fields are written, so they are all that a reloaded CinemaVo is built
        // from.
        CinemaMo mo = new CinemaMo();
        mo.cinemaId = vo.getCinemaId();
        mo.cinemaLinkId = vo.getCinemaLinkId();
        mo.cityId = vo.getCityId();
        mo.name = vo.getName();
        mo.address = vo.getAddress();
        return mo;
    }
}
