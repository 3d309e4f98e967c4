package com.quanonix.ticket.biz.model;

/**
 * Extra account data of the signed-in user.
 */
public class AccountExtendMo {

    /**
     * The account level as a decimal string.
     */
    public String levelNumber;
}
