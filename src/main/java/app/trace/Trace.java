package app.trace;

/**
 * No-op tracing facade: every tag factory returns the same shared empty tag
 * and every task returns a section whose close does nothing.
 */
public final class Trace {
  /**
   * The argument is ignored, and every overload returns the same shared tag, so tags built here
   * all compare equal.
   */
  public static Tag createTag(String stringTag) {
    return NOOP_TAG;
  }
  
  public static Tag createTag(long numericTag) {
    return NOOP_TAG;
  }
  
  public static Tag createTag(long numericTag, String stringTag) {
    return NOOP_TAG;
  }
  
  public static void taskStart(String name) {}
  
  public static void taskStart(Tag tag, String name) {}
  
  public static void taskEnd(String name) {}
  
  public static void taskEnd(Tag tag, String name) {}
  
  public static void event(String name) {}
  
  public static void event(Tag tag, String name) {}
  
  /**
   * Closing the shared section does nothing, so closing it twice or never is harmless.
   */
  public static Section task(String name) {
    return NoopSection.INSTANCE;
  }
  
  public static Section task(Tag tag, String name) {
    return NoopSection.INSTANCE;
  }
  
  /**
   * This is initialised when the class loads, before any static method can run, so callers never
   * see null.
   */
  private static final Tag NOOP_TAG = Tag.Factory.empty();
  
  private static final class NoopSection extends Section {
    private static final Section INSTANCE = new NoopSection();
    
    NoopSection() {}
    
    @Override
    public void close() {}
  }
}
