/*
 * Stand-in for the host banking library's SegmintConfiguration: the offers zones the bank
 * configured, here the accounts page's.
 */
package com.banking.bankinglibrary.model.JSON.userConfiguration;

public class SegmintConfiguration {

    private SegmintZoneConfig accountsPageMap;

    /** The accounts page's zone; null when the bank has none. */
    public SegmintZoneConfig getAccountsPageMap() {
        return accountsPageMap;
    }

    public static class SegmintZoneConfig {
        private String zoneId;
        private int maxCount;

        public String getZoneId() {
            return zoneId;
        }

        public int getMaxCount() {
            return maxCount;
        }
    }
}
