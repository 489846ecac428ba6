/*
 * Holds a user id, image URL and link URL as Strings, null until set; same shape as
 * GetAdvertisement but not Serializable, so Java serialization cannot write it.
 */
package com.pelredor.clds.hcxy.model;

public class HomeTopImages {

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
