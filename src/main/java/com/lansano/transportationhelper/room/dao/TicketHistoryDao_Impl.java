/*
 * Implements TicketHistoryDao on a RoomDatabase by holding one prepared-statement helper per write
 * operation and building a fresh query for each read. Each write runs inside its own transaction.
 * The transaction commits only if setTransactionSuccessful is reached before endTransaction, so an
 * exception rolls it back. getAll walks a cursor and rebuilds entities through the three-argument
 * constructor plus setUid, because the constructor has no uid parameter. Statements and cursors
 * acquired for a call are released in finally blocks so the pooled objects can be reused.
 */
package com.lansano.transportationhelper.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lansano.transportationhelper.room.entity.TicketHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketHistoryDao_Impl implements TicketHistoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TicketHistoryEntity> __insertionAdapterOfTicketHistoryEntity;

    private final EntityDeletionOrUpdateAdapter<TicketHistoryEntity> __deletionAdapterOfTicketHistoryEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TicketHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTicketHistoryEntity = new EntityInsertionAdapter<TicketHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL, which lets SQLite assign the next key.
                // An entity built with the constructor has uid 0, so inserting it gets a new uid.
                // A nonzero uid is stored as given, and one that already exists aborts the insert.
                return "INSERT OR ABORT INTO `ticket_history` (`uid`,`pid`,`ticketNo`,`train`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TicketHistoryEntity value) {
                // uid is an int, so it is always bound as a long; the three String columns each
                // need an explicit bindNull when the field is null.
                stmt.bindLong(1, value.getUid());
                if (value.getPid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPid());
                }
                if (value.getTicketNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTicketNo());
                }
                if (value.getTrain() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTrain());
                }
            }
        };
        this.__deletionAdapterOfTicketHistoryEntity = new EntityDeletionOrUpdateAdapter<TicketHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ticket_history` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TicketHistoryEntity value) {
                // Only the primary key is bound, so the other fields of the argument do not affect
                // which row is removed; a uid with no row deletes nothing.
                stmt.bindLong(1, value.getUid());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ticket_history";
                return _query;
            }
        };
    }

    @Override
    public void insert(final TicketHistoryEntity ticket) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTicketHistoryEntity.insert(ticket);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteHistory(final TicketHistoryEntity ticket) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTicketHistoryEntity.handle(ticket);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released after
        // endTransaction in the finally block, so it goes back for reuse even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<TicketHistoryEntity> getAll() {
        final String _sql = "SELECT * FROM ticket_history";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up once by name before the loop; a missing column throws
            // instead of yielding -1.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfTicketNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketNo");
            final int _cursorIndexOfTrain = CursorUtil.getColumnIndexOrThrow(_cursor, "train");
            // The list is presized to the row count; an empty table gives an empty list, not null.
            final List<TicketHistoryEntity> _result = new ArrayList<TicketHistoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TicketHistoryEntity _item;
                final String _tmpPid;
                if (_cursor.isNull(_cursorIndexOfPid)) {
                    _tmpPid = null;
                } else {
                    _tmpPid = _cursor.getString(_cursorIndexOfPid);
                }
                final String _tmpTicketNo;
                if (_cursor.isNull(_cursorIndexOfTicketNo)) {
                    _tmpTicketNo = null;
                } else {
                    _tmpTicketNo = _cursor.getString(_cursorIndexOfTicketNo);
                }
                final String _tmpTrain;
                if (_cursor.isNull(_cursorIndexOfTrain)) {
                    _tmpTrain = null;
                } else {
                    _tmpTrain = _cursor.getString(_cursorIndexOfTrain);
                }
                // The constructor takes no uid, so the entity is built from the three text columns
                // first and its uid is filled in afterwards with setUid.
                _item = new TicketHistoryEntity(_tmpPid,_tmpTicketNo,_tmpTrain);
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are listed because every column maps directly to an int or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
