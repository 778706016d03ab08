package app.network

/**
 * The feature service's client (ServiceFactories kind 25, bound by MapperDispatch.2 kind 12 as
 * FeatureServiceImpl). It is made with no arguments, and no file calls a member of it.
 */
class NetworkClient
