/*
 * Stores Player objects as rows of a SQLite table through Room and reads them back. Insert, delete
 * and update each run one adapter call inside a transaction, through CoroutinesRoom.execute, so
 * callers suspend until the write commits or rolls back. The adapters are built once in the
 * constructor and bind Player fields to numbered statement parameters in a fixed order that the
 * SQL from StringLookup must match. getAllPlayers returns a Flow that re-runs its query when the
 * watched table changes. findByFlag runs at once on the calling thread. Both reads map rows to
 * Player the same way, with booleans kept as 0/1 integers and the flag as a nullable string.
 */
package app.common.state;

import Decoders.StringLookup;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDaoImpl implements PlayerDao {
  // Every adapter, transaction and query in this class goes through this one database instance.
  public final RoomDatabase db;

  // Binds eight parameters in the order id, cash, flag, weight, then the four boolean columns, so
  // the insert SQL must list its columns in that order.
  public final EntityInsertionAdapter<Player> insertAdapter;

  // Binds only the id to parameter 1, so a row is matched for deletion by id alone; the other
  // fields of the Player passed in are ignored.
  public final EntityDeletionOrUpdateAdapter<Player> deleteAdapter;

  // Binds nine parameters: the eight column values, then the id again for the row match. Both come
  // from getId(), so an update never moves a row to another id.
  public final EntityDeletionOrUpdateAdapter<Player> updateAdapter;

  public PlayerDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.lookup("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCash());
        // bindString rejects null, so a missing flag is stored as SQL NULL instead.
        if (value.getFlag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlag());
        }
        stmt.bindLong(4, value.getWeight());
        // Booleans are stored as 1 or 0. The reads turn any non-zero value back into true, so a
        // stored 2 would also read as true.
        final int _tmp = value.isNovice() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isHuge() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.isMirage() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.isFakeNovice() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.lookup("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.lookup("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCash());
        if (value.getFlag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlag());
        }
        stmt.bindLong(4, value.getWeight());
        final int _tmp = value.isNovice() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isHuge() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.isMirage() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.isFakeNovice() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        // Parameter 9 is the id used to pick the row. If no row has this id, nothing changes and
        // no error is raised.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  // Returns through the Continuation convention. The true flag marks the work as transactional.
  // setTransactionSuccessful runs only after the insert succeeds, so if the adapter throws,
  // endTransaction rolls the insert back.
  @Override
  public Object insert(final Player player, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertAdapter.insert(player);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction pattern as insert. A player whose id matches no row leaves the table
  // unchanged.
  @Override
  public Object delete(final Player player, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deleteAdapter.handle(player);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction pattern as insert. All eight columns are rewritten from the Player passed in,
  // so fields left unset on it overwrite the stored values.
  @Override
  public Object update(final Player player, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapter.handle(player);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // The statement takes no arguments and is acquired once, then reused every time the Flow re-runs
  // the Callable after the named table changes. It is released only in finalize, not after each
  // run.
  @Override
  public Flow<List<Player>> getAllPlayers() {
    final String _sql = StringLookup.lookup("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{StringLookup.lookup("", "")}, new Callable<List<Player>>() {
      @Override
      public List<Player> call() throws Exception {
        // A new cursor is opened on each emission and closed in the finally block, even if the
        // mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run, so the column order in the SELECT
          // does not matter. A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
          final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
          final int _cursorIndexOfIsNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
          final int _cursorIndexOfIsHuge = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
          final int _cursorIndexOfIsMirage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
          final int _cursorIndexOfIsFakeNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
          // The list is sized from the row count. An empty table emits an empty list, never null.
          final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Player _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCash;
            _tmpCash = _cursor.getInt(_cursorIndexOfCash);
            final String _tmpFlag;
            // getString is skipped for NULL so that the Player receives null rather than whatever
            // the cursor would return.
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final boolean _tmpIsNovice;
            final int _tmp;
            // Any non-zero integer counts as true; only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsNovice);
            _tmpIsNovice = _tmp != 0;
            final boolean _tmpIsHuge;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHuge);
            _tmpIsHuge = _tmp_1 != 0;
            final boolean _tmpIsMirage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMirage);
            _tmpIsMirage = _tmp_2 != 0;
            final boolean _tmpIsFakeNovice;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFakeNovice);
            _tmpIsFakeNovice = _tmp_3 != 0;
            _item = new Player(_tmpId,_tmpCash,_tmpFlag,_tmpWeight,_tmpIsNovice,_tmpIsHuge,_tmpIsMirage,_tmpIsFakeNovice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool once the Callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup: it runs on the caller's thread. A null flag is bound as SQL NULL.
  // assertNotSuspendingTransaction throws if this is called from inside a suspending transaction.
  @Override
  public List<Player> findByFlag(final String flag) {
    final String _sql = StringLookup.lookup("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
      final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
      final int _cursorIndexOfIsNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
      final int _cursorIndexOfIsHuge = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
      final int _cursorIndexOfIsMirage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
      final int _cursorIndexOfIsFakeNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
      final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Player _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCash;
        _tmpCash = _cursor.getInt(_cursorIndexOfCash);
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final boolean _tmpIsNovice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNovice);
        _tmpIsNovice = _tmp != 0;
        final boolean _tmpIsHuge;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHuge);
        _tmpIsHuge = _tmp_1 != 0;
        final boolean _tmpIsMirage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMirage);
        _tmpIsMirage = _tmp_2 != 0;
        final boolean _tmpIsFakeNovice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFakeNovice);
        _tmpIsFakeNovice = _tmp_3 != 0;
        _item = new Player(_tmpId,_tmpCash,_tmpFlag,_tmpWeight,_tmpIsNovice,_tmpIsHuge,_tmpIsMirage,_tmpIsFakeNovice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow's statement, this one is used once, so it is released right after the
      // cursor closes.
      _statement.release();
    }
  }

  // No type converters are needed, because every Player field is an int, boolean or String that
  // binds directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
