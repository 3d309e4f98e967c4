/*
 * Loads the city list for the card-login city screen and keeps a loading dialog up while the
 * request runs. When data arrives, it saves the cities on CardLoginSelectCityActivity, builds a
 * CitiesVo from them and refreshes the list. On error, it closes the dialog, shows any non-empty
 * cause as a toast and puts the activity into its error state.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.CitiesVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.ShawshankListener;
import com.quanonix.ticket.common.util.AndroidUtil;

class CardLoginCityCallback implements ShawshankListener<CitiesMo> {
    final CardLoginSelectCityActivity activity;

    CardLoginCityCallback(CardLoginSelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(this.activity, this.activity.loadingMessage, false);
    }

    @Override
    public void onComplete(boolean result, CitiesMo data) {
        // Cities are applied only when result is true, but the loading dialog is dismissed in both
        // cases.
        if (result) {
            this.activity.saveCities(data);
            this.activity.citiesVo = new CitiesVo(data);
            // cityItems is taken from the CitiesVo just built, so it must be assigned before
            // refreshCityList reads it.
            this.activity.cityItems = this.activity.citiesVo.cityItems;
            this.activity.refreshCityList();
        }
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(CitiesMo response) {
        this.activity.saveCities(response);
        this.activity.citiesVo = new CitiesVo(response);
        this.activity.cityItems = this.activity.citiesVo.cityItems;
        this.activity.refreshCityList();
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onError(int errCode, int errSubCode, String cause) {
        DialogManager.getInstance().dismissLoading();
        if (!AndroidUtil.getInstance().isEmpty(cause)) {
            AndroidUtil.getInstance().showToast(this.activity, cause);
        }
        // The error view always uses the activity's own errorMessage, whether or not the server's
        // cause was shown as a toast.
        this.activity.showError(new Exception(this.activity.errorMessage), false);
    }
}
