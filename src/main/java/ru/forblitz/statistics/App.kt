package ru.forblitz.statistics

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
