/*
 * Handles taps on the card-login city list by reading the tapped row from the activity's cityItems
 * and calling selectCity with its id and name.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.TextUtil;

class CardLoginCityItemClickListener implements AdapterView.OnItemClickListener {
    final CardLoginSelectCityActivity activity;

    CardLoginCityItemClickListener(CardLoginSelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Row 0 can be selected only when its city id is not blank and the activity reports it as
        // supported; otherwise a not-supported toast is shown.
        if (position == 0) {
            if (!TextUtil.isBlank(this.activity.cityItems.get(position).getCityId()) && this.activity.isCitySupported(this.activity.cityItems.get(position).getCityId())) {
                this.activity.selectCity(this.activity.cityItems.get(position).getCityId(), this.activity.cityItems.get(position).getCityName());
                return;
            } else {
                AndroidUtil.getInstance().showToastById(R.string.not_support_city);
                return;
            }
        }
        // Every other row is selected when its name is non-empty; its id is not checked here.
        if (!AndroidUtil.getInstance().isEmpty(this.activity.cityItems.get(position).getCityName())) {
            this.activity.selectCity(this.activity.cityItems.get(position).getCityId(), this.activity.cityItems.get(position).getCityName());
        }
    }
}
