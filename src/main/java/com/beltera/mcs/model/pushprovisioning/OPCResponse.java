package com.beltera.mcs.model.pushprovisioning;

/**
 * The wallet's answer to a push provisioning request: the opaque payment card.
 */
public class OPCResponse {

    private String opc;

    public String getOpc() {
        return opc;
    }
}
