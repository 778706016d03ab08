package app.welnovan

// Root of the driver app flows; its serializer is polymorphic over all subclasses. The Java flows
// implement the same root under the name FlowStep, so both names are one type.
typealias DriveAppFlows = FlowStep
