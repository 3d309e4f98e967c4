/*
 * Loads the city list through CityService in onCreate, tagging the request with this activity's
 * hash code so onDestroy cancels the same request. The callback and the item listener are both
 * given this activity. The package-private fields and methods are not called inside this class:
 * saveCities keeps the raw result for isCitySupported, cityItems feeds refreshCityList, showError
 * swaps in the error view, and selectCity finishes with the result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CitiesVo;
import com.quanonix.ticket.app.presenter.vModel.CityItemVo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.biz.service.impl.CityServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the city for card login from the server's list (row 0 is the located city) and returns it
 * to the opener as EXTRA_CITY_ID / EXTRA_CITY_NAME with RESULT_OK.
 */
public class CardLoginSelectCityActivity extends TicketBaseActivity {

    public static final String EXTRA_CITY_ID = "cityId";
    public static final String EXTRA_CITY_NAME = "cityName";

    /**
     * Rows in display order. refreshCityList reads only getCityName from each, and nothing in this
     * class fills the list.
     */
    List<CityItemVo> cityItems = new ArrayList<>();
    CitiesVo citiesVo;
    /**
     * Both strings are read from resources in onCreate, before any request starts.
     */
    String loadingMessage;
    String errorMessage;

    private CitiesMo savedCities;
    private CityService service;
    private ListView listView;
    private TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_activity_card_login_city);
        loadingMessage = getString(R.string.misc_city_loading);
        errorMessage = getString(R.string.misc_city_fail);
        listView = (ListView) findViewById(R.id.misc_city_list);
        errorView = (TextView) findViewById(R.id.misc_city_error);
        listView.setOnItemClickListener(new CardLoginCityItemClickListener(this));
        // The service is checked for null here and again in onDestroy, so with no service the list
        // simply never loads.
        service = (CityService) ShawshankServiceManager.getSafeShawshankService(
                CityService.class.getName(), CityServiceImpl.class.getName());
        if (service != null) {
            // hashCode() serves as the request tag, and onDestroy cancels with the same value.
            service.queryCities(hashCode(), new CardLoginCityCallback(this));
        }
    }

    /**
     * Keeps the loaded cities; isCitySupported answers from them.
     */
    void saveCities(CitiesMo cities) {
        savedCities = cities;
    }

    /**
     * Linear search by cityId that returns the matched city's cardSupported flag. It returns false
     * when nothing is loaded yet, when the list is null or when no city matches. For example, with
     * cities A (true) and B (false), both B and an unknown id give false.
     */
    boolean isCitySupported(String cityId) {
        if (savedCities != null && savedCities.cities != null) {
            for (CityMo city : savedCities.cities) {
                if (cityId.equals(city.cityId)) {
                    return city.cardSupported;
                }
            }
        }
        return false;
    }

    void refreshCityList() {
        // Builds a new adapter on each call, so the list always mirrors cityItems. For example,
        // two items show two rows in the same order.
        List<String> names = new ArrayList<>();
        for (CityItemVo item : cityItems) {
            names.add(item.getCityName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // Showing the list hides the error view, the reverse of what showError does.
        listView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    void selectCity(String cityId, String cityName) {
        // Both extras are sent with RESULT_OK, and the activity finishes at once.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CITY_ID, cityId).putExtra(EXTRA_CITY_NAME, cityName));
        finish();
    }

    /**
     * Shows the error view with the error's message; toast also shows it as a toast.
     */
    void showError(Exception error, boolean toast) {
        if (toast) {
            AndroidUtil.getInstance().showToast(this, error.getMessage());
        }
        // The error view gets the same message whether or not toast is set.
        errorView.setText(error.getMessage());
        errorView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancels the request started in onCreate, using the same tag.
        if (service != null) {
            service.cancel(hashCode());
        }
        super.onDestroy();
    }
}
