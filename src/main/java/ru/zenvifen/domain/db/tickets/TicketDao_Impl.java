/*
 * Persists tickets in the `tickets` SQLite table through Room and reads them back. Each row holds
 * a ticketId column next to the nine columns of an embedded Ticket. A null Ticket is written as
 * nine NULLs and read back as null. The three readers run the same SELECT and row mapping. getAll
 * emits a new list after every change to the table. getAllSingle runs the query once for each
 * subscriber. getAllSync blocks the calling thread. insertAll writes a list in one transaction.
 * insertAndGet wraps the interface's default implementation in a transaction.
 */
package ru.zenvifen.domain.db.tickets;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.zenvifen.data.Ticket;

public final class TicketDao_Impl implements TicketDao {
  private final RoomDatabase __db;

  /**
   * Binds one TicketEntity per row; it is used by insertAll.
   */
  private final EntityInsertionAdapter<TicketEntity> __insertionAdapterOfTicketEntity;

  public TicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketEntity = new EntityInsertionAdapter<TicketEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row with the same key instead of failing, so
        // inserting a ticket again updates it.
        return "INSERT OR REPLACE INTO `tickets`(`ticketId`,`name`,`mail`,`id`,`barcode`,`ticketType`,`updatedAt`,`checkedIn`,`checkedInAt`,`checkedInBy`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketEntity value) {
        // ticketId is always bound. Positions 2 to 10 come from the embedded Ticket in the column
        // order of the query, so they must be kept in step with it.
        stmt.bindLong(1, value.getTicketId());
        final Ticket _tmp = value.getTicket();
        if (_tmp != null) {
          // Nullable string fields are bound as SQL NULL rather than as a string, which keeps them
          // null when they are read back.
          if (_tmp.getName() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp.getName());
          }
          if (_tmp.getMail() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp.getMail());
          }
          // id, ticketType and updatedAt are primitives and are bound directly, with no null
          // branch.
          stmt.bindLong(4, _tmp.getId());
          if (_tmp.getBarcode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp.getBarcode());
          }
          stmt.bindLong(6, _tmp.getTicketType());
          stmt.bindLong(7, _tmp.getUpdatedAt());
          final int _tmp_1;
          // checkedIn is stored as 1 for true and 0 for false; the readers turn any non-zero value
          // back into true.
          _tmp_1 = _tmp.getCheckedIn() ? 1 : 0;
          stmt.bindLong(8, _tmp_1);
          // checkedInAt is a nullable Long: a missing value is stored as NULL, and a present
          // value, including 0, is stored as itself.
          if (_tmp.getCheckedInAt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp.getCheckedInAt());
          }
          if (_tmp.getCheckedInBy() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp.getCheckedInBy());
          }
        } else {
          // With no Ticket, every embedded column is NULL. This is exactly the all-NULL case that
          // the readers map back to a null Ticket.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<TicketEntity> tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If any row fails, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole list. An empty list commits with no rows
      // changed.
      __insertionAdapterOfTicketEntity.insert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TicketEntity> insertAndGet(final List<TicketEntity> tickets) {
    __db.beginTransaction();
    try {
      // The default implementation runs with this DAO inside the transaction. Its result is
      // returned only after setTransactionSuccessful, so a throw rolls back everything it wrote.
      List<TicketEntity> _result = TicketDao.DefaultImpls.insertAndGet(TicketDao_Impl.this, tickets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<TicketEntity>> getAll() {
    final String _sql = "SELECT * FROM tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching "tickets" makes the callable run again after each change to that table, so every
    // emission is a complete new list.
    return RxRoom.createFlowable(__db, false, new String[]{"tickets"}, new Callable<List<TicketEntity>>() {
      @Override
      public List<TicketEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedIn");
          final int _cursorIndexOfCheckedInAt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInAt");
          final int _cursorIndexOfCheckedInBy = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInBy");
          // The list is sized to the row count so it does not have to grow while rows are added.
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketEntity _item;
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final Ticket _tmpTicket;
            // The embedded ticket is null only when all of its columns are null
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMail) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfTicketType) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCheckedIn) && _cursor.isNull(_cursorIndexOfCheckedInAt) && _cursor.isNull(_cursorIndexOfCheckedInBy))) {
              final String _tmpName;
              // Reached when at least one embedded column is non-NULL, so a Ticket is built even
              // if only some of its columns hold values.
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpMail;
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpBarcode;
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              final long _tmpTicketType;
              _tmpTicketType = _cursor.getLong(_cursorIndexOfTicketType);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              final boolean _tmpCheckedIn;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCheckedIn);
              _tmpCheckedIn = _tmp != 0;
              final Long _tmpCheckedInAt;
              // The explicit null check keeps a missing checkedInAt as null rather than 0.
              if (_cursor.isNull(_cursorIndexOfCheckedInAt)) {
                _tmpCheckedInAt = null;
              } else {
                _tmpCheckedInAt = _cursor.getLong(_cursorIndexOfCheckedInAt);
              }
              final String _tmpCheckedInBy;
              _tmpCheckedInBy = _cursor.getString(_cursorIndexOfCheckedInBy);
              _tmpTicket = new Ticket(_tmpName,_tmpMail,_tmpId,_tmpBarcode,_tmpTicketType,_tmpUpdatedAt,_tmpCheckedIn,_tmpCheckedInAt,_tmpCheckedInBy);
            }  else  {
              _tmpTicket = null;
            }
            // ticketId sits outside the embedded Ticket, so it is read and kept even when the
            // Ticket is null.
            _item = new TicketEntity(_tmpTicketId,_tmpTicket);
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

  @Override
  public Single<List<TicketEntity>> getAllSingle() {
    final String _sql = "SELECT * FROM tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Single.fromCallable runs the query once for each subscription. It does not follow later
    // table changes, unlike getAll.
    return Single.fromCallable(new Callable<List<TicketEntity>>() {
      @Override
      public List<TicketEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedIn");
          final int _cursorIndexOfCheckedInAt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInAt");
          final int _cursorIndexOfCheckedInBy = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInBy");
          // Same mapping as getAll: an all-NULL row yields a TicketEntity whose Ticket is null.
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketEntity _item;
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final Ticket _tmpTicket;
            // The embedded ticket is null only when all of its columns are null
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMail) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfTicketType) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCheckedIn) && _cursor.isNull(_cursorIndexOfCheckedInAt) && _cursor.isNull(_cursorIndexOfCheckedInBy))) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpMail;
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpBarcode;
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              final long _tmpTicketType;
              _tmpTicketType = _cursor.getLong(_cursorIndexOfTicketType);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              final boolean _tmpCheckedIn;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCheckedIn);
              _tmpCheckedIn = _tmp != 0;
              final Long _tmpCheckedInAt;
              if (_cursor.isNull(_cursorIndexOfCheckedInAt)) {
                _tmpCheckedInAt = null;
              } else {
                _tmpCheckedInAt = _cursor.getLong(_cursorIndexOfCheckedInAt);
              }
              final String _tmpCheckedInBy;
              _tmpCheckedInBy = _cursor.getString(_cursorIndexOfCheckedInBy);
              _tmpTicket = new Ticket(_tmpName,_tmpMail,_tmpId,_tmpBarcode,_tmpTicketType,_tmpUpdatedAt,_tmpCheckedIn,_tmpCheckedInAt,_tmpCheckedInBy);
            }  else  {
              _tmpTicket = null;
            }
            _item = new TicketEntity(_tmpTicketId,_tmpTicket);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Each subscription reuses the same query, so it is released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<TicketEntity> getAllSync() {
    final String _sql = "SELECT * FROM tickets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on the calling thread and returns only after every row has been mapped.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCheckedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedIn");
      final int _cursorIndexOfCheckedInAt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInAt");
      final int _cursorIndexOfCheckedInBy = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedInBy");
      // Example: a row with ticketId 5 and all nine embedded columns NULL becomes TicketEntity(5,
      // null).
      final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketEntity _item;
        final long _tmpTicketId;
        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
        final Ticket _tmpTicket;
        // The embedded ticket is null only when all of its columns are null
        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMail) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfTicketType) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCheckedIn) && _cursor.isNull(_cursorIndexOfCheckedInAt) && _cursor.isNull(_cursorIndexOfCheckedInBy))) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMail;
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpBarcode;
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          final long _tmpTicketType;
          _tmpTicketType = _cursor.getLong(_cursorIndexOfTicketType);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          final boolean _tmpCheckedIn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCheckedIn);
          _tmpCheckedIn = _tmp != 0;
          final Long _tmpCheckedInAt;
          if (_cursor.isNull(_cursorIndexOfCheckedInAt)) {
            _tmpCheckedInAt = null;
          } else {
            _tmpCheckedInAt = _cursor.getLong(_cursorIndexOfCheckedInAt);
          }
          final String _tmpCheckedInBy;
          _tmpCheckedInBy = _cursor.getString(_cursorIndexOfCheckedInBy);
          _tmpTicket = new Ticket(_tmpName,_tmpMail,_tmpId,_tmpBarcode,_tmpTicketType,_tmpUpdatedAt,_tmpCheckedIn,_tmpCheckedInAt,_tmpCheckedInBy);
        }  else  {
          _tmpTicket = null;
        }
        _item = new TicketEntity(_tmpTicketId,_tmpTicket);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is used once, so it is released in finally right after the cursor closes, even
      // when mapping throws.
      _statement.release();
    }
  }
}
