/*
 * Reads the io.ktor.development system property once at class load; only "true", ignoring case,
 * enables it.
 */
package app.http;

public abstract class DevelopmentMode {
    public static final boolean DEVELOPMENT_MODE;

    static {
        boolean enabled;
        String property = System.getProperty("io.ktor.development");
        if (property != null) {
            enabled = Boolean.parseBoolean(property);
        } else {
            enabled = false;
        }
        DEVELOPMENT_MODE = enabled;
    }
}
