/*
 * Checks that DaoMgr stores messages only for a signed-in user. With nobody signed in,
 * insertMessage returns 0. After user 42 signs in, a message with a subtitle is saved. It is read
 * back from notes-db with its id, user, title, subtitle and date.
 */
package com.brimevex.carrental.db;

import static org.junit.Assert.assertEquals;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.api.entity.UserInfo;
import com.brimevex.carrental.db.entity.MessageData;
import com.brimevex.carrental.db.gen.DaoMaster;
import com.brimevex.carrental.ui.login.AppGraph;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoMgrTest {

    @Test
    public void aMessageIsStoredForTheSignedInUserOnly() {
        DaoMgr daoMgr = AppGraph.component().getDaoMgr();
        // A result of 0 means no row was written, because no user is set yet.
        assertEquals(0, daoMgr.insertMessage("notice", "no user", "dropped", new Date()));

        AppGraph.memCache().setUserInfo(new UserInfo("42"));
        Date date = new Date(1_700_000_000_000L);
        long id = daoMgr.insertMessageWithSubtitle("notice", "保养提醒", "该保养了", "里程 5000", date);

        // Opens the notes-db database directly rather than through DaoMgr, so the check sees
        // exactly what was written.
        List<MessageData> stored = new DaoMaster(new MySQLiteOpenHelper(CarRentalApp.getInstance(), "notes-db", null)
                .getWritableDb()).newSession().loadAll(MessageData.class);
        assertEquals(1, stored.size());
        MessageData message = stored.get(0);
        assertEquals(id, (long) message.getId());
        assertEquals("42", message.getUserId());
        assertEquals("保养提醒", message.getTitle());
        assertEquals("里程 5000", message.getSubTitle());
        assertEquals(date, message.getDate());
    }
}
