package com.quanonix.ticket.app.presenter.vModel;

/**
 * One row of a choice list: its name and whether it is the checked one.
 */
public class ItemViewModel {

    public boolean checked;
    public String name;
}
