/*
 * Holds one destination of the user's channels as a mutable bean: its address, its bit position
 * kept as a string, and whether it is the primary one, each read and written through its own
 * getter and setter.
 */
package com.beltera.mcs.model.multichannel;

/**
 * An e-mail or phone destination of the user's channels.
 */
public class DestinationAddress {

    private String address;
    private String bitPosition;
    private boolean primaryFlag;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBitPosition() {
        return bitPosition;
    }

    public void setBitPosition(String bitPosition) {
        this.bitPosition = bitPosition;
    }

    public boolean isPrimaryFlag() {
        return primaryFlag;
    }

    public void setPrimaryFlag(boolean primaryFlag) {
        this.primaryFlag = primaryFlag;
    }
}
