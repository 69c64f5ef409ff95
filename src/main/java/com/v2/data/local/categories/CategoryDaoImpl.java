/*
 * Room DAO over the categories and TableInfo tables. Each category is stored as one text value
 * made by CategorySerializer and read back through parseCategory. Writes return Completables that
 * do nothing until subscribed and then run inside a transaction. getCategories streams the full
 * list again whenever the categories table changes and getCount is a one-shot Single, while
 * isFresh and getLastModificationTime block the calling thread.
 */
package com.v2.data.local.categories;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cache.table.TableInfo;

import category.CategoryEntity;
import category.CategorySerializer;

import com.obvevex.connection.responseclasses.ClsBaseCategory;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public final class CategoryDaoImpl implements CategoriesDao {
    
    private final RoomDatabase database;

    /**
     * Both insert adapters use INSERT OR REPLACE, so a row with an existing key is overwritten:
     * saving the same table name twice keeps only the newer time.
     */
    private final EntityInsertionAdapter<TableInfo> tableInfoInsertAdapter;

    private final EntityInsertionAdapter<CategoryEntity> categoryInsertAdapter;

    private final CategorySerializer categoryConverter = new CategorySerializer();

    private final SharedSQLiteStatement deleteAllStatement;

    public CategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.tableInfoInsertAdapter = new EntityInsertionAdapter<TableInfo>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TableInfo` (`tableName`,`lastModificationTime`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TableInfo entity) {
                if (entity.getTableName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTableName());
                }
                statement.bindLong(2, entity.getLastModificationTime());
            }
        };
        this.categoryInsertAdapter = new EntityInsertionAdapter<CategoryEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `categories` (`category`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
                // The key is this serialized text, so two categories that serialize to the same
                // string end up as one row.
                final String _tmp = categoryConverter.serializeCategory(entity.getCategory());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
            }
        };
        // One compiled DELETE is shared across calls and must be acquired and released around each
        // use.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM categories";
                return _query;
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Completable insertCategories(final List<CategoryEntity> categories) {
        // fromCallable defers the insert to subscription and runs it on the subscribing thread.
        // The whole list is written in one transaction; if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    categoryInsertAdapter.insert(categories);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable saveTableInfo(final TableInfo tableInfo) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // Same pattern as insertCategories, for a single TableInfo row.
                    tableInfoInsertAdapter.insert(tableInfo);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public String getTableName() {
        // Delegates to the default helper in CategoriesDao, passing this DAO.
        return CategoriesDao.CategoriesDaoDefaults.getDatabaseName(CategoryDaoImpl.this);
    }

    @Override
    public boolean isFresh(final long expiration) {
        // Runs synchronously inside a transaction and returns the result of
        // CategoriesDaoDefaults.isExpired as it is; if that throws, setTransactionSuccessful is
        // skipped and the transaction is rolled back.
        database.beginTransaction();
        try {
            final boolean result = CategoriesDao.CategoriesDaoDefaults.isExpired(CategoryDaoImpl.this, expiration);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<CategoryEntity>> getCategories() {
        final String _sql = "SELECT * FROM categories";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // inTransaction is false and the only watched table is categories, so the callable re-runs
        // and emits a fresh full list after every change to that table, but not after changes to
        // TableInfo.
        return RxRoom.createFlowable(database, false, new String[]{"categories"}, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    // Pre-sized to the row count; an empty table yields an empty list, not an
                    // error.
                    final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ClsBaseCategory _item;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCategory);
                        }
                        // A NULL column is passed to parseCategory as null, and whatever it
                        // returns is wrapped as it is.
                        _item = categoryConverter.parseCategory(_tmp);
                        _result.add(new CategoryEntity(_item));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is reused by every re-run of this callable, so it is released only
                // when the callable itself is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Single<Integer> getCount() {
        final String _sql = "SELECT COUNT(*) FROM categories";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // COUNT(*) always returns exactly one non-null row, so on an empty table the Single emits
        // 0 rather than an error.
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable clearCategories() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // it ends, so it is returned even if the delete fails.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Long getLastModificationTime(final String tableName) {
        // Blocking query on the caller's thread. With no saved row for the name the cursor is
        // empty and null is returned; a null name binds NULL, and because = NULL matches nothing
        // in SQL, that also returns null.
        final String _sql = "SELECT `lastModificationTime` FROM TableInfo WHERE `tableName` = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tableName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tableName);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the Rx queries, this one-shot statement is released straight after its cursor
            // closes.
            _statement.release();
        }
    }
}
