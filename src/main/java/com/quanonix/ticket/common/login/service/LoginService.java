package com.quanonix.ticket.common.login.service;

/**
 * The sign-in service, registered at launch; no call is made on it.
 */
public interface LoginService {
}
