/*
 * Holds one stored message. Its ten fields are set once by the constructor and read through
 * getters. Only the id can be written afterwards, so the DAO can store the row key after an
 * insert.
 */
package com.brimevex.carrental.db.entity;

import java.util.Date;

/**
 * A message received for a user, stored by DaoMgr.
 */
public class MessageData {
    /**
     * Null until the row is inserted; MessageDataDao.updateKeyAfterInsert then sets the key the
     * database assigned.
     */
    private Long id;
    private String userId;
    private String type;
    private String title;
    private String content;
    private String subTitle;
    private String extra;
    /**
     * Saved as 1 or 0 in a NOT NULL column, so unlike the other fields it cannot be null.
     */
    private boolean read;
    /**
     * Both dates are stored as epoch milliseconds and may be null.
     */
    private Date date;
    private Date createdAt;

    public MessageData(Long id, String userId, String type, String title, String content, String subTitle,
                       String extra, boolean read, Date date, Date createdAt) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.title = title;
        this.content = content;
        this.subTitle = subTitle;
        this.extra = extra;
        this.read = read;
        this.date = date;
        this.createdAt = createdAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getExtra() {
        return extra;
    }

    public boolean getRead() {
        return read;
    }

    public Date getDate() {
        return date;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
