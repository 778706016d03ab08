package auth

/**
 * The driver's authorisation, which the messages, flow and offers view models
 * take from the program's modules (app.di2.ServiceFactory kinds 10, 12, 17). No caller reads a
 * member of it.
 */
class AuthRepository
