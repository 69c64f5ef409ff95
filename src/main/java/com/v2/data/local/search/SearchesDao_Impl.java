/*
 * Room DAO for the search history. Each write is wrapped in a Completable that runs its statement
 * in a transaction when subscribed, and getSearches returns a Flowable that reruns its query
 * whenever Room marks the searches table changed. Timestamps are stored as text through a single
 * OffsetDateTimeConverter, formatted on insert and parsed on read. getLastModificationTime is the
 * only blocking call, and it returns null when the table has no row.
 */
package com.v2.data.local.search;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cache.table.TableInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import search2.OffsetDateTimeConverter;
import search2.SearchEntity;

/**
 * DAO over the searches and TableInfo tables. A user's keyword is one row, keyed by the hashed
 * user name and the keyword; saving it again replaces its time.
 */
public final class SearchesDao_Impl implements SearchesDao {

    /**
     * Every query, transaction and change notification here goes through this one database.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter<SearchEntity> searchInsertAdapter;

    private final EntityInsertionAdapter<TableInfo> tableInfoInsertAdapter;

    private final SharedSQLiteStatement deleteSearchesStatement;

    private final OffsetDateTimeConverter timeConverter = new OffsetDateTimeConverter();

    public SearchesDao_Impl(RoomDatabase database) {
        this.database = database;
        this.searchInsertAdapter = new EntityInsertionAdapter<SearchEntity>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 3 are filled in bind below, in the same order as the column
                // list.
                return "INSERT OR REPLACE INTO `searches` (`hashedUsername`,`keyword`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchEntity entity) {
                statement.bindString(1, entity.getHashedUsername());
                statement.bindString(2, entity.getKeyword());
                // The time is stored as the converter's text, and getSearches sorts on that text,
                // not on a time value.
                statement.bindString(3, timeConverter.format(entity.getTimestamp()));
            }
        };
        this.tableInfoInsertAdapter = new EntityInsertionAdapter<TableInfo>(database) {
            @Override
            public String createQuery() {
                // There is one row per table name, so saving the same name again overwrites its
                // time.
                return "INSERT OR REPLACE INTO `TableInfo` (`tableName`,`lastModificationTime`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TableInfo entity) {
                statement.bindString(1, entity.getTableName());
                statement.bindLong(2, entity.getLastModificationTime());
            }
        };
        this.deleteSearchesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every keyword of one user. The statement is compiled once and reused
                // through acquire and release.
                return "DELETE FROM searches WHERE `hashedUsername` = ?";
            }
        };
    }

    @Override
    public Completable deleteSearches(final String hashedUsername) {
        // Nothing runs until the Completable is subscribed, and each subscription runs the delete
        // again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire hands out the shared compiled statement; the release in finally returns
                // it even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteSearchesStatement.acquire();
                _stmt.bindString(1, hashedUsername);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Reached only if the update returns normally; otherwise endTransaction rolls
                    // the delete back.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteSearchesStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable insert(final SearchEntity searchEntity) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // A row with the same user and keyword is replaced inside the same
                    // transaction.
                    searchInsertAdapter.insert(searchEntity);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * The user's latest searches first, at most limit of them; emits again whenever the searches
     * table changes.
     */
    @Override
    public Flowable<List<SearchEntity>> getSearches(final String hashedUsername, final int limit) {
        final String _sql = "SELECT * FROM searches WHERE `hashedUsername` = ? ORDER BY `timestamp` DESC LIMIT ?";
        // Acquired once with two bound arguments and reused for every emission; finalize below
        // releases it when the callable is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindString(1, hashedUsername);
        _statement.bindLong(2, limit);
        // false runs the query outside a transaction, and the table list tells Room which changes
        // trigger a new emission.
        return RxRoom.createFlowable(database, false, new String[]{"searches"}, new Callable<List<SearchEntity>>() {
            @Override
            public List<SearchEntity> call() throws Exception {
                // Each run opens a fresh cursor and closes it in finally.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indices are looked up by name on each run, and a missing column throws
                    // instead of reading the wrong one.
                    final int _cursorIndexOfHashedUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedUsername");
                    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // Sized from the cursor count; a user with no searches gets an empty list, not
                    // an error.
                    final List<SearchEntity> _result = new ArrayList<SearchEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The stored text is turned back into an OffsetDateTime by the same
                        // converter that formatted it on insert.
                        final OffsetDateTime _timestamp = timeConverter.parse(_cursor.getString(_cursorIndexOfTimestamp));
                        _result.add(new SearchEntity(_cursor.getString(_cursorIndexOfHashedUsername),
                                _cursor.getString(_cursorIndexOfKeyword), _timestamp));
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
    public Long getLastModificationTime(final String tableName) {
        final String _sql = "SELECT `lastModificationTime` FROM TableInfo WHERE `tableName` = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, tableName);
        // Runs on the calling thread and blocks it until the query finishes.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Returns null both when tableName has no row and when its stored value is null.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                return _cursor.getLong(0);
            }
            return null;
        } finally {
            _cursor.close();
            // The statement is released together with the cursor, because this query runs only
            // once.
            _statement.release();
        }
    }

    @Override
    public Completable updateModificationTime(final TableInfo info) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // Goes through the TableInfo adapter, replacing any earlier time for the same
                    // table name.
                    tableInfoInsertAdapter.insert(info);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
