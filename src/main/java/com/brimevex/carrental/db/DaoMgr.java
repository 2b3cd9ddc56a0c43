/*
 * Opens the greenDAO database "notes-db" through MySQLiteOpenHelper once, in the injected
 * constructor, and keeps one DaoSession for the app-wide singleton. The insert methods store a
 * MessageData row for the current user taken from MemCacheInfo. memCacheInfo is field-injected
 * after construction, so the constructor must not use it.
 */
package com.brimevex.carrental.db;

import android.content.Context;

import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.db.entity.MessageData;
import com.brimevex.carrental.db.gen.DaoMaster;
import com.brimevex.carrental.db.gen.DaoSession;
import com.brimevex.carrental.di.cm.ForApplication;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.database.Database;

@Singleton
public class DaoMgr {
    private DaoSession daoSession;

    @Inject
    public DaoMgr(@ForApplication Context context) {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, "notes-db", null);
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    @Inject
    MemCacheInfo memCacheInfo;

    public long insertMessage(String type, String title,
                              String content, Date date) {
        String userId = memCacheInfo.getUserId();
        if (userId == null) {
            // With no logged-in user nothing is stored and 0 is returned; otherwise the result is
            // the value from daoSession.insert.
            return 0;
        }
        MessageData item = new MessageData(null, userId, type,
                title, content, null, "", false, date, new Date());
        return daoSession.insert(item);
    }

    public long insertMessageWithSubtitle(String type, String title,
                                          String content, String subTitle, Date date) {
        String userId = memCacheInfo.getUserId();
        if (userId == null) {
            return 0;
        }
        // Same as insertMessage, but passes subTitle where insertMessage passes null; the caller's
        // date goes in one slot and the current time in the last.
        MessageData item = new MessageData(null, userId, type,
                title, content, subTitle, "", false, date, new Date());
        return daoSession.insert(item);
    }
}
