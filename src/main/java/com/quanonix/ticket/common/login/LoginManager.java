/*
 * A single shared instance holds the current LoginMo, with null meaning signed out.
 * BaseServiceImpl reads it on every send to add userId.
 */
package com.quanonix.ticket.common.login;

import com.quanonix.ticket.common.login.model.LoginMo;

/**
 * Holds the signed-in user, if any.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginMo loginMo;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return loginMo != null;
    }

    public LoginMo getLoginMo() {
        return loginMo;
    }

    /**
     * Replaces any earlier user; requests already sent keep the user id they were built with.
     */
    public void login(LoginMo loginMo) {
        this.loginMo = loginMo;
    }

    public void logout() {
        loginMo = null;
    }
}
