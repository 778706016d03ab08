package app.network

import app.feature.contract.FeatureService

/**
 * The feature service's client (ServiceFactories kind 25, bound by MapperDispatch kind 12 as
 * FeatureServiceImpl, with FeatureService as its secondary type). It is made with no arguments,
 * and no file calls a member of it.
 */
class NetworkClient : FeatureService
