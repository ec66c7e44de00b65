package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;

/**
 * A channel a verification code can be sent to: its id, its type (phone, e-mail) and the masked address.
 */
public class TenureChannel implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String type;
    private String channel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
