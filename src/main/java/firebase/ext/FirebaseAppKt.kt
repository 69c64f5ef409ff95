/*
 * Lets any FirebaseScope reach FirebaseApp.getInstance(), and the receiver itself is never used.
 */
package firebase.ext

import firebase.ext.FirebaseApp

fun FirebaseScope.getFirebaseApp(): FirebaseApp =
    FirebaseApp.getInstance()
