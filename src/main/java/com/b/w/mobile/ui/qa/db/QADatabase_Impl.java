/*
 * Implements the Room database for the question data. It supplies the open helper that creates,
 * validates and drops the schema at version 1, along with the invalidation tracker, table clearing
 * and the lazily created ItemDao. Room calls createOpenHelper when the database is built, and the
 * RoomOpenHelper delegate then runs createAllTables for a new file. The delegate also runs
 * onValidateSchema to compare the stored table with the expected one, and onOpen to record the
 * connection and start change tracking. SQL text, table names and identity hashes are all produced
 * by StringLookup.decodeOp where they are used.
 */
package com.b.w.mobile.ui.qa.db;

import item.dao.ItemDao;
import item.dao.ItemDao_Impl;

import Decoders.StringLookup;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QADatabase_Impl extends QADatabase {
    /**
     * Cached DAO; volatile so a thread that sees it non-null outside the lock also sees the fully
     * built object.
     */
    public volatile ItemDao qaDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 given to Delegate is the schema version; the two strings passed after the delegate
        // are the identity hash values RoomOpenHelper checks against the one stored in the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Three statements run, in this order, when the database file is new.
                db.execSQL(StringLookup.decodeOp("",
                        ""));
                db.execSQL(StringLookup.decodeOp("",
                        ""));
                db.execSQL(StringLookup.decodeOp("",
                        ""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // After the drop, each registered callback is told of the destructive migration
                // with the same database handle.
                db.execSQL(StringLookup.decodeOp("", ""));
                // Guards against no callback list being set; an empty list just runs the loop zero
                // times.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before tracking starts and before user callbacks run,
                // so those callbacks can already use the database through this instance.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Before any migration, sync triggers for FTS tables are removed so the migration
                // statements do not fire them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected table has four columns, all NOT NULL; only the first has primary
                // key position 1, and the 0 on the others means they are not part of the key, with
                // no default values.
                final HashMap<String, TableInfo.Column> _columnsQaTable = new HashMap<String, TableInfo.Column>(4);
                _columnsQaTable.put(StringLookup.decodeOp("", ""), new TableInfo.Column(StringLookup.decodeOp("", ""), StringLookup.decodeOp("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQaTable.put(StringLookup.decodeOp("", ""), new TableInfo.Column(StringLookup.decodeOp("", ""), StringLookup.decodeOp("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQaTable.put(StringLookup.decodeOp("", ""), new TableInfo.Column(StringLookup.decodeOp("", ""), StringLookup.decodeOp("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQaTable.put(StringLookup.decodeOp("", ""), new TableInfo.Column(StringLookup.decodeOp("", ""), StringLookup.decodeOp("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so any found on the stored table makes
                // the comparison below fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysQaTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQaTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQaTable = new TableInfo(StringLookup.decodeOp("", ""), _columnsQaTable, _foreignKeysQaTable, _indicesQaTable);
                // Reads the actual columns, keys and indices of the stored table from the open
                // database.
                final TableInfo _existingQaTable = TableInfo.read(db, StringLookup.decodeOp("", ""));
                // On mismatch the result carries a message with the expected info followed by the
                // found info, and Room treats the false result as a failed open.
                if (!_infoQaTable.equals(_existingQaTable)) {
                    return new RoomOpenHelper.ValidationResult(false, StringLookup.decodeOp("",
                            "") + _infoQaTable + StringLookup.decodeOp("", "") + _existingQaTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringLookup.decodeOp("", ""), StringLookup.decodeOp("", ""));
        // Wraps the callback in a configuration using the builder's context and file name, then
        // lets the configured factory create the real helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no FTS shadow tables and no views, so only the one named table is
        // observed for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                StringLookup.decodeOp("", ""));
    }

    @Override
    public void clearAllTables() {
        // Clearing does disk work, so it is refused on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Marked successful only if execSQL returns; an exception skips
            // setTransactionSuccessful and endTransaction then rolls the change back.
            super.beginTransaction();
            _db.execSQL(StringLookup.decodeOp("", ""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run whether or not clearing succeeded; the query's cursor is closed at
            // once, and the last statement runs only when no enclosing transaction is still open
            // on this connection.
            _db.query(StringLookup.decodeOp("", "")).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringLookup.decodeOp("", ""));
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ItemDao needs no type converters, as its empty list shows.
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs and no auto-migrations, so this method and
        // getAutoMigrations both return empty collections.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public ItemDao getQaDao() {
        // Fast path with no lock once the DAO exists; otherwise the second null check inside the
        // lock stops two racing threads from each creating an ItemDao_Impl, so all callers share
        // one instance.
        if (qaDao != null) {
            return qaDao;
        } else {
            synchronized(this) {
                if(qaDao == null) {
                    qaDao = new ItemDao_Impl(this);
                }
                return qaDao;
            }
        }
    }
}
