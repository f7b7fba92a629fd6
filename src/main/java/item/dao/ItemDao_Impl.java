/*
 * Looks up item rows by id in a Room database and turns each result row into an ItemRow made of an
 * id, an icon, a URL and a display name. The method binds the id, runs the query outside any
 * suspending transaction and reads the column positions once. Every row is then mapped in cursor
 * order. The cursor and the pooled query object are released in a finally block, so they are freed
 * even when mapping fails.
 */
package item.dao;

import Decoders.StringLookup;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemDao_Impl implements ItemDao {
    public final RoomDatabase db;

    public ItemDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Empty because the row mapping uses only int and String columns and needs no converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * With no match the list is empty; a column missing from the result throws before any row is
     * read.
     */
    @Override
    public List<ItemRow> findById(final int id) {
        StringLookup.decode("", "");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.decode("", ""), 1);
        _statement.bindLong(1, id);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfFileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfDisplayedName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            List<ItemRow> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The id is read with no null check, so a NULL value is not kept apart from a
                // number.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpFileIcon = _cursor.isNull(_cursorIndexOfFileIcon) ? null : _cursor.getString(_cursorIndexOfFileIcon);
                String _tmpFileUrl = _cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl);
                String _tmpDisplayedName = _cursor.isNull(_cursorIndexOfDisplayedName) ? null : _cursor.getString(_cursorIndexOfDisplayedName);
                _result.add(new ItemRow(_tmpId, _tmpFileIcon, _tmpFileUrl, _tmpDisplayedName));
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query object to the pool; it must not be used after this.
            _statement.release();
        }
    }
}
