/*
 * Works as several functions in one, with the stored number picking what invoke does. Most numbers
 * cast the arguments to a Koin Scope and ParametersHolder and return a new object, while 0
 * compares its arguments and 8 adds one to an Int. Number 7 builds a PreferenceStore over
 * encrypted shared preferences, resetting step by step when creation fails, and then moves the
 * default preferences into it. Numbers without a branch throw.
 */
package app.account.model

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import app.dispatch.endpoints.ServiceHolder
import support.TicketRepository
import org.koin.core.scope.Scope
import settings.SettingsStore
import settings.EmptySettingsStore
import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKey.KeyScheme
import app.logging.Log2
import app.prefs.PreferenceStore
import app.auth4.LazyClients
import app.banks.LazyHolder
import app.routes.SyncCoordinator
import java.security.KeyStore
import java.util.ArrayList
import java.util.Collections

/**
 * arity only selects a branch of invoke and is never checked against how many arguments are
 * passed.
 */
class ServiceFactory(@JvmField val arity: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the selector is stored.
    constructor(tag: Int, arity: Int) : this(arity)

    /**
     * The factory branches cast both arguments before building anything, so wrong argument types
     * fail with an exception and no object is created.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        // Uses equals, so two nulls give true and a null against a non-null gives false.
        0 -> p1 == p2

        5 -> {
            p1 as Scope
            p2 as ParametersHolder
            SettingsStore()
        }

        6 -> {
            p1 as Scope
            p2 as ParametersHolder
            EmptySettingsStore()
        }

        26 -> {
            p1 as Scope
            p2 as ParametersHolder
            ServiceHolder()
        }

        27 -> {
            p1 as Scope
            p2 as ParametersHolder
            TicketRepository()
        }

        1 -> {
            p1 as Scope
            p2 as ParametersHolder
            SyncCoordinator()
        }

        7 -> {
            p1 as Scope
            p2 as ParametersHolder
            // The Context is looked up in the scope with no qualifier and no parameters.
            val context = p1.get(Context::class, null, null) as Context
            context.applicationContext
            // Only AES256_GCM has a branch; any other scheme reaches the IllegalArgumentException
            // below.
            val scheme = KeyScheme.AES256_GCM
            var store: PreferenceStore? = null
            when (scheme) {
                KeyScheme.AES256_GCM -> {
                    // The alias starts with the prefix that the key store reset further down
                    // matches, so that reset removes this key too.
                    val spec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                        .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256)
                        .build()
                    // Checks the built spec against the builder settings and creates the master key in
                    // the Android key store when it is missing.
                    val masterKey = MasterKey.Builder(context).setKeyGenParameterSpec(spec).build()
                    var preferences: SharedPreferences
                    // Creation is tried up to three times. Each retry follows a wider reset: first
                    // the preferences file, then the key store entries, and last a plain file
                    // under another name, so preferences is assigned on every path that does not
                    // throw.
                    try {
                        preferences = EncryptedSharedPreferences.create(context, "wb_drive_secure_settings", masterKey, PrefKeyEncryptionScheme.AES256_SIV, PrefValueEncryptionScheme.AES256_GCM)
                    } catch (e: Exception) {
                        Log2.log(4, "Encrypted prefs creation failed, deleting prefs file and retrying", e)
                        // Deleting the file drops every value stored in it, so the retry starts
                        // from an empty store.
                        context.deleteSharedPreferences("wb_drive_secure_settings")
                        try {
                            preferences = EncryptedSharedPreferences.create(context, "wb_drive_secure_settings", masterKey, PrefKeyEncryptionScheme.AES256_SIV, PrefValueEncryptionScheme.AES256_GCM)
                        } catch (e1: Exception) {
                            Log2.log(4, "Encrypted prefs still failing, resetting AndroidKeyStore master key", e1)
                            try {
                                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                                keyStore.load(null)
                                // The matching aliases are gathered first and deleted afterwards,
                                // so the alias list is not walked while entries are being removed.
                                val aliases = Collections.list(keyStore.aliases())
                                val matching = ArrayList<String>()
                                for (alias in aliases) {
                                    // The prefix match is case-sensitive, so an alias like
                                    // "_ANDROIDX_SECURITY_x" is kept.
                                    if (alias.startsWith("_androidx_security", false)) {
                                        matching.add(alias)
                                    }
                                }
                                for (alias in matching) {
                                    // A failed delete is logged and the loop goes on to the next
                                    // alias.
                                    try {
                                        keyStore.deleteEntry(alias)
                                    } catch (e2: Exception) {
                                        Log2.log(4, "Failed to delete keystore entry $alias", e2)
                                    }
                                }
                            } catch (e2: Exception) {
                                // If the key store cannot be opened, the failure is logged and the
                                // third creation attempt still runs.
                                Log2.log(4, "Failed to reset master key in AndroidKeyStore", e2)
                            }
                            // The retry reuses the same MasterKey. The alias is now absent
                            // from the key store, so any new key must come from the store
                            // creation itself.
                            try {
                                preferences = EncryptedSharedPreferences.create(context, "wb_drive_secure_settings", masterKey, PrefKeyEncryptionScheme.AES256_SIV, PrefValueEncryptionScheme.AES256_GCM)
                            } catch (e2: Exception) {
                                Log2.log(4, "AndroidKeyStore is unusable, falling back to plain prefs", e2)
                                // The plain file has its own name, so values kept there stay apart
                                // from the encrypted file.
                                preferences = context.getSharedPreferences("wb_drive_secure_settings_plain", 0)
                            }
                        }
                    }
                    // Moves the values of the default preferences into the new store, then clears them.
                    val sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
                    // Example: defaults {a="x", b=1} with the new store already holding a="y" end
                    // as a="y", b=1 in the new store, and the defaults are left empty.
                    val all = sharedPreferences.all
                    if (!all.isEmpty()) {
                        val editor = preferences.edit()
                        for ((key, value) in all) {
                            // Keys already in the new store keep their values; only missing keys
                            // are copied.
                            if (!preferences.contains(key)) {
                                if (value is String) {
                                    editor.putString(key, value)
                                } else if (value is Int) {
                                    editor.putInt(key, value)
                                } else if (value is Long) {
                                    editor.putLong(key, value)
                                } else if (value is Float) {
                                    editor.putFloat(key, value)
                                } else if (value is Boolean) {
                                    editor.putBoolean(key, value)
                                } else if (value is Set<*>) {
                                    // Shared preferences hold only string sets, so the elements
                                    // are Strings.
                                    @Suppress("UNCHECKED_CAST")
                                    editor.putStringSet(key, value as Set<String>)
                                }
                            }
                        }
                        // The copy and the clear are two asynchronous writes to different files,
                        // made through separate editors.
                        editor.apply()
                        sharedPreferences.edit().clear().apply()
                    }
                    // Wraps whichever preferences object the attempts above produced, which may be
                    // the plain one.
                    store = PreferenceStore(preferences)
                }

                else -> throw IllegalArgumentException("Unsupported scheme: $scheme")
            }
            store
        }

        // p2 is ignored, so 4 gives 5, and an argument that is not an Int makes the cast fail.
        8 -> (p1 as Int) + 1
        3 -> {
            p1 as Scope
            p2 as ParametersHolder
            LazyClients()
        }

        9 -> {
            p1 as Scope
            p2 as ParametersHolder
            LazyHolder()
        }

        // The other kinds wait in ServiceFactory.2.kt for the classes they name.
        else -> throw IllegalStateException("ServiceFactory kind $arity waits in ServiceFactory.2.kt")
    }
}
