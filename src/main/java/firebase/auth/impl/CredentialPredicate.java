/*
 * Single-method test that decides whether a credential string is accepted, so it can be written as
 * a lambda.
 */
package firebase.auth.impl;

public interface CredentialPredicate {
    boolean accepts(String credential);
}
