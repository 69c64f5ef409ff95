/*
 * Room database implementation at schema version 1 with two tables: categories, keyed by its
 * single text column, and TableInfo, which keys a last modification time by table name. It lazily
 * creates the one CategoriesDao and supplies the open helper, whose delegate creates, drops,
 * validates and opens the schema and relays those steps to registered callbacks. It can also empty
 * both tables.
 */
package com.v2.data.local.categories;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CategoriesDatabase_Impl extends CategoriesDatabase {
    
    /**
     * volatile so that a DAO published by one thread is fully visible to other threads reading it
     * outside the lock.
     */
    private volatile CategoriesDao _categoryDao;

    @Override
    public CategoriesDao categoryDao() {
        // Double-checked creation: the unlocked read serves the common case, and the second check
        // inside the lock stops two racing threads from each building a DAO.
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized(this) {
                if(_categoryDao == null) {
                    _categoryDao = new CategoryDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version; the two hash strings after the
        // delegate are what RoomOpenHelper compares with the identity hash stored in
        // room_master_table when it opens the file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`category` TEXT NOT NULL, PRIMARY KEY(`category`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TableInfo` (`tableName` TEXT NOT NULL, `lastModificationTime` INTEGER NOT NULL, PRIMARY KEY(`tableName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores this schema's identity hash in a single fixed row, so later opens can
                // tell whether the file matches the expected schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '700b82d7ec69aa89444adb28836b753e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used for destructive migration: both tables are dropped, then each registered
                // callback is told through onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `categories`");
                db.execSQL("DROP TABLE IF EXISTS `TableInfo`");
                if (CategoriesDatabase_Impl.this.mCallbacks != null) {
                    int _size = CategoriesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (CategoriesDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (CategoriesDatabase_Impl.this.mCallbacks != null) {
                    int _size = CategoriesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (CategoriesDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database handle and invalidation tracker are set up before the callbacks
                // run, so a callback's onOpen sees a ready database.
                CategoriesDatabase_Impl.this.mDatabase = db;
                CategoriesDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (CategoriesDatabase_Impl.this.mCallbacks != null) {
                    int _size = CategoriesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (CategoriesDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(1);
                // Column arguments are name, type, not-null, primary key position, default and
                // origin; position 1 here makes category the sole key, while lastModificationTime
                // below has 0, so it is not part of the key.
                _columnsCategories.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
                final TableInfo _existingCategories = TableInfo.read(db, "categories");
                // A mismatch returns a failed result naming the entity and printing the expected
                // and found schemas; RoomOpenHelper treats that as a failed migration and stops
                // the open.
                if (! _infoCategories.equals(_existingCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "categories(com.v2.data.local.categories.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategories + "\n"
                            + " Found:\n" + _existingCategories);
                }
                final HashMap<String, TableInfo.Column> _columnsTableInfo = new HashMap<String, TableInfo.Column>(2);
                _columnsTableInfo.put("tableName", new TableInfo.Column("tableName", "TEXT", true, 1, null, 1));
                _columnsTableInfo.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableInfo = new TableInfo("TableInfo", _columnsTableInfo, _foreignKeysTableInfo, _indicesTableInfo);
                final TableInfo _existingTableInfo = TableInfo.read(db, "TableInfo");
                if (! _infoTableInfo.equals(_existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "TableInfo(com.v2.data.local.core.TableInfo).\n"
                            + " Expected:\n" + _infoTableInfo + "\n"
                            + " Found:\n" + _existingTableInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "700b82d7ec69aa89444adb28836b753e", "5f7cc911653507006ea6604107f2f267");
        // The helper factory from the configuration builds the actual SQLite helper from the
        // configured file name and the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread; both deletes share one transaction, so either all rows go
        // or none.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `categories`");
            _db.execSQL("DELETE FROM `TableInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint is forced, then VACUUM reclaims
            // space; SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // one is still open.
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
        // No FTS shadow tables or views exist; the tracker watches the two named tables so
        // observers of either are told of changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories","TableInfo");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations, and no specs for them, are declared.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converter classes, so its dependency list is empty.
        _typeConvertersMap.put(CategoriesDao.class, CategoryDaoImpl.getDependencies());
        return _typeConvertersMap;
    }
}
