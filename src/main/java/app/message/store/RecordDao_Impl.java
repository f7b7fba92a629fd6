/*
 * Reads and updates group message rows in a Room database. markRecalled runs one reusable update
 * statement inside a transaction, with the given id as its only bound value. findById and
 * findUpToId each run a one-argument query and turn every result row into a GroupMessage, keeping
 * NULL columns as null fields. The SQL text and every column name are obtained from
 * StringLookup.decode. Every method must be called outside a suspending transaction, and each one
 * releases its statement, and its cursor where it has one, in a finally block.
 */
package app.message.store;

import Decoders.StringLookup;

import chat.message.GroupMessage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordDao_Impl implements GroupMessageDao {
    /**
     * The database that all three methods run against; the shared update statement is tied to it
     * as well.
     */
    public final RoomDatabase db;

    /**
     * Cached update statement: each acquire must be matched by a release, or later calls cannot
     * reuse it.
     */
    public final SharedSQLiteStatement markRecalledStatement;

    public RecordDao_Impl(RoomDatabase db) {
        this.db = db;
        // createQuery supplies the SQL text whenever the shared statement has to build a new
        // compiled statement.
        this.markRecalledStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("", "");
                return StringLookup.decode("", "");
            }
        };
    }

    /**
     * Returns an empty list because this DAO uses no type converters; every column is read as an
     * Integer or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void markRecalled(final int id) {
        // Fails fast when a suspending transaction is open, because this blocking call would
        // otherwise run outside it.
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.markRecalledStatement.acquire();
        // The int id is widened to long and bound to the first placeholder.
        stmt.bindLong(1, id);
        // The update runs in a transaction; if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released only after the transaction ends; if the statement is never released, later
            // calls must compile a new statement each time.
            this.markRecalledStatement.release(stmt);
        }
    }

    @Override
    public List<GroupMessage> findById(final int id) {
        StringLookup.decode("", "");
        // Takes a pooled query object sized for one argument; it goes back to the pool in the
        // finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.decode("", ""), 1);
        _statement.bindLong(1, id);
        this.db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, and null means there is no cancellation signal.
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up once, before the loop; a column missing from the
            // result throws IllegalArgumentException here.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            // Capacity is set to the row count; with no matching rows the method returns an empty
            // list, never null.
            List<GroupMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The isNull check keeps a NULL column as null instead of letting it become 0.
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                Integer _tmpNext = _cursor.isNull(_cursorIndexOfNext) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfNext));
                Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpAvatar = _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar);
                String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                String _tmpMessageUrl = _cursor.isNull(_cursorIndexOfMessageUrl) ? null : _cursor.getString(_cursorIndexOfMessageUrl);
                // Argument order must match the GroupMessage constructor: id, next, type, name,
                // avatar, message, messageUrl.
                _result.add(new GroupMessage(_tmpId, _tmpNext, _tmpType, _tmpName, _tmpAvatar, _tmpMessage, _tmpMessageUrl));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GroupMessage> findUpToId(final int topId) {
        StringLookup.decode("", "");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.decode("", ""), 1);
        _statement.bindLong(1, topId);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            List<GroupMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                Integer _tmpNext = _cursor.isNull(_cursorIndexOfNext) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfNext));
                Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpAvatar = _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar);
                String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                String _tmpMessageUrl = _cursor.isNull(_cursorIndexOfMessageUrl) ? null : _cursor.getString(_cursorIndexOfMessageUrl);
                _result.add(new GroupMessage(_tmpId, _tmpNext, _tmpType, _tmpName, _tmpAvatar, _tmpMessage, _tmpMessageUrl));
            }
            return _result;
        } finally {
            // The cursor is closed before the query object returns to the pool, even if mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
