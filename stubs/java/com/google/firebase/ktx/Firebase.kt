/*
 * Stand-in (stubs/) for firebase-common-ktx's entry point (com.google.firebase.ktx.Firebase),
 * which no registry serves.
 */
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
