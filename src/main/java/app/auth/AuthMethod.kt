package app.auth

/**
 * How the login code reaches the user: a push to the installed app or an SMS.
 */
enum class AuthMethod { PUSH, SMS }
