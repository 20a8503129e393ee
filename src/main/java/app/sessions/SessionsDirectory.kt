package app.sessions

import java.io.File

/**
 * Where saved sessions are written: the app's files directory.
 */
class SessionsDirectory(val dir: File)
