/*
 * Declares a single callback that receives a non-null DisplayedMessage when an impression is
 * detected.
 */
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;

import model.DisplayedMessage;

public interface w_2 {
  void impressionDetected(@NonNull DisplayedMessage impressionEvent);
}
