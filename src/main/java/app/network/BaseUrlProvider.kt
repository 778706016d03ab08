package app.network

/**
 * What gives the feature service its server address. ServiceFactories kind 25 (the
 * FeatureServiceImpl that MapperDispatch kind 12 binds) resolves one before it makes the client;
 * no file reads a member of it, so it names none.
 */
interface BaseUrlProvider
