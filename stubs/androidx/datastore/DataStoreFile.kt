// Stand-in for AndroidX DataStore's Context.dataStoreFile: the file under filesDir/datastore.
package androidx.datastore

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File = File(applicationContext.filesDir, "datastore/$fileName")
