package com.quanonix.ticket.common.login.service;

/**
 * The sign-in service; ShawshankServiceManager creates it by name.
 */
public class LoginServiceImpl implements LoginService {
}
