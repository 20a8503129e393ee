// Stand-ins for Compose UI's font entries under the names the app's text styles use.
package app.text.fontsource

import app.text.font.FontWeight

class FontSource

class FontEntry(source: FontSource, weight: FontWeight, loadsAsync: Boolean)
