package app.common.state

// Names one kind of request whose LoadState StateCache keeps.
interface RequestKey
