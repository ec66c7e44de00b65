package com.beltera.mcs.dcs.cardissuance.views.model;

/**
 * One page of the card application form as the customer filled it in.
 */
public class ApplicationForm {
}
