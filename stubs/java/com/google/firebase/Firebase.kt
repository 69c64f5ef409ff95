/*
 * Stand-in (stubs/) for firebase-common's Kotlin entry point (com.google.firebase.Firebase and
 * Firebase.app), which no registry serves.
 */
package com.google.firebase

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
