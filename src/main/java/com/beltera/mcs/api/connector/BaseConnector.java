/*
 * Empty interface that declares no methods or constants at all.
 */
package com.beltera.mcs.api.connector;

public interface BaseConnector{
}
