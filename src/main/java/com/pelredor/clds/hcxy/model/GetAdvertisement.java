/*
 * Serializable holder for three Strings, a user id, an image URL and a link URL, stored and
 * returned unchanged and null until set; it matches HomeTopImages field for field but, unlike it,
 * implements Serializable.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class GetAdvertisement implements Serializable {

    private String UserId;
    private String ImageUrl;
    private String Url;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
