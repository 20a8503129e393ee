package ru.forblitz.statistics

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start in its host, Robolectric: `mvn test -Dtest=Launch` (see README). Not a test;
 * surefire's default patterns leave it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("${activity.javaClass.simpleName} started")
    }
}
