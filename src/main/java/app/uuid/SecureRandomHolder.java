package app.uuid;

import java.security.SecureRandom;

/**
 * Holds a shared {@link SecureRandom} instance.
 */
public abstract class SecureRandomHolder {
  /**
   * Created once when the class loads and shared by every caller.
   */
  public static final SecureRandom RANDOM = new SecureRandom();
}
