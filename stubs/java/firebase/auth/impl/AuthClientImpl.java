package firebase.auth.impl;

/** Stand-in for Firebase Auth's internal service client (not served), which AuthClient hands out. */
public class AuthClientImpl {
}
