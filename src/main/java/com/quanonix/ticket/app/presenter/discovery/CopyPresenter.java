/*
 * Fetches a piece of text from CopyTextService as soon as it is built and exposes it through
 * copyText for binding. On demand it copies that text to the system clipboard and shows a toast.
 * CopyCallback fills copyText, so copyToClipboard does nothing until a non-empty reply has
 * arrived. A separate selected flag starts from SwitchSetting and is written back on each toggle.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.setting.SwitchSetting;
import com.quanonix.ticket.biz.service.CopyTextService;
import com.quanonix.ticket.biz.service.impl.CopyTextServiceImpl;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.router.PageRouter;

public class CopyPresenter extends BaseViewModel {

    public ObservableField<String>  copyText = new ObservableField<>(null);
    /**
     * Starts from the stored switch state, so the toggle shows the saved setting when the screen
     * opens.
     */
    public ObservableBoolean selected = new ObservableBoolean(SwitchSetting.isOpen());

    private CopyTextService service;


    public CopyPresenter(Activity activity) {
        super(activity);
        service = (CopyTextService) ShawshankServiceManager.getSafeShawshankService(
                CopyTextService.class.getName(),
                CopyTextServiceImpl.class.getName());

        // The request starts from the constructor, after service is assigned. loadData skips it
        // when the lookup returned null.
        loadData();
    }

    public void toggleSelected() {
        if (selected.get()) {
            selected.set(false);
        } else {
            selected.set(true);
        }
        // Saves the value just flipped, so SwitchSetting matches what selected now shows.
        SwitchSetting.setOpen(activity, selected.get());
    }

    public void openPage() {
        PageRouter.detailPage().go(activity);

    }

    public void loadData() {
        if (service != null) {
            service.getCopyText(hashCode(), new CopyCallback(this));
        }
    }

    public void copyToClipboard() {
        // Null and empty text both skip the copy and the toast.
        if (!StringUtil.isEmpty(copyText.get())) {
            ClipboardManager cm = (ClipboardManager) TicketApplication.getInstance()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(copyText.get());
            AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.copy_to_clipboard));
        }
    }


}
