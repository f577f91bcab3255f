/*
 * Immutable value pairing a long with a possibly null string, equal and hashed by both fields. The
 * constructor is private, so only the package-private nested factory builds instances.
 */
package app.trace;

public final class Tag {
  private final long numericTag;
  
  public long getNumericTag() {
    return this.numericTag;
  }
  
  private final String stringTag;
  
  public String getStringTag() {
    return this.stringTag;
  }
  
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Tag))
      return false; 
    Tag other = (Tag)o;
    // The reference check makes two null strings equal, so create(5L) equals create(5L, null).
    return (this.numericTag == other.numericTag && (this.stringTag == other.stringTag || (this.stringTag != null && this.stringTag.equals(other.stringTag))));
  }
  
  @Override
  public int hashCode() {
    // XOR folds the long's high 32 bits into the low ones, then a null string adds 31. For
    // example, create(1L) hashes to 1 + 31 = 32.
    return (int)((this.numericTag >>> 32L) ^ this.numericTag) + ((this.stringTag == null) ? 31 : this.stringTag.hashCode());
  }
  
  @Override
  public String toString() {
    return "Tag(numericTag=" + this.numericTag + ",stringTag='" + this.stringTag + "')";
  }
  
  private Tag(long numericTag, String stringTag) {
    this.numericTag = numericTag;
    this.stringTag = stringTag;
  }
  
  static final class Factory {
    public static Tag create(String stringTag) {
      return new Tag(0L, stringTag);
    }
    
    public static Tag create(long numericTag) {
      return new Tag(numericTag, NULL_STRING);
    }
    
    public static Tag create(long numericTag, String stringTag) {
      return new Tag(numericTag, stringTag);
    }
    
    static Tag empty() {
      return new Tag(0L, NULL_STRING);
    }
  }
  
  private static final String NULL_STRING = null;
}
