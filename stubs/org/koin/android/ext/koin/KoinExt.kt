// Stand-in for koin-android (an AAR, not usable here): hands the Android context to real Koin.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.dsl.module

fun KoinApplication.androidContext(context: Context): KoinApplication {
    koin.loadModules(listOf(module {
        single<Context> { context }
        if (context is Application) single<Application> { context }
    }))
    return this
}
