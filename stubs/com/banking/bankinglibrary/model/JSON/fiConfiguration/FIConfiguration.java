/*
 * Stand-in for the host banking library's FIConfiguration: the base of the bank's (the financial
 * institution's) configuration sections, which ConfigParser holds by their class.
 */
package com.banking.bankinglibrary.model.JSON.fiConfiguration;

public abstract class FIConfiguration {
}
