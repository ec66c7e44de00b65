package com.beltera.mcs.dcs.cardissuance.data.model;

/**
 * The body of the location check: where the device is and the address the applicant gave.
 */
public class ValidateLocationRequest {

    private Region region;

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * The device's position with the applicant's street and zip code.
     */
    public static class Region {

        private String latitude;
        private String longitude;
        private String address;
        private String zipcode;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

    }

}
