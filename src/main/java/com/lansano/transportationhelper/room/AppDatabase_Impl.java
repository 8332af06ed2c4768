/*
 * Implements AppDatabase for Room. It creates the ticket_history table, checks its schema on open,
 * tracks the table for change notifications and hands out one TicketHistoryDao. createOpenHelper
 * wires a RoomOpenHelper delegate into the SQLite open helper factory taken from the
 * configuration. Room calls createAllTables on a new file and onValidateSchema on each open, to
 * confirm that the file matches the entity. DAO access goes through ticketHistoryDao, which builds
 * its implementation on first use.
 */
package com.lansano.transportationhelper.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lansano.transportationhelper.room.dao.TicketHistoryDao;
import com.lansano.transportationhelper.room.dao.TicketHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, which Room.databaseBuilder finds by this name. Version 1 holds
 * the one table ticket_history, as TicketHistoryEntity declares it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // volatile so that the double-checked creation in ticketHistoryDao publishes the instance
    // safely.
    private volatile TicketHistoryDao _ticketHistoryDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(1) ties this schema to database version 1. The identity string passed after the
        // delegate is the same one written into room_master_table, and RoomOpenHelper compares the
        // two on open to detect a changed schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // uid is an autoincrement integer key, and pid, ticketNo and train are nullable
                // text; these match the columns that onValidateSchema expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` TEXT, `ticketNo` TEXT, `train` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e75f8373eb2db2123a7fcc1327de321')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Only ticket_history is dropped; after that, each registered callback is told
                // about the destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `ticket_history`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before any user callback runs, so
                // callbacks can already use the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsTicketHistory = new HashMap<String, TableInfo.Column>(4);
                // uid has notNull true and primary-key position 1. The other columns are nullable
                // and not part of the key, which position 0 marks.
                _columnsTicketHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketHistory.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketHistory.put("ticketNo", new TableInfo.Column("ticketNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTicketHistory.put("train", new TableInfo.Column("train", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTicketHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTicketHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTicketHistory = new TableInfo("ticket_history", _columnsTicketHistory, _foreignKeysTicketHistory, _indicesTicketHistory);
                // Reads the table as it exists in the file. Any difference from the expected
                // TableInfo in columns, types, nullability, keys or indices fails validation, with
                // both descriptions in the message, and Room then throws instead of opening.
                final TableInfo _existingTicketHistory = TableInfo.read(db, "ticket_history");
                if (!_infoTicketHistory.equals(_existingTicketHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "ticket_history(com.lansano.transportationhelper.room.entity.TicketHistoryEntity).\n"
                            + " Expected:\n" + _infoTicketHistory + "\n"
                            + " Found:\n" + _existingTicketHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8e75f8373eb2db2123a7fcc1327de321", "8e75f8373eb2db2123a7fcc1327de321");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so only ticket_history is observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ticket_history");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread. The delete runs inside a transaction, so it commits or
        // rolls back as one step.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ticket_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, the write-ahead log is checkpointed. VACUUM, which
            // SQLite cannot run inside a transaction, runs only when no outer transaction is still
            // open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room uses this map to check that every type converter the DAO needs has been supplied to
        // the builder.
        _typeConvertersMap.put(TicketHistoryDao.class, TicketHistoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public TicketHistoryDao ticketHistoryDao() {
        // Double-checked creation: the unsynchronized read serves later calls cheaply, and the
        // lock ensures that only one TicketHistoryDao_Impl is built.
        if (_ticketHistoryDao != null) {
            return _ticketHistoryDao;
        } else {
            synchronized (this) {
                if (_ticketHistoryDao == null) {
                    _ticketHistoryDao = new TicketHistoryDao_Impl(this);
                }
                return _ticketHistoryDao;
            }
        }
    }
}
