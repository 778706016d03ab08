package app.office

/** The offices' boxes as the SC-to-PUP loading names them: the program's AvailableBoxRepository. */
typealias OfficeInfoRepository = app.office.store.AvailableBoxRepository
