package app.template;

import logging.ErrorLogger;

/**
 * Listener of errors.
 */
public interface ErrorListener {

    /**
     * Called with an error to consume.
     *
     * @param error consumed error.
     */
    void onError(Exception error);

    /** Shared default logger. */
    ErrorLogger DEFAULT_LOGGER = new ErrorLogger(15);
}
