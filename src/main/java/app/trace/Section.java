/*
 * Closeable base that only app.trace classes can subclass; its close throws no checked exception.
 */
package app.trace;

import java.io.Closeable;

public abstract class Section implements Closeable {
  Section() {}
  
  @Override
  public abstract void close();
}
