/*
 * Builds the SQLite open helper for MainDB at schema version 5 and hands out one lazily built DAO
 * of each kind. RoomOpenHelper calls back into the delegate: createAllTables for a new file, the
 * migration hooks on a version change, and onOpen on each open. The identity hash passed with the
 * delegate is compared with the one stored in room_master_table. An InvalidationTracker over both
 * tables tells registered observers when rows change.
 */
package ru.zenvifen.domain.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import ru.zenvifen.domain.db.events.EventDao;
import ru.zenvifen.domain.db.events.EventDao_Impl;
import ru.zenvifen.domain.db.tickets.TicketDao;
import ru.zenvifen.domain.db.tickets.TicketDao_Impl;

/**
 * Room's implementation of MainDB, found by Room.databaseBuilder. The tables follow the columns
 * TicketDao_Impl and EventDao_Impl write and read: the ticket is flattened into columns of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDB_Impl extends MainDB {
  // Volatile so that the unlocked first read in ticketDao sees a fully built DAO.
  private volatile TicketDao _ticketDao;

  private volatile EventDao _eventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is compared with the file's version to choose between creating the tables,
    // migrating and a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only ticketId is NOT NULL; every other ticket column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`ticketId` INTEGER NOT NULL, `name` TEXT, `mail` TEXT, `id` INTEGER, `barcode` TEXT, `ticketType` INTEGER, `updatedAt` INTEGER, `checkedIn` INTEGER, `checkedInAt` INTEGER, `checkedInBy` TEXT, PRIMARY KEY(`ticketId`))");
        // With AUTOINCREMENT, SQLite never reuses a pId, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`pId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regId` INTEGER NOT NULL, `checkin` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab5608ddff97ec599bdda6af803732f4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tickets`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added to the builder and is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker is set up before the added callbacks run, so
        // their queries already have change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ab5608ddff97ec599bdda6af803732f4", "ab5608ddff97ec599bdda6af803732f4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tables whose writes the tracker reports to its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tickets","events");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both tables are emptied in one transaction, so either both are cleared or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tickets`");
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file,
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, which is why
      // inTransaction is checked.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TicketDao ticketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      // A second check under the lock keeps two threads from each building a DAO.
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }
}
