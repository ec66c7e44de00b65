package com.beltera.mcs.dcs.cardissuance.data.model;

/**
 * The DCS server's answer to its call, read from JSON.
 */
public class VerifyUserResponse extends BaseDcsResponse {
}
