/*
 * Maps TestData objects to the TEST_DATA table, whose only column is the autoincrement integer key
 * "_id". createTable and dropTable build or remove the table. greenDAO's AbstractDao then calls
 * bindValues to fill insert and update statements, and readKey and readEntity to turn cursor rows
 * back into entities. It calls updateKeyAfterInsert to copy the row id SQLite assigned onto the
 * saved object. The key is the entity's only value, so reading an entity is the same as reading
 * its key.
 */
package com.brimevex.carrental.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brimevex.carrental.db.entity.TestData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEST_DATA".
 */
public class TestDataDao extends AbstractDao<TestData, Long> {

    public static final String TABLENAME = "TEST_DATA";

    public static class Properties {
        /**
         * Column index 0 is the primary key, stored under the column name "_id"; readKey and
         * readEntity read it at the cursor offset they are given.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public TestDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TestData entity) {
        // Bindings are cleared first, so a null id leaves parameter 1 as NULL, and SQLite then
        // picks the next value for the AUTOINCREMENT key.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TestData entity) {
        // Wraps the Android statement, so both overloads share the one binding rule above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL column gives null instead of a number, which keeps an unsaved key apart from a
        // real one.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public TestData readEntity(Cursor cursor, int offset) {
        // Building an entity needs only the key read at the same offset.
        return new TestData(readKey(cursor, offset));
    }

    @Override
    public void readEntity(Cursor cursor, TestData entity, int offset) {
        // Refills an existing object in place rather than making a new one; a NULL column sets its
        // id to null.
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(TestData entity, long rowId) {
        // The new row id becomes the entity's id, so a later update or delete of the same object
        // finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TestData entity) {
        // A null entity yields null here instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TestData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
