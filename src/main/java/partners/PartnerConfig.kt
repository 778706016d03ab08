package partners

/**
 * The partner (second driver) settings the Koin definition of PartnerSyncContext passes it; no
 * file of the tree reads a member of it.
 */
class PartnerConfig
