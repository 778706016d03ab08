package app.welnovan;

import kotlinx.serialization.Serializable;

@Serializable
public interface FlowStep {
    public static final DriveAppFlowsSerializer Companion = DriveAppFlowsSerializer.INSTANCE;
}
