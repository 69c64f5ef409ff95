/*
 * Creates, checks and clears the SQLite schema that stores searches and per-table modification
 * times, and hands out its single DAO. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops and validates the two tables, then passes create, open and destructive-migration
 * events to the callbacks registered on the database. The DAO is built lazily, once per database
 * instance, behind a lock. clearAllTables empties both tables in one transaction and then compacts
 * the file, and the invalidation tracker watches the same two tables so observers hear of writes
 * to either.
 */
package com.v2.data.local.search;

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

/**
 * Room database at schema version 1, holding the searches and TableInfo tables.
 */
public final class SearchesDatabase_Impl extends SearchesDatabase {
    
    /**
     * Volatile so that a DAO published by one thread is seen fully built by others on the unlocked
     * fast path of searchesDao.
     */
    private volatile SearchesDao _searchesDao;

    @Override
    public SearchesDao searchesDao() {
        // Once the DAO exists this returns without locking; the second null check inside the lock
        // stops two threads that both saw null from each building one, so every caller shares one
        // SearchesDao_Impl.
        if (_searchesDao != null) {
            return _searchesDao;
        } else {
            synchronized(this) {
                if(_searchesDao == null) {
                    _searchesDao = new SearchesDao_Impl(this);
                }
                return _searchesDao;
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries schema version 1. The two equal strings passed after the delegate
        // are the identity hash and its legacy form, which RoomOpenHelper compares with the hash
        // stored in room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The composite primary key allows one row per user and keyword, so the same
                // keyword for the same user cannot become a second row; the timestamp is stored as
                // TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `searches` (`hashedUsername` TEXT NOT NULL, `keyword` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`hashedUsername`, `keyword`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TableInfo` (`tableName` TEXT NOT NULL, `lastModificationTime` INTEGER NOT NULL, PRIMARY KEY(`tableName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the one handed to RoomOpenHelper below, or the schema
                // in the file is treated as different from this one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1958aef41ecdb68d1bb24ba9345a5fe9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Dropping both tables loses every saved search and every freshness time; the
                // registered callbacks are told of this as a destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `searches`");
                db.execSQL("DROP TABLE IF EXISTS `TableInfo`");
                if (SearchesDatabase_Impl.this.mCallbacks != null) {
                    int _size = SearchesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (SearchesDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (SearchesDatabase_Impl.this.mCallbacks != null) {
                    int _size = SearchesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (SearchesDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference and the invalidation tracker are set before the callbacks
                // run, so those callbacks see an open, tracked database.
                SearchesDatabase_Impl.this.mDatabase = db;
                SearchesDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (SearchesDatabase_Impl.this.mCallbacks != null) {
                    int _size = SearchesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (SearchesDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsSearches = new HashMap<String, TableInfo.Column>(3);
                // The user and the keyword make up the primary key, at positions 1 and 2.
                _columnsSearches.put("hashedUsername", new TableInfo.Column("hashedUsername", "TEXT", true, 1, null, 1));
                _columnsSearches.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 2, null, 1));
                // Key position 0 means timestamp is not part of the primary key.
                _columnsSearches.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearches = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearches = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearches = new TableInfo("searches", _columnsSearches, _foreignKeysSearches, _indicesSearches);
                // TableInfo.read describes the table as it exists in the file. Any difference in
                // columns, keys or indices fails validation, and the message holds both the
                // expected and the found form.
                final TableInfo _existingSearches = TableInfo.read(db, "searches");
                if (! _infoSearches.equals(_existingSearches)) {
                    return new RoomOpenHelper.ValidationResult(false, "searches(search2.SearchEntity).\n"
                            + " Expected:\n" + _infoSearches + "\n"
                            + " Found:\n" + _existingSearches);
                }
                final HashMap<String, TableInfo.Column> _columnsTableInfo = new HashMap<String, TableInfo.Column>(2);
                _columnsTableInfo.put("tableName", new TableInfo.Column("tableName", "TEXT", true, 1, null, 1));
                _columnsTableInfo.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableInfo = new TableInfo("TableInfo", _columnsTableInfo, _foreignKeysTableInfo, _indicesTableInfo);
                final TableInfo _existingTableInfo = TableInfo.read(db, "TableInfo");
                // The same check for TableInfo, which holds the last modification time of each
                // table by name.
                if (! _infoTableInfo.equals(_existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "TableInfo(com.v2.data.local.core.TableInfo).\n"
                            + " Expected:\n" + _infoTableInfo + "\n"
                            + " Found:\n" + _existingTableInfo);
                }
                // The schema is valid only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "1958aef41ecdb68d1bb24ba9345a5fe9", "1958aef41ecdb68d1bb24ba9345a5fe9");
        // The SQLite helper gets the database file name and the open callback; the factory taken
        // from the configuration decides which helper implementation is made.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread guards against running these deletes on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `searches`");
            _db.execSQL("DELETE FROM `TableInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, even if a delete failed. The WAL checkpoint writes the log
            // back into the main file. VACUUM, which SQLite cannot run inside a transaction,
            // compacts the file only when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Tracking both tables lets queries that observe either one re-run after writes; no views
        // or shadow tables need mapping.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searches","TableInfo");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no automatic migrations at schema version 1.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so the set stays empty.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO converts its times itself, so it needs no type converters.
        _typeConvertersMap.put(SearchesDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
