/*
 * Maps MessageData rows to and from the MESSAGE_DATA table for greenDAO. Properties gives each
 * column an ordinal that is also its cursor offset and, plus one, its bind index, so createTable,
 * bindValues and readEntity must list columns in the same order. On insert, bindValues fills the
 * statement, the database assigns the _id, and updateKeyAfterInsert copies it into the entity.
 */
package com.brimevex.carrental.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brimevex.carrental.db.entity.MessageData;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_DATA".
 */
public class MessageDataDao extends AbstractDao<MessageData, Long> {

    public static final String TABLENAME = "MESSAGE_DATA";

    /**
     * Properties of entity MessageData. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property marked as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property SubTitle = new Property(5, String.class, "subTitle", false, "SUB_TITLE");
        public final static Property Extra = new Property(6, String.class, "extra", false, "EXTRA");
        /**
         * Typed as primitive boolean, matching the NOT NULL READ column.
         */
        public final static Property Read = new Property(7, boolean.class, "read", false, "READ");
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
        public final static Property CreatedAt = new Property(9, java.util.Date.class, "createdAt", false, "CREATED_AT");
    }

    public MessageDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A NULL _id on insert makes SQLite pick the key; dates go in INTEGER columns as epoch
        // milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"CONTENT\" TEXT," +
                "\"SUB_TITLE\" TEXT," +
                "\"EXTRA\" TEXT," +
                "\"READ\" INTEGER NOT NULL ," +
                "\"DATE\" INTEGER," +
                "\"CREATED_AT\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageData entity) {
        // The statement may be reused between rows, so clearing it first makes every value skipped
        // below bind as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so the insert writes NULL and SQLite assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getUserId());
        bindString(stmt, 3, entity.getType());
        bindString(stmt, 4, entity.getTitle());
        bindString(stmt, 5, entity.getContent());
        bindString(stmt, 6, entity.getSubTitle());
        bindString(stmt, 7, entity.getExtra());
        // Example: read set to true binds 1 at index 8, and a null date leaves index 9 as NULL.
        stmt.bindLong(8, entity.getRead() ? 1L : 0L);
        Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch, the value Date.getTime returns.
            stmt.bindLong(9, date.getTime());
        }
        Date createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(10, createdAt.getTime());
        }
    }

    /**
     * Skips null so the cleared binding reads as NULL.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageData entity) {
        // Wraps the platform statement so both overloads share one set of binding rules.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 past the offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageData readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties ordinals. Every column except READ may be NULL, and READ
        // is read as true when nonzero.
        return new MessageData(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getShort(offset + 7) != 0,
                cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)),
                cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
    }

    @Override
    public void readEntity(Cursor cursor, MessageData entity, int offset) {
        // Refreshing an existing instance is not supported; callers must use the overload that
        // builds a new MessageData.
        throw new UnsupportedOperationException("MessageData is read whole");
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageData entity, long rowId) {
        // Copies the SQLite row id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageData entity) {
        // A null entity gives a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MessageData entity) {
        // False until the entity has been inserted or given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets stored rows be updated through this DAO.
        return true;
    }
}
