package com.quanonix.ticket.app.presenter.vModel;

/**
 * Data answered to an H5 page through the bridge, as JSON: {"data": ...}; without data it is {}.
 */
public class DataBaseVo<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
