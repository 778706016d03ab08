package net.velsania;

/**
 * Body to be used with static binaries.
 */
public abstract class ByteArrayContent extends OutgoingContent {
    /**
     * Returns the complete body; TextContent also reports this array's length as contentLength.
     */
    public abstract byte[] bytes();
}
