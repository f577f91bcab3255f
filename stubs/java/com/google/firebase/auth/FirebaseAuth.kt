// Stand-in for Firebase Authentication's FirebaseAuth (firebase-auth), which no registry here serves:
// the members the app calls. Nobody is ever signed in to Firebase, so sign-out has nothing to end.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    fun signOut() {}

    companion object {
        private val instance = FirebaseAuth()

        fun getInstance(): FirebaseAuth = instance
    }
}
