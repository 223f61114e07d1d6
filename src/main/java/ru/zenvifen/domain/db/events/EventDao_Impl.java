/*
 * Stores check-in events in the `events` SQLite table through Room and reads them back as a live
 * stream. insert writes one row and replaces any row with the same pId. deleteEvent removes the
 * rows that match all three of regId, checkin and time. deleteEvents runs the interface's default
 * implementation on this DAO inside one transaction. getAll emits the whole table again each time
 * the table changes. The checkin boolean is stored as 1 or 0 and turned back into a boolean on
 * read.
 */
package ru.zenvifen.domain.db.events;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.zenvifen.domain.EventsController;

public final class EventDao_Impl implements EventDao {
  /**
   * Shared by every method here, which open and end their own transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // A pId of 0 is stored as NULL so that SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `events`(`pId`,`regId`,`checkin`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        // Values are bound in the query's column order (pId, regId, checkin, time), so reordering
        // either side shifts values into the wrong columns.
        stmt.bindLong(1, value.getPId());
        stmt.bindLong(2, value.getRegId());
        final int _tmp;
        // true is stored as 1 and false as 0; getAll turns any non-zero value back into true.
        _tmp = value.getCheckin() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getTime());
      }
    };
    // One compiled DELETE is shared across calls; deleteEvent must pair each acquire with a
    // release.
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events WHERE (regId = ? AND  checkin = ? AND time =?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EventEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE overwrites a row whose pId already exists instead of failing.
      __insertionAdapterOfEventEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents(final List<EventsController.Event> events) {
    __db.beginTransaction();
    try {
      // The default implementation runs with this DAO inside one transaction, so its work commits
      // together; if it throws, setTransactionSuccessful is skipped and endTransaction rolls it
      // all back.
      EventDao.DefaultImpls.deleteEvents(EventDao_Impl.this, events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final long regId, final boolean checkin, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    int _argIndex = 1;
    // Example: deleteEvent(7, true, 1000) binds 7, 1 and 1000 and deletes every row holding
    // exactly those three values, duplicates included.
    _stmt.bindLong(_argIndex, regId);
    _argIndex = 2;
    final int _tmp;
    _tmp = checkin ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws.
      __preparedStmtOfDeleteEvent.release(_stmt);
    }
  }

  @Override
  public Flowable<List<EventEntity>> getAll() {
    final String _sql = "SELECT * FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With "events" as the watched table, the callable runs again after each change to that table
    // and emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"events"}, new Callable<List<EventEntity>>() {
      @Override
      public List<EventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
          final int _cursorIndexOfRegId = CursorUtil.getColumnIndexOrThrow(_cursor, "regId");
          final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventEntity _item;
            final long _tmpRegId;
            _tmpRegId = _cursor.getLong(_cursorIndexOfRegId);
            final boolean _tmpCheckin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCheckin);
            _tmpCheckin = _tmp != 0;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            // pId is not a constructor argument, so it is set after construction.
            _item = new EventEntity(_tmpRegId,_tmpCheckin,_tmpTime);
            final int _tmpPId;
            _tmpPId = _cursor.getInt(_cursorIndexOfPId);
            _item.setPId(_tmpPId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is finalized, because it runs again on
        // every table change.
        _statement.release();
      }
    });
  }
}
