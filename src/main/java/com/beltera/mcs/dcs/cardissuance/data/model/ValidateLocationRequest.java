package com.beltera.mcs.dcs.cardissuance.data.model;

/**
 * The body of its DCS call, written as JSON.
 */
public class ValidateLocationRequest {
}
