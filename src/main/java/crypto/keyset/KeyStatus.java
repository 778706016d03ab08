/*
 * Status value with a numeric code and a label; all three constants use code 0, so each prints as
 * its label.
 */
package crypto.keyset;

public final class KeyStatus {
  public final int code;
  public final Object label;

  public static final KeyStatus ENABLED = new KeyStatus(0, "ENABLED");
  public static final KeyStatus DISABLED = new KeyStatus(0, "DISABLED");
  public static final KeyStatus DESTROYED = new KeyStatus(0, "DESTROYED");

  public KeyStatus(int code, Object label) {
    this.code = code;
    this.label = label;
  }

  @Override
  public String toString() {
    // Code 0 casts label to String, so a non-String label throws ClassCastException; other codes
    // use Object.toString.
    switch (code) {
      default: {
        return super.toString();
      }
      case 0: {
        return (String) label;
      }
    }
  }
}
