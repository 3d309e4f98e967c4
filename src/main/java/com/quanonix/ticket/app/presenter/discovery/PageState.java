/*
 * Holds page status that a layout binds to. Each setter stores its value and fires
 * notifyPropertyChanged with that field's own id only when the value differs from the current one,
 * so repeated equal writes cause no rebinding.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.databinding.Bindable;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

public class PageState extends BaseViewModel {

    @Bindable public boolean showing;
    @Bindable            public int     code;
    @Bindable            public boolean empty;
    @Bindable            public String  title;
    /**
     * Read from the application's string resources when the object is built, so a hint exists
     * before any setter is called.
     */
    @Bindable            public String  networkHint                           = TicketBaseApplication
            .getInstance().getString(R.string.check_net_work);
    @Bindable            public boolean loading;
    /**
     * The only flag that starts true, so a page stays enabled until setEnabled(false) is called.
     */
    @Bindable public boolean enabled = true;

    public void setShowing(boolean b) {
        if (showing != b) {
            showing = b;
            notifyPropertyChanged(179);
        }
    }

    public void setCode(int code) {
        if (this.code != code) {
            this.code = code;
            notifyPropertyChanged(178);
        }
    }

    public void setEmpty(boolean b) {
        if (empty != b) {
            empty = b;
            notifyPropertyChanged(177);
        }
    }

    public void setTitle(String title) {
        // Strings are compared through ObjectUtil.isEqual, while the primitive fields use !=.
        if (!ObjectUtil.isEqual(this.title, title)) {
            this.title = title;
            notifyPropertyChanged(65);
        }
    }


    public void setNetworkHint(String networkHint) {
        if (!ObjectUtil.isEqual(this.networkHint, networkHint)) {
            this.networkHint = networkHint;
            notifyPropertyChanged(66);
        }
    }


    public void setLoading(boolean b) {
        if (loading != b) {
            loading = b;
            notifyPropertyChanged(67);
        }
    }

    public void setEnabled(boolean b) {
        if (enabled != b) {
            enabled = b;
            notifyPropertyChanged(176);
        }
    }

}
