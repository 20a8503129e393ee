/*
 * Starts Koin when the application is created, with the schema module, the shared module and a new
 * module that AppModule fills with the view models, and stops Koin when the application
 * terminates.
 */
package ru.forblitz.statistics

import android.app.Application
import app.di.AppModule
import app.di.KoinModuleHolder
import app.di.SchemaHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            // AppModule's last branch registers the view models.
            modules(SchemaHolder.schema, KoinModuleHolder.module, Module().also { AppModule(VIEW_MODELS)(it) })
        }
    }

    override fun onTerminate() {
        // Stopping Koin lets a later onCreate call startKoin again, which SearchTest does; Koin
        // refuses to start while already started.
        stopKoin()
        super.onTerminate()
    }

    private companion object {
        const val VIEW_MODELS = -1
    }
}
