package model;

/** Stand-in for Firebase In-App Messaging's displayed message (not served), as its impression listener names it. */
public class DisplayedMessage {
}
