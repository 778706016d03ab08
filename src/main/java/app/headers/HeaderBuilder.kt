package app.headers

/** A request header builder the program's modules make once (app.di3.FactoryDispatcher kind 2); no caller reads a member of it. */
class HeaderBuilder
