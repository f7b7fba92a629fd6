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
    public final RoomDatabase db;

    public final SharedSQLiteStatement deleteStatement;

    public RecordDao_Impl(RoomDatabase db) {
        this.db = db;
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("", "");
                return StringLookup.decode("", "");
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void markRecalled(final int id) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        stmt.bindLong(1, id);
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(stmt);
        }
    }

    @Override
    public List<GroupMessage> findById(final int id) {
        StringLookup.decode("", "");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.decode("", ""), 1);
        _statement.bindLong(1, id);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            List<GroupMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                Integer _tmpGroupId = _cursor.isNull(_cursorIndexOfGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGroupId));
                Integer _tmpSenderId = _cursor.isNull(_cursorIndexOfSenderId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSenderId));
                String _tmpMessageType = _cursor.isNull(_cursorIndexOfMessageType) ? null : _cursor.getString(_cursorIndexOfMessageType);
                String _tmpMessageContent = _cursor.isNull(_cursorIndexOfMessageContent) ? null : _cursor.getString(_cursorIndexOfMessageContent);
                String _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp);
                String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                _result.add(new GroupMessage(_tmpId, _tmpGroupId, _tmpSenderId, _tmpMessageType, _tmpMessageContent, _tmpTimestamp, _tmpState));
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
            int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
            List<GroupMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                Integer _tmpGroupId = _cursor.isNull(_cursorIndexOfGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGroupId));
                Integer _tmpSenderId = _cursor.isNull(_cursorIndexOfSenderId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSenderId));
                String _tmpMessageType = _cursor.isNull(_cursorIndexOfMessageType) ? null : _cursor.getString(_cursorIndexOfMessageType);
                String _tmpMessageContent = _cursor.isNull(_cursorIndexOfMessageContent) ? null : _cursor.getString(_cursorIndexOfMessageContent);
                String _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp);
                String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                _result.add(new GroupMessage(_tmpId, _tmpGroupId, _tmpSenderId, _tmpMessageType, _tmpMessageContent, _tmpTimestamp, _tmpState));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
