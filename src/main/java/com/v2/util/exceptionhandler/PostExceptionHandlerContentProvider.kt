/*
 * Uses a ContentProvider only as a startup hook. Android creates declared providers and calls
 * their onCreate before the Application's onCreate, and here that call initializes
 * CrashReporterHolder with the provider's context. Every data operation does nothing and returns
 * null or 0.
 */
package com.v2.util.exceptionhandler

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import crash.CrashReporterHolder

class PostExceptionHandlerContentProvider : ContentProvider() {
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun onCreate(): Boolean {
        // The reporter is initialized only when a context is attached, and onCreate reports
        // success either way.
        context?.let {
            CrashReporterHolder.initialize(it)
        }
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
