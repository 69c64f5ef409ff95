/*
 * Another ContentProvider used as a startup hook. Its onCreate registers ExceptionHandlerConfig
 * with ExceptionHandlerRegistry as the app process starts. Every query, insert, update, delete and
 * getType call does nothing and returns null or 0.
 */
package com.v2.util.exceptionhandler

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import crash.ExceptionHandlerRegistry

import handler.ExceptionHandlerConfig

class PreExceptionHandlerContentProvider : ContentProvider() {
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
        // The context is checked but not passed on. Registration happens only when a context is
        // attached, and onCreate returns true regardless.
        context?.let {
            ExceptionHandlerRegistry.register(ExceptionHandlerConfig)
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
