// Stand-in for AndroidX DataStore's Preferences; compile-only.
package androidx.datastore.preferences.core

abstract class Preferences
