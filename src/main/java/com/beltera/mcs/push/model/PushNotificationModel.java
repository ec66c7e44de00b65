package com.beltera.mcs.push.model;

import java.io.Serializable;

/**
 * The content of a push notification, read from its JSON with Gson: the HTML message, its image
 * and the merchant type whose icon stands in when there is no image.
 */
public class PushNotificationModel implements Serializable {

    private String messageHtml;
    private String imageUrl;
    private String merchantTypeCode;

    public String getMessageHtml() {
        return messageHtml;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchantTypeCode() {
        return merchantTypeCode;
    }
}
