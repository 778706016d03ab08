package app.feature.contract

/**
 * The feature service, the secondary type under which MapperDispatch kind 12 binds its
 * implementation (app.network.NetworkClient). No file calls a member of it.
 */
interface FeatureService
