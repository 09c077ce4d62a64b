package com.torvivan.Model;

/**
 * One app of the other-apps list: filled from the database and from the cached JSON.
 */
public class OtherApps {
    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
