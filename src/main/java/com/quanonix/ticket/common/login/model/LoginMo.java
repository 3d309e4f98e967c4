/*
 * Fields of the signed-in user, held by LoginManager; BaseServiceImpl sends userId with each
 * request.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

/**
 * The signed-in user.
 */
public class LoginMo implements Serializable {

    public String userId;
    public String userName;
    public String mobile;
    public String token;
}
