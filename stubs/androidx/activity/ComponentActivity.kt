// Stand-in for AndroidX activity (not served here).
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity()
