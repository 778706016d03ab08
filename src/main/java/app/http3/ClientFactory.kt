package app.http3

import app.net.ConnectionSettings

/** Creates a [ClientConfig] with its default connection settings. */
class ClientFactory : () -> ClientConfig {
    override fun invoke(): ClientConfig {
        val config = ClientConfig()
        // Every config made here starts with these same connection settings.
        config.settings = ConnectionSettings(2, null, 11)
        return config
    }

    companion object {
        /**
         * One shared factory instance, reusable because invoke keeps no state.
         */
        val factory = ClientFactory()
    }
}
