package com.brimevex.carrental.api.entity;

/**
 * One news item. An empty url means the page is the app's own news detail for the id.
 */
public class News {

    private String id;
    private String title;
    private String cover;
    private String author;
    /** yyyy-MM-dd HH:mm:ss */
    private String publishTime;
    private String url;
    /** A {@link NewsType} name. */
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
