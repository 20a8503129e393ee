package analytics

import java.io.File

/**
 * Where saved sessions are written: the app's files directory.
 */
class Analytics(val dir: File)
